/*
 * Shows a vehicle team's details above a list of the current user's cars, and lets the user join
 * or quit the team and add or remove cars. initUI reads the team id and joined flag from the
 * launching intent. A joined user's team detail is fetched from the server; otherwise the detail
 * comes from the intent. The car list always reloads from the server. Adding a car goes through
 * MyCarActivity for a result, then addCarFromTeam. Removing goes through a confirm dialog, then
 * removeSelfCar. Both reload the list on success.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.IntentUtils
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.BaseEntity
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity
import com.welvenor.ncommodity.databinding.ActivityTeamDetailBinding
import com.welvenor.ncommodity.databinding.ItemCarAndDriverBinding
import com.welvenor.ncommodity.ui.mine.car.MyCarActivity
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_team_detail.*
import org.jetbrains.anko.internals.AnkoInternals

class TeamDetailActivity : BaseActivity<ActivityTeamDetailBinding>() {
    companion object {
        /**
         * Request code for MyCarActivity; onActivityResult acts only when both this code and
         * RESULT_OK match.
         */
        const val ADD_CAR = 101 // 添加车辆
        /**
         * Extra key sent to MyCarActivity with the value true.
         */
        const val IS_ADD_CAR = "is_add_car"
        /**
         * Extra key read from the MyCarActivity result to get the chosen car's id.
         */
        const val CAR_ID = "car_id"
        const val TEAM_DATA = "team_data"
    }

    private var teamId: String? = null
    /**
     * Chooses both the detail source and what the confirm button does: quit when true, apply to
     * join when false.
     */
    private var isJoined = false
    private var teamDetailInfo: CarTeamDetailEntity? = null
    /**
     * Assigned in initUI after the team id check, so it is only initialised when that check
     * passes.
     */
    lateinit var dataAdapter: BaseRViewAdapter<BaseEntity, BaseViewHolder<*>>
    override fun getContentView(): Int = R.layout.activity_team_detail

    override fun initData() {

    }

    override fun initUI() {
        // With no team id the activity finishes here. The return also skips the adapter setup and
        // the car list load below.
        teamId = intent.getStringExtra("team_id")
        if (TextUtils.isEmpty(teamId)) {
            ToastUtils.showShort("未查询到车队详情")
            finish()
            return
        }
        isJoined = intent.getBooleanExtra("is_joined", false)
        mBinding.isJoined = isJoined
        if (isJoined) {
            // The request is keyed by the cached user id, not by teamId, so the server works out
            // the joined team from the user.
            doTeamDetail()
        } else {
            // The cast allows a null result, so a missing extra leaves the binding's item as null.
            teamDetailInfo = intent.getSerializableExtra(TEAM_DATA) as CarTeamDetailEntity?
            mBinding.item = teamDetailInfo
        }
        rv_detail.layoutManager = LinearLayoutManager(this)
        dataAdapter =
            object : BaseRViewAdapter<BaseEntity, BaseViewHolder<*>>(this) {
                override fun layoutResId(viewType: Int): Int {
                    return R.layout.item_car_and_driver
                }

                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                    return object : BaseViewHolder<BaseEntity>(binding) {
                        override fun doClick(view: View?) {
                            super.doClick(view)
                            // The car id is looked up only when the user confirms, using the
                            // holder's position at that moment.
                            if (view?.id == R.id.tv_remove_car) {
                                ConfirmDialog(this@TeamDetailActivity)
                                    .setContentText("确认移除车辆吗")
                                    .setConfirmListener(View.OnClickListener {
                                        removeSelfCar((getItem(position) as CarDetailEntity).id)
                                    })
                                    .show()
                            }
                        }

                        override fun bindData(item: BaseEntity?) {
                            super.bindData(item)
                            if (getItem(position) is CarDetailEntity) {
                                getBinding().car = getItem(position) as CarDetailEntity
                                getBinding().driver = null
                                // The remove button is hidden when the list holds one item, so the
                                // last car cannot be removed from this screen. For example, with 3
                                // cars all show it; after two removals and a reload, the remaining
                                // one does not.
                                getBinding().tvRemoveCar.visibility =
                                    if (dataAdapter.items.size == 1) View.GONE else View.VISIBLE
                            } else {
                                // Any item that is not a CarDetailEntity is cast to
                                // DriverDetailEntity, so any other BaseEntity type would throw
                                // here.
                                getBinding().car = null
                                getBinding().driver = getItem(position) as DriverDetailEntity
                            }
                        }

                        /**
                         * Narrows the base binding so the item layout's typed fields, such as car,
                         * driver and tvRemoveCar, can be used.
                         */
                        override fun getBinding(): ItemCarAndDriverBinding {
                            return super.getBinding() as ItemCarAndDriverBinding
                        }
                    }
                }
            }
        rv_detail.adapter = dataAdapter
        doData()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            // Anko builds the intent from the pair, so MyCarActivity receives IS_ADD_CAR = true.
            R.id.tv_add_car -> AnkoInternals.internalStartActivityForResult(
                this@TeamDetailActivity,
                MyCarActivity::class.java,
                ADD_CAR,
                arrayOf(IS_ADD_CAR to true)
            )
            R.id.tv_confirm -> {
                if (isJoined) {
                    doApplyOut()
                } else {
                    // teamId was already checked as non-empty in initUI; the let only satisfies
                    // nullability.
                    teamId?.let { doApplyJoin(it) }
                }
            }
            R.id.tv_captain_phone -> {
                // The phone comes from the bound detail. If no detail is bound yet, a null number
                // is passed to the dial intent helper.
                startActivity(IntentUtils.getDialIntent(mBinding.item?.userEntity?.phone))
            }
        }
    }

    private fun doData() {
        // Clears the list first, so old rows disappear even if the reload returns no list.
        dataAdapter.clear()
        doListMyCar()
    }

    /**
     * The request is tied to the DESTROY lifecycle event, so its callback does not run after the
     * activity is destroyed. Every request in this class does the same.
     */
    private fun doTeamDetail() {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
            .getCarTeamDetailByUser(UserInfoCache.get().id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<CarTeamDetailEntity>>(this) {
                override fun onSuccess(data: BaseData<CarTeamDetailEntity>) {
                    data.data?.let { mBinding.item = it }
                }
            })
    }

    private fun doApplyJoin(teamId: String) {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
            .getAddTeam(teamId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    ToastUtils.showShort("申请已提交")
                    // A successful join request closes the screen, while a quit request in
                    // doApplyOut leaves it open.
                    finish()
                }
            })
    }

    private fun doApplyOut() {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
            .applyQuitTeamByDriver(teamId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    ToastUtils.showShort("已向车队队长发起退出车队申请")
                }
            })
    }

    private fun doListMyCar() {
        showProgress("")
        // Asks for page 1 with a page size of 5000, so the whole car list arrives in one request
        // with no paging.
        RetrofitApiFactory.createApi(CarApi::class.java)
            .getMyCarList(1, 5000)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<CarDetailEntity>>>(this) {
                override fun onSuccess(data: BaseData<PageEntity<CarDetailEntity>>) {
                    data.data?.let {
                        it.list?.let {
                            // Clearing before setData keeps reloads after an add or remove from
                            // appending duplicates. If data or list is null, the adapter is left
                            // as it was.
                            dataAdapter.clear()
                            dataAdapter.setData(it)
                        }
                    }
                }
            })
    }

    private fun addCarFromTeam(carId: String?) {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
            .addCarFromTeam(carId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    ToastUtils.showShort("添加成功")
                    // Reloads the list so the new car appears and the remove-button rule in
                    // bindData is applied again.
                    doListMyCar()
                }
            })
    }

    fun removeSelfCar(carId: String?) {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
            .removeCarFromTeam(carId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    // Shows the server's message instead of a fixed text.
                    ToastUtils.showShort(data.errmsg)
                    doListMyCar()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_CAR && resultCode == Activity.RESULT_OK) {
            val carId = data?.getStringExtra(CAR_ID)
            // A null or empty car id from the result is ignored, and no request is made.
            if (!TextUtils.isEmpty(carId)) {
                addCarFromTeam(carId)
            }
        }
    }
}
