/*
 * Shows the user's cars in a list with one of three tap behaviours, chosen from intent extras:
 * open the car's detail screen, pick a car and return it as the result after a driver-mode check,
 * or return only the car id in add-car mode. doListData, the list hook overridden from the base
 * activity, loads the list from either the captain endpoint or the driver endpoint, and both
 * replace the adapter's contents. Searching, setting a default car and a CarListRefreshEvent each
 * call xRecyclerView.refresh(). The EventBus registration in initUI is paired with the unregister
 * in onDestroy.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity
import com.welvenor.ncommodity.databinding.ActivityMyCarBinding
import com.welvenor.ncommodity.databinding.ItemCarListBinding
import com.welvenor.ncommodity.databinding.TopSearchCarBinding
import com.welvenor.ncommodity.event.CarListRefreshEvent
import com.welvenor.ncommodity.ui.mine.team.TeamManagerOwnerActivity
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_my_car.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * The type arguments give the base recycler activity its layout binding and CarDetailEntity as the
 * row type.
 */
class MyCarActivity : BaseXRecyclerActivity<ActivityMyCarBinding, CarDetailEntity>() {

    companion object {
        /**
         * When true, tapping a row checks the plate with getDriverMode before returning the car,
         * and the add button and search header are left out.
         */
        const val IS_SELECT = "is_select"
        const val IsCaptain = "is_captain"   //true为车队长, false为司机
        /**
         * Forwarded to CarDetailActivity only when the user is a captain.
         */
        const val TEAM_ID = "team_id"
        /**
         * Result extra that carries the whole chosen CarDetailEntity back to the caller.
         */
        const val CAR_INFO = "car_info"
        const val SELECT_FROM_GRABBING = 10001
    }

