/*
 * Shows either a paged list of drivers or a plain list of dispatchers on one screen, depending on
 * the signed-in user's role. initUI reads the role into isDispatcher. That flag then sets the
 * title, the add button, the phone search header, which request doListData sends and what each
 * row's delete button does. Every request comes from DispatchApi, is bound to the activity's
 * DESTROY event, runs through RxSchedulers and reports to a FastObserver. List results go to
 * showData, while action results only toast the server's errmsg. The refresh in initData needs the
 * xRecyclerView and adapter that initUI sets up.
 */
package com.welvenor.ncommodity.ui.mine.dispatch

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
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.DispatchApi
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity
import com.welvenor.ncommodity.databinding.ActivityDriversManagerBinding
import com.welvenor.ncommodity.databinding.DialogInputBinding
import com.welvenor.ncommodity.databinding.ItemDriverManagerBinding
import com.welvenor.ncommodity.databinding.TopSearchCarBinding
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.sdk27.coroutines.onClick

class DriversManagerActivity : BaseXRecyclerActivity<ActivityDriversManagerBinding, DriverDetailEntity>() {

    /**
     * Inflated in initUI for every user but added as a list header only for dispatchers. Its
     * search button is wired either way.
     */
    private lateinit var searchTopBinding: TopSearchCarBinding
    /**
     * Built on the first tap of the add button and reused after that, so its click listeners are
     * set only once.
     */
    private var inputDialog: MyBaseDialog? = null

    /**
     * Phone filter sent with the driver list request. It stays empty until a search is made and is
     * then kept for all later refreshes and page loads.
     */
    private var keyWord = ""
    /**
     * Set once in initUI, then read by doListData and by the row click handler to choose between
     * the dispatcher flow and the driver flow.
     */
    internal var isDispatcher = false

    override fun getContentView(): Int {
        return R.layout.activity_drivers_manager
    }