    var teamId: String? = null
    var isCaptain = false
    /**
     * Stays empty until a search runs and is sent to both list endpoints, so later refreshes keep
     * using the last searched text.
     */
    private var keyWord = ""
    var isSelect = false
    var addCar = false
    private lateinit var searchTopBinding: TopSearchCarBinding
    var fromTeamDetail = false
    /**
     * EventBus keeps a reference to each registered subscriber, so this unregister must match the
     * register call in initUI.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun initUI() {
        EventBus.getDefault().register(this)
        isCaptain = intent.getBooleanExtra(IsCaptain, false)
        teamId = intent.getStringExtra(TEAM_ID)
        isSelect = intent.getBooleanExtra(IS_SELECT, false)
        // Checks whether TeamManagerOwnerActivity is open beneath this screen. When it is, the
        // header shows the car count; the add button is hidden in add-car mode.
        fromTeamDetail = AppManager.getInstance().existActivity(TeamManagerOwnerActivity::class.java)
        addCar = intent.getBooleanExtra("is_add_car", false)
        // The add button is hidden in select mode or add-car mode; otherwise it keeps its layout
        // visibility.
        if (isSelect) {
            tv_add_car.visibility = View.GONE
        } else {
            if (addCar)
                tv_add_car.visibility = View.GONE
        }
        // Inflated with attachToRoot false, because the header is handed to the XRecyclerView as a
        // header view and is only attached when not in select mode.
        searchTopBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.top_search_car, mBinding.llContent, false)
        searchTopBinding.countShow = AppManager.getInstance().existActivity(TeamManagerOwnerActivity::class.java)
        xRecyclerView = mBinding.xrvData
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.layoutManager = LinearLayoutManager(this)
        if (!isSelect) {
            xRecyclerView.addHeaderView(searchTopBinding.root)
        }
        adapter = object : BaseRViewAdapter<CarDetailEntity, BaseViewHolder<*>>(this@MyCarActivity) {

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<CarDetailEntity>(binding) {
                    /**
                     * Row taps are routed in this order: select mode asks the server first,
                     * add-car mode returns "car_id" and finishes, and otherwise the car's detail
                     * screen opens, with team_id included for captains.
                     */
                    override fun doClick(v: View?) {
                        super.doClick(v)
                        if (isSelect) {
                            getDriverMode(getItem(position).plateNumber, getItem(position))
                        } else {
                            if (addCar) {
                                val intent = Intent()
                                intent.putExtra("car_id", getItem(position).id)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else {
                                if (isCaptain) {
                                    startActivity<CarDetailActivity>("car_detail" to getItem(position),
                                        "team_id" to teamId)
                                } else {
                                    startActivity<CarDetailActivity>("car_detail" to getItem(position))
                                }
                            }
                        }
                    }

                    override fun bindData(item: CarDetailEntity) {
                        super.bindData(item)
                        getBinding().isSelect = isSelect
                        getBinding().fromCarDetail = fromTeamDetail
                        getBinding().isAddCar = addCar
                        if (isFirst) {
                            getItem(position).itemSelect = getItem(position).isSelected == 1
                            isFirst = false
                        }
                        // A row with isSelected == 1 is the current default, so its switch is
                        // locked in the on position. The other switches stay usable and off. The
                        // WithoutListener moves keep binding from triggering the change listener.
                        if (getItem(position).isSelected == 1) {
                            getBinding().sbSetDefault.setUseAble(false)
                            getBinding().sbSetDefault.moveToSelectStateWithoutListener()
                        } else {
                            getBinding().sbSetDefault.setUseAble(true)
                            getBinding().sbSetDefault.moveToUnSelectStateWithoutListener()
                        }
                        // Only a change to true is handled. Confirming calls setCarDefault.
                        // Cancelling slides the switch back to off, and that move cannot open a
                        // second dialog because a false change is ignored.
                        getBinding().sbSetDefault.setChangeStateListener { change ->
                            if (change) {
                                ConfirmDialog(context)
                                    .setContentText("设置该车辆为默认车辆吗?")
                                    .setConfirmListener(View.OnClickListener {
                                        setCarDefault(getItem(position).id)
                                    })
                                    .setCancelListener(View.OnClickListener {
                                        getBinding().sbSetDefault.moveToUnSelectState()
                                    })
                                    .show()
                            }
                        }
                    }

                    override fun getBinding(): ItemCarListBinding {
                        return super.getBinding() as ItemCarListBinding
                    }

                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_car_list
            }
        }
        xRecyclerView.adapter = adapter
        searchTopBinding.tvSearch.onClick {
            //搜索
            keyWord = searchTopBinding.etSearch.text.toString()
            xRecyclerView.refresh()
        }
    }

    var isFirst = true
    /**
     * On success the chosen entity goes back under CAR_INFO and the screen finishes. On failure,
     * errcode 1 or 2 shows the server's message through showTip. Other codes and null data get no
     * handling here beyond what FastObserver itself does.
     */
    fun getDriverMode(plate: String, carDetailEntity: CarDetailEntity) {
        showProgress("")
        RetrofitApiFactory.createApi(BulkApi::class.java)
            .getDriverMode(plate)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    val intent = Intent()
                    intent.putExtra(CAR_INFO, carDetailEntity)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onFail(data: BaseData<Any>?) {
                    if (data?.errcode == 1 || data?.errcode == 2) {//弹出弹窗
                        showTip(data.errmsg, carDetailEntity)
                    }
                }
            })
    }

    /**
     * The button roles are swapped: the cancel slot is labelled "确认接单" and is the one that returns
     * the car and finishes. The confirm slot is labelled "取消" and has no listener set here.
     */
    fun showTip(content: String, carDetailEntity: CarDetailEntity) {
        ConfirmDialog(context)
            .setContentText(content)
            .setCancelTextColor()
            .setCancelText("确认接单")
            .setConfirmText("取消")
            .setCancelListener(View.OnClickListener {
                val intent = Intent()
                intent.putExtra(CAR_INFO, carDetailEntity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            })
            .show()
    }

    /**
     * After the server accepts, the list is reloaded, so the switch states come from fresh server
     * data. The new default locks and the old one unlocks.
     */
    fun setCarDefault(carId: String) {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
            .setCarDefault(carId)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    ToastUtils.showShort("设置成功")
                    xRecyclerView.refresh()
                }
            })
    }

    override fun initData() {
        xRecyclerView.refresh()
    }

    /**
     * The captain flag read from the intent picks the endpoint. The two endpoints return different
     * shapes: a paged entity for captains and a plain list for drivers.
     */
    override fun doListData() {
        if (isCaptain) {
            doListByCaptain()
        } else {
            doListByDrive()
        }
    }

    /**
     * Opens CarDetailActivity without a "car_detail" extra, unlike row taps, and passes team_id
     * only for captains.
     */
    override fun doClick(v: View?) {
        super.doClick(v)
        if (v?.id == R.id.tv_add_car) {
            if (isCaptain) {
                startActivity<CarDetailActivity>("team_id" to teamId)
            } else {
                startActivity<CarDetailActivity>()
            }
        }
    }

    /**
     * Asks for page 1 with size 5000, so the whole fleet comes back in a single page. The header
     * count is that page's list size; for example, 12 returned cars show "12".
     */
    private fun doListByCaptain() {
        RetrofitApiFactory.createApi(CarApi::class.java)
            .getCarDetailByPlate(1, 5000, keyWord)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<CarDetailEntity>>>(this) {
                override fun onSuccess(data: BaseData<PageEntity<CarDetailEntity>>) {
                    data.data?.list?.let { searchTopBinding.count = it.size.toString() }
                    // Clearing before setData replaces the rows instead of adding to them, so
                    // repeated refreshes never duplicate cars.
                    data.data?.list?.let { list ->
                        adapter.clear()
                        adapter.setData(list)
                    }
                }
            })
    }

    private fun doListByDrive() {
        RetrofitApiFactory.createApi(CarApi::class.java)
            .getDriverCars(keyWord, if (isSelect) "1" else "", UserInfoCache.get().id)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<List<CarDetailEntity>>>(this) {

                override fun onSuccess(data: BaseData<List<CarDetailEntity>>) {
                    data.data?.let { list ->
                        (list as List<CarDetailEntity>).run {
                            // In select mode, the server-flagged default car arrives preselected
                            // through itemSelect.
                            if (isSelect) {
                                forEach {
                                    if (it.isSelected == 1) {
                                        it.itemSelect = true
                                    }
                                }
                            }
                            adapter.clear()
                            adapter.setData(list)
                        }
                    }
                }
            })
    }

    /**
     * Delivered on the main thread because refresh() touches the list's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanEvent(event: CarListRefreshEvent) {
        xRecyclerView.refresh()
    }

    /**
     * The layout must contain tv_add_car and xrvData, which initUI uses.
     */
    override fun getContentView(): Int = R.layout.activity_my_car

}