    override fun initUI() {
        // Dispatchers manage their drivers; drivers see their dispatchers
        isDispatcher = UserInfoCache.get().role.roleName == "py_middleman"
        // The add button is hidden for other roles, so only dispatchers can reach initInputDialog
        // through doClick.
        mBinding.tvAddDriver.visibility = if (isDispatcher) View.VISIBLE else View.GONE
        findViewById<Header>(R.id.header).setTitle(if (isDispatcher) "司机管理" else "我的调度员")

        // attachToParent is false so the view can be given to addHeaderView instead of being
        // placed inside llContent.
        searchTopBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.top_search_car, mBinding.llContent, false)
        xRecyclerView = mBinding.xrvData
        // The activity itself receives the refresh and load-more callbacks of the list.
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.layoutManager = LinearLayoutManager(this@DriversManagerActivity)
        if (isDispatcher) {
            searchTopBinding.etSearch.hint = "请输入手机号"
            xRecyclerView.addHeaderView(searchTopBinding.root)
        }
        adapter = object : BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>(this@DriversManagerActivity) {
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_driver_manager
            }

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<CarDetailEntity>(binding) {
                    override fun getBinding(): ItemDriverManagerBinding {
                        return super.getBinding() as ItemDriverManagerBinding
                    }

                    override fun doClick(v: View?) {
                        super.doClick(v)
                        when (v?.id) {
                            R.id.tv_delete -> {
                                if (isDispatcher) {
                                    // The item at this holder's position is cast to
                                    // DriverDetailEntity, and only its id is passed on.
                                    val driverId = (adapter.getItem(position) as DriverDetailEntity).id
                                    dispatcherRemoveDriver(driverId)
                                } else {
                                    val driverId = (adapter.getItem(position) as DriverDetailEntity).id
                                    driverApplyQuitDispatch(driverId)
                                }
                            }
                        }
                    }
                }
            }
        }
        xRecyclerView.adapter = adapter
        // The typed text is stored in keyWord before refresh is called, so any driver list request
        // made after this uses it. An empty box clears the filter.
        searchTopBinding.tvSearch.onClick { searchTopBinding.etSearch.text.toString().also { keyWord = it }.let { xRecyclerView.refresh() } }
    }

    override fun initData() {
        xRecyclerView.refresh()
    }

    override fun doListData() {
        if (isDispatcher) {
            doDriverData(keyWord)
        } else {
            doDispatcherData()
        }
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_add_driver -> initInputDialog()
        }
    }

    private fun initInputDialog() {
        if (null == inputDialog) {
            val inputLayout = DataBindingUtil.inflate<DialogInputBinding>(
                    LayoutInflater.from(this), R.layout.dialog_input, null, false)
            inputDialog = MyBaseDialog.getDialog(context, inputLayout.root)
            inputLayout.tvTitle.text = "添加人员"
            inputLayout.etPhone.hint = "请输入手机号"
            inputLayout.tvCancel.onClick {
                inputDialog?.dismiss()
            }
            inputLayout.tvConfirm.onClick {
                // An empty number only shows a toast. The dialog is still dismissed below in both
                // branches.
                if (inputLayout.etPhone.text.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                } else {
                    doInviteDriver(inputLayout.etPhone.text.toString())
                    // Clearing the field makes the reused dialog open empty the next time it is
                    // shown.
                    inputLayout.etPhone.setText("")
                }
                inputDialog?.dismiss()
            }
        }
        inputDialog?.show()
    }

    private fun doDriverData(keyWord: String) {
        RetrofitApiFactory.createApi(DispatchApi::class.java)
                .getDispatchDriversList(startPage, 10, keyWord)
                .compose<BaseData<PageEntity<DriverDetailEntity>>>(bindUntilEvent<BaseData<PageEntity<DriverDetailEntity>>>(ActivityEvent.DESTROY))
                .compose<BaseData<PageEntity<DriverDetailEntity>>>(RxSchedulers.compose<BaseData<PageEntity<DriverDetailEntity>>>())
                .subscribe(object : FastObserver<BaseData<PageEntity<DriverDetailEntity>>>(this@DriversManagerActivity) {

                    override fun onSuccess(baseData: BaseData<PageEntity<DriverDetailEntity>>) {
                        // If data is null, showData is skipped and the list stays as it was.
                        baseData.data?.let { showData(it) }
                    }
                })
    }

    private fun doDispatcherData() {
        RetrofitApiFactory.createApi(DispatchApi::class.java)
                .getDriverDispatcher(null)
                .compose<BaseData<List<DriverDetailEntity>>>(bindUntilEvent<BaseData<List<DriverDetailEntity>>>(ActivityEvent.DESTROY))
                .compose<BaseData<List<DriverDetailEntity>>>(RxSchedulers.compose<BaseData<List<DriverDetailEntity>>>())
                .subscribe(object : FastObserver<BaseData<List<DriverDetailEntity>>>(this@DriversManagerActivity) {

                    override fun onSuccess(baseData: BaseData<List<DriverDetailEntity>>) {
                        baseData.data?.let { showData(it) }
                    }
                })
    }

    private fun doInviteDriver(phone: String) {
        RetrofitApiFactory.createApi(DispatchApi::class.java)
                .dispatcherInviteDriver(phone)
                .compose<BaseData<Any>>(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose<BaseData<Any>>(RxSchedulers.compose<BaseData<Any>>())
                .subscribe(object : FastObserver<BaseData<Any>>(this@DriversManagerActivity) {

                    override fun onSuccess(baseData: BaseData<Any>) {
                        // Shows the server's errmsg text as the result of the invite. The list is
                        // not reloaded here.
                        ToastUtils.showShort(baseData.errmsg)
                    }
                })
    }

    /**
     * Called from a row's delete button when the user is a dispatcher. It sends only the driver id
     * and shows the reply's errmsg.
     */
    internal fun dispatcherRemoveDriver(driverId: String) {
        RetrofitApiFactory.createApi(DispatchApi::class.java)
                .dispatcherRemoveDriver(driverId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose<BaseData<Any>>())
                .subscribe(object : FastObserver<BaseData<Any>>(this@DriversManagerActivity) {

                    override fun onSuccess(baseData: BaseData<Any>) {
                        ToastUtils.showShort(baseData.errmsg)
                    }
                })
    }

    /**
     * The non-dispatcher branch of the row delete button. It sends the id of the row's entry,
     * which for this role comes from doDispatcherData, and shows the reply's errmsg.
     */
    internal fun driverApplyQuitDispatch(driverId: String) {
        RetrofitApiFactory.createApi(DispatchApi::class.java)
                .driverApplyQuitDispatch(driverId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose<BaseData<Any>>())
                .subscribe(object : FastObserver<BaseData<Any>>(this@DriversManagerActivity) {

                    override fun onSuccess(baseData: BaseData<Any>) {
                        ToastUtils.showShort(baseData.errmsg)
                    }
                })
    }
}
