/*
 * Shows one transport order handed in through the intent, and sets which actions are visible from
 * the logged-in user's role, the order type ("whole" or "bulk") and the order's status code.
 * initUI reads the order, binds it, loads the operation log and calls showCtrl, which only sets
 * view visibility and labels. onResume fetches voucher pictures for status "4" and "5" and runs
 * showCtrl again once a loading voucher exists. doClick either opens another screen with the
 * order's id, type or waybill number, or calls a request method; most of these pick WholeApi or
 * BulkApi by order type, and the ones that need a location return early and start relocation while
 * MainActivity.address is empty. Successful state changes post OrderRefreshEvent and close this
 * screen.
 */
package com.welvenor.ncommodity.ui.order

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviLatLng
import com.welvenor.baselib.api.retrofit.ApiException
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.FloatUtils
import com.welvenor.baselib.util.IntentUtils
import com.welvenor.baselib.util.JumpUtil
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.ScanApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.order.ConsultRecordListEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.data.entity.order.OperationLogEntity
import com.welvenor.ncommodity.data.entity.order.TransportOrderVoucherPicEntity
import com.welvenor.ncommodity.databinding.ActivityOrderDetailBinding
import com.welvenor.ncommodity.databinding.DialogAdapterListBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.ui.MainActivity
import com.welvenor.ncommodity.ui.home.LocationTrackActivity
import com.welvenor.ncommodity.ui.home.NaviActivity
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.welvenor.ncommodity.widget.PayDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import kotlinx.android.synthetic.main.activity_order_detail.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Comes from the intent in initUI and is replaced by doOrderBulk. showCtrl dereferences it
     * with !! in several branches, so it must be non-null whenever showCtrl runs.
     */
    var orderDetail: CustomOrderDetailEntity? = null
    /**
     * Created in initLog before doOrderLogs is called; the log response replaces its data.
     */
    private var logAdapter: BaseRViewAdapter<OperationLogEntity, BaseViewHolder<*>>? = null
    /**
     * Assigned only in initPayDialog, which builds a new dialog on every pay tap. Reading it
     * before the first tap throws UninitializedPropertyAccessException.
     */
    private lateinit var payDialog : PayDialog
    /**
     * Built on the first menu tap by initMenu and reused on later taps.
     */
    var menuDialog: MyBaseDialog? = null

    /**
     * These four voucher URLs are set only by doVoucherInfo, and each one matches a picture type
     * of the same name. Null or empty means no such voucher is recorded. showCtrl and the upload
     * screens use the loading pair to choose between the loading step and the unloading step.
     */
    var loadingCertificate:String? = null
    private var unloadCertificate:String? = null
    var loadingReceipts:String? = null
    private var unloadReceipts:String? = null

    override fun getContentView(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Order matters here: orderDetail must be set before the binding, before initLog (which
     * requests logs by orderDetail?.id) and before showCtrl. Because showCtrl runs before
     * onResume, the voucher fields are still null on this first pass.
     */
    override fun initUI() {
        // The nullable cast gives null when the extra is missing, so there is no cast failure at
        // this point. The !! uses in showCtrl fail later instead.
        orderDetail = intent.getSerializableExtra(ORDER_DETAIL) as CustomOrderDetailEntity?
        mBinding.item = orderDetail
        mBinding.user = UserInfoCache.get()
        initLog()

        showCtrl()

        // The header's right icon opens the bottom menu built by initMenu.
        header.setRightIcon(R.mipmap.ic_order_menu)
        header.setRightIconListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                initMenu()
            }
        })

    }

    /**
     * The role is read from UserInfoCache on every call. py_accept_user gets only the scan and
     * data-input buttons. py_com_user and py_driver_user first check for a pending cancellation,
     * and otherwise choose controls by status. The method only shows views and never hides earlier
     * panels such as ll_owner_confirm, so a repeat call (from doVoucherInfo or doOrderBulk) leaves
     * any view it doesn't touch as it was.
     */
    private fun showCtrl() {
        if (UserInfoCache.get().role.roleName == "py_accept_user") {
            tv_scan_up_voucher.visibility = if (orderDetail!!.isScanOrWaitScan()) View.VISIBLE else View.GONE
            // The data-input button appears only while the order is not pounded ("0"). Any other
            // value, null included, hides it.
            tv_data_input.visibility = if (orderDetail?.isPounded == "0") View.VISIBLE else View.GONE
            return
        }
        // Every role except py_accept_user, which returned above, reaches this point, so pounded
        // orders show the deduction panel for both companies and drivers.
        if (orderDetail!!.isPounded == "1"){
            ll_check_deduction.visibility = View.VISIBLE
        }
        if (UserInfoCache.get().role.roleName == "py_com_user") {
            //大宗商品公司账号发起取消申请后显示
            if (orderDetail?.orderType == "whole" && orderDetail?.applicationStatus == "WAYBILL_NODE_PENDING" && orderDetail?.roleName == "py_com_user"){
                when (orderDetail?.status){
                    "1",
                    "2",
                    "3",
                    "4",
                    "5" ->{
                        ll_cancel.visibility = View.VISIBLE
                        tv_order_status.visibility = View.GONE
                        tv_consult_result.text = "司机发起运单取消申请"
                        doConsultRecord()
                        return
                    }
                }
            }
            // This is the bulk counterpart of the check above, keyed on negotiateStatus
            // "consulting" instead of applicationStatus.
            if (orderDetail?.orderType == "bulk" && orderDetail?.negotiateStatus == "consulting" && orderDetail?.roleName == "py_com_user"){
                when (orderDetail?.status){
                    "1",
                    "2",
                    "3",
                    "4",
                    "5" ->{
                        ll_cancel.visibility = View.VISIBLE
                        tv_order_status.visibility = View.GONE
                        tv_consult_result.text = "司机发起运单取消申请"
                        doConsultRecord()
                        return
                    }
                }
            }
            when (orderDetail?.status) {
                "1" -> {//1已抢单 先确认后装车
                }
                "2" -> {//2信息登记 待确认
                    // The owner-confirm buttons appear only when the order is not auto-confirmed
                    // and its waybillType is not "1".
                    if (!orderDetail!!.automaticConfirmation && orderDetail!!.waybillType != "1"){
                        ll_owner_confirm.visibility = View.VISIBLE
                    }
                }
                "3" -> {//3已确认 待装货
                }
                "4" -> {//4装货上传 待运送
                }
                "5" -> {//5已送达，已确认收货
                    // In status "5", a bulk order shows nothing while unpounded, shows the commit
                    // panel while pounded and uncommitted (isCommit "0"), and shows the total only
                    // once committed. A whole order always shows the total.
                    if (orderDetail?.orderType == "bulk"){
                        if (orderDetail?.isPounded == "1"){
                            if (orderDetail?.isCommit == "0"){
                                ll_owner_commit.visibility = View.VISIBLE
                            }else {
                                // The total is amountValue + dispatchFee + serviceFee, each parsed
                                // with Strings.toFloat and added as Float before formatMoney. For
                                // example, "1000", "50" and "20.5" give 1070.5.
                                tv_pay_amount.text = FloatUtils.formatMoney((Strings.toFloat(orderDetail?.amountValue) + Strings.toFloat(orderDetail?.dispatchFee) + Strings.toFloat(orderDetail?.serviceFee)).toString())
                            }
                        }
                    }else{
                        tv_pay_amount.text = FloatUtils.formatMoney((Strings.toFloat(orderDetail?.amountValue) + Strings.toFloat(orderDetail?.dispatchFee) + Strings.toFloat(orderDetail?.serviceFee)).toString())
                    }
                }
                "6" -> {
                }
                "7" -> {
                }
            }
        } else if (UserInfoCache.get().role.roleName == "py_driver_user") {
            // The driver branch mirrors the company branch above, with a label for a cancellation
            // raised by the other side.
            if (orderDetail?.orderType == "whole" && orderDetail?.applicationStatus == "WAYBILL_NODE_PENDING" && orderDetail?.roleName == "py_driver_user"){
                when (orderDetail?.status){
                    "1",
                    "2",
                    "3",
                    "4",
                    "5" ->{
                        ll_cancel.visibility = View.VISIBLE
                        tv_order_status.visibility = View.GONE
                        tv_consult_result.text = "货主发起运单取消申请"
                        doConsultRecord()
                        return
                    }
                }
            }
            if (orderDetail?.orderType == "bulk" && orderDetail?.negotiateStatus == "consulting" && orderDetail?.roleName == "py_driver_user"){
                when (orderDetail?.status){
                    "1",
                    "2",
                    "3",
                    "4",
                    "5" ->{
                        ll_cancel.visibility = View.VISIBLE
                        tv_order_status.visibility = View.GONE
                        tv_consult_result.text = "货主发起运单取消申请"
                        doConsultRecord()
                        return
                    }
                }
            }
            when (orderDetail?.status) {
                "1" -> {//1已抢单 先确认后装车

                }
                "2" -> {//2信息登记 待确认

                }
                "3" -> {//3已确认 待装货
                    // This is the straight-line distance from the position stored in
                    // MainActivity.latitude/longitude to the loading point, compared with the
                    // merchant radius from the user cache. With radius "500", a distance of 620
                    // shows the out-of-range hint and hides the options, while 480 shows them. The
                    // position is read only when showCtrl runs, so moving closer changes nothing
                    // until the next call.
                    val toDouble = AMapUtils.calculateLineDistance(LatLng(MainActivity.latitude, MainActivity.longitude), LatLng(Strings.toDouble(orderDetail?.fromLatitude), Strings.toDouble(orderDetail?.fromLongitude)))
                    if (toDouble > Strings.toFloat(UserInfoCache.get().merchant.radius)){
                        ll_driver_location.visibility = View.VISIBLE
                        tv_load_title.text = "尚未进入装货范围"
                        tv_check_range.text = "查看装货范围"
                        ll_driver_option.visibility = View.GONE
                    }else{
                        ll_driver_location.visibility = View.GONE
                        ll_driver_option.visibility = View.VISIBLE
                        if (orderDetail?.orderType == "whole"){
                            // doClick matches these label texts exactly (see the when on
                            // tv_loading_unloading), so they must stay identical to those cases.
                            tv_loading_unloading.text = "确认发车"
                        }else{
                            tv_up_voucher.visibility = View.GONE
                            tv_loading_unloading.text = "装货签到"
                        }
                    }

                }
                "4" -> {//4装货上传 待运送
                    // On a bulk order with no loading voucher yet, only the upload button is
                    // shown, and the method returns before the unloading-range check. This happens
                    // on the first pass from initUI, because doVoucherInfo has not filled the
                    // fields yet; its response runs showCtrl again if a loading voucher turns up.
                    if (TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts) && orderDetail?.orderType == "bulk"){
                        ll_driver_option.visibility = View.VISIBLE
                        tv_up_voucher.visibility = View.VISIBLE
                        tv_loading_unloading.visibility = View.GONE
                        return
                    }else{
                        // This is the same range test as in status "3", but measured to the
                        // unloading point.
                        val toDouble = AMapUtils.calculateLineDistance(LatLng(MainActivity.latitude, MainActivity.longitude), LatLng(Strings.toDouble(orderDetail?.toLatitude), Strings.toDouble(orderDetail?.toLongitude)))
                        if (toDouble > Strings.toFloat(UserInfoCache.get().merchant.radius)){
                            ll_driver_location.visibility = View.VISIBLE
                            tv_load_title.text = "尚未进入卸货范围"
                            tv_check_range.text = "查看卸货范围"
                            ll_driver_option.visibility = View.GONE
                        }else{
                            ll_driver_location.visibility = View.GONE
                            ll_driver_option.visibility = View.VISIBLE
                            if (orderDetail?.orderType == "whole"){
                                tv_loading_unloading.text = "确认到达"
                            }else{
                                if (TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)){
                                    tv_loading_unloading.visibility = View.GONE
                                }else{
                                    tv_up_voucher.visibility = View.GONE
                                    tv_loading_unloading.visibility = View.VISIBLE
                                    tv_loading_unloading.text = "卸货签到"
                                }
                            }
                        }
                    }

                }
                "5" -> {//5已送达，已确认收货
                    // On a bulk order with no unload voucher, only the upload button is shown.
                    // Otherwise the driver options are hidden, and the driver voucher button
                    // depends on isPoundedBoolean. The unload fields come only from doVoucherInfo,
                    // and that method runs showCtrl again only when a loading voucher exists.
                    if (orderDetail?.orderType == "bulk" && TextUtils.isEmpty(unloadCertificate) && TextUtils.isEmpty(unloadReceipts)){
                        ll_driver_option.visibility = View.VISIBLE
                        tv_up_voucher.visibility = View.VISIBLE
                        tv_loading_unloading.visibility = View.GONE
                        return
                    }else{
                        ll_driver_option.visibility = View.GONE
                        tv_driver_up_voucher.visibility = if (orderDetail!!.isPoundedBoolean()) View.GONE else View.VISIBLE
                    }

                }
                "6" -> {

                }
                "7" -> {

                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Runs on every return to the foreground, for example after an upload screen closes, so the
     * voucher fields are refetched. orderDetail itself is not refetched here, so its status stays
     * as it was passed in.
     */
    override fun onResume() {
        super.onResume()
        if (orderDetail?.status == "4" || orderDetail?.status == "5"){
            doVoucherInfo()
        }
    }

    /**
     * No progress is shown for this request. Each entry's type chooses the field to fill, unknown
     * types are ignored, and a repeated type keeps the last URL. The fields are not cleared first,
     * so a type that is missing from a later response keeps its earlier value.
     */
    private fun doVoucherInfo() {
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getTransportOrderVoucherPic(orderDetail?.id)
        else RetrofitApiFactory.createApi<BulkApi>(BulkApi::class.java).getTransportOrderVoucherPicBulk(orderDetail?.id))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose<BaseData<*>>())
            .subscribe(object : FastObserver<BaseData<*>>(this) {

                override fun onSuccess(data: BaseData<*>) {

                    // This assumes data.data is a list of TransportOrderVoucherPicEntity; the cast
                    // is unchecked at runtime.
                    for (entity in data.data as List<TransportOrderVoucherPicEntity>) {
                        when (entity.type) {
                            "loadingCertificate" -> {
                                loadingCertificate = entity.url
                            }
                            "loadingReceipts" -> {
                                loadingReceipts = entity.url
                            }
                            "unloadCertificate" -> {
                                unloadCertificate = entity.url
                            }
                            "unloadReceipts" -> {
                                unloadReceipts = entity.url
                            }
                        }
                    }
                    // showCtrl runs again only when a loading voucher exists, because that is what
                    // moves a bulk status-"4" order past its upload-only state.
                    if (!TextUtils.isEmpty(loadingCertificate) || !TextUtils.isEmpty(loadingReceipts)) {
                        showCtrl()
                    }
                }
            })
    }

    /**
     * Fetches the cancellation negotiation records and, when at least one exists, shows the cancel
     * reason panel with the first record's initiatorCause. The whole endpoint returns a plain
     * list, while the bulk endpoint returns a PageEntity whose list holds the records.
     */
    private fun doConsultRecord(){
        showProgress("")
        if (orderDetail?.orderType == "whole"){
            RetrofitApiFactory.createApi(WholeApi::class.java).getConsultRecordList(orderDetail?.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<*>>(this) {
                    override fun onSuccess(data: BaseData<*>) {
                        // A null or empty list leaves the reason panel hidden.
                        val list = data.data as List<ConsultRecordListEntity>?
                        list?.takeIf { it.isNotEmpty() }?.let {
                            ll_owner_source_cancel.visibility = View.VISIBLE
                            tv_reason.text = "原因:" + it[0].initiatorCause
                        }
                    }
                })
        }else{
            RetrofitApiFactory.createApi(BulkApi::class.java).getConsultRecordListBulk(orderDetail?.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<ConsultRecordListEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<ConsultRecordListEntity>>) {
                        // A null page or an empty list leaves the cancel reason hidden.
                        data.data?.list?.takeIf { it.isNotEmpty() }?.let {
                            ll_owner_source_cancel.visibility = View.VISIBLE
                            tv_reason.text = "原因:" + it[0].initiatorCause
                        }
                    }
                })
        }

    }

    /**
     * Each log row inflates item_order_log and is wrapped in an OperationLogHolder. The adapter is
     * attached to rv_log before doOrderLogs starts, so the response always has a logAdapter to
     * fill.
     */
    private fun initLog() {
        rv_log.layoutManager = LinearLayoutManager(this)
        logAdapter = object : BaseRViewAdapter<OperationLogEntity, BaseViewHolder<*>>(this){
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_order_log
            }
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return OperationLogHolder(binding, binding)
            }
        }
        rv_log.adapter = logAdapter
        doOrderLogs()
    }

    /**
     * The dialog, its list and its MenuAdapter are created only on the first call, so the three
     * entries are set once. Later calls just show the same dialog from the bottom.
     */
    private fun initMenu() {
        if (menuDialog == null) {
            val dialogAdapterListBinding = DataBindingUtil.inflate<DialogAdapterListBinding>(LayoutInflater.from(this), R.layout.dialog_adapter_list, null, false)
            menuDialog = MyBaseDialog.getDialog(getContext(), dialogAdapterListBinding.root)
            dialogAdapterListBinding.rvRate.layoutManager = LinearLayoutManager(this)
            var adapter = MenuAdapter(this, this)
            dialogAdapterListBinding.rvRate.adapter = adapter
            // This list order gives the positions that MenuAdapter receives.
            adapter.setData(arrayListOf("取消申请","分享", "取消"))
        }
        menuDialog?.showBottom()
    }

    /**
     * Dispatches each click by view id. Ids that are not listed do nothing here beyond the base
     * class handling.
     */
    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_company_call //货主
            -> {
                // The dialled number is the merchant telephone from the cached user, not a number
                // stored on the order.
                startActivity(IntentUtils.getDialIntent(UserInfoCache.get().merchant.merchantTel))
            }
            R.id.iv_driver_call //司机
            -> {
                startActivity(IntentUtils.getDialIntent(orderDetail?.driverPhone))
            }
            R.id.tv_location //查看位置
            -> {//运送中可查看车辆位置
                // Tracking opens only for status 4 or higher, after Strings.toInt parses the
                // status. Lower statuses ignore the tap.
                if (Strings.toInt(orderDetail?.status) >= 4){
                    AnkoInternals.internalStartActivity(this, LocationTrackActivity::class.java, arrayOf(
                        "order_detail" to orderDetail
                    ))
                }
            }
            R.id.tv_start_navi //装货导航
            -> {
                // Navigation runs from the stored device position to the loading point; the branch
                // below does the same for the unloading point.
                val bundle = Bundle()
                bundle.putParcelable("start_latlng", NaviLatLng(MainActivity.latitude, MainActivity.longitude))
                bundle.putParcelable("end_latlng", NaviLatLng(Strings.toDouble(orderDetail?.fromLatitude), Strings.toDouble(orderDetail?.fromLongitude)))
                JumpUtil.overlay(getContext(), NaviActivity::class.java, bundle)
            }
            R.id.tv_end_navi //卸货导航
            ->{
                val bundle = Bundle()
                bundle.putParcelable("start_latlng", NaviLatLng(MainActivity.latitude, MainActivity.longitude))
                bundle.putParcelable("end_latlng", NaviLatLng(Strings.toDouble(orderDetail?.toLatitude), Strings.toDouble(orderDetail?.toLongitude)))
                JumpUtil.overlay(getContext(), NaviActivity::class.java, bundle)
            }
            R.id.tv_check_range //查看装货、卸货范围
            ->{
                // The fence centre is chosen by the label text that showCtrl set. Only the
                // unloading label uses the destination, and any other text, the layout default
                // included, uses the loading point.
                when(tv_check_range.text.toString()){
                    "查看卸货范围" -> AnkoInternals.internalStartActivity(this, GeoFenceRoundActivity::class.java, arrayOf(
                        "LatLng_circle" to LatLng(Strings.toDouble(orderDetail?.toLatitude), Strings.toDouble(orderDetail!!.toLongitude))
                    ))
                    else -> AnkoInternals.internalStartActivity(this, GeoFenceRoundActivity::class.java, arrayOf(
                        "LatLng_circle" to LatLng(Strings.toDouble(orderDetail?.fromLatitude), Strings.toDouble(orderDetail!!.fromLongitude))
                    ))
                }
            }
            R.id.tv_refuse // 拒绝
            -> {
                // The refusal screen receives the waybill number, the id and the order type, so it
                // can call the endpoint that matches the type.
                AnkoInternals.internalStartActivity(this, RefuseApplyActivity::class.java, arrayOf(
                    "order_no" to orderDetail?.waybillNo,
                    "order_id" to orderDetail?.id,
                    "order_type" to orderDetail?.orderType))
            }
            R.id.tv_agree // 同意取消申请
            ->{
                doAgree()
            }
            R.id.tv_scan_up_voucher
            -> {
                AnkoInternals.internalStartActivity(this, ScanInfoInputActivity::class.java, arrayOf(
                        "order_detail" to orderDetail,
                        "page_type" to "check"))
            }
            R.id.tv_data_input//数据录入
            ->{
                // With no realLoadingTime the first input screen opens; otherwise the info input
                // screen opens in "commit" mode.
                if (TextUtils.isEmpty(orderDetail?.realLoadingTime)){
                    AnkoInternals.internalStartActivity(this, ScanInputFirstActivity::class.java, arrayOf(
                            "order_detail" to orderDetail,
                            "page_type" to "commit"))
                }else{
                    AnkoInternals.internalStartActivity(this, ScanInfoInputActivity::class.java, arrayOf(
                            "order_detail" to orderDetail,
                            "page_type" to "commit"))
                }

            }
            R.id.tv_owner_refuse //货主：拒绝
            -> {
                doOwnerRefuse()
            }
            R.id.tv_owner_confirm //货主：同意
            -> {
                doOwnerConfirm()
            }
            R.id.tv_owner_edit//货主：修改
            -> {
                AnkoInternals.internalStartActivity(this, ScanInfoInputActivity::class.java, arrayOf(
                        "order_detail" to orderDetail,
                        "page_type" to "update"))
            }
            R.id.tv_owner_examine//货主：审核
                -> {
                doOwnerExamine()
            }
            // All three upload buttons open the editable voucher screen: VoucherActivity for whole
            // orders and LoadVoucherActivity for any other type.
            R.id.tv_up_voucher, R.id.tv_cancel_up_voucher, R.id.tv_driver_up_voucher -> {
                if (orderDetail?.orderType == "whole") {
                    AnkoInternals.internalStartActivity(this, VoucherActivity::class.java, arrayOf(
                        "is_check" to false,
                        "order_type" to orderDetail?.orderType,
                        "order_id" to orderDetail?.id
                    ))
                }else{
                    AnkoInternals.internalStartActivity(this, LoadVoucherActivity::class.java, arrayOf(
                        "is_check" to false,
                        "order_type" to orderDetail?.orderType,
                        "order_id" to orderDetail?.id
                    ))
                }
            }
            R.id.tv_loading_unloading//装货签到、卸货签到、确认发车、确认到达
                -> {
                // The action is chosen by the label that showCtrl set. Departure and arrival ask
                // for confirmation in a ConfirmDialog first, while the two check-ins send at once.
                // A label that matches no case does nothing.
                when(tv_loading_unloading.text){
                    "确认发车" -> {
                        ConfirmDialog(context).setContentText("确认发车吗?").setConfirmListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                doLoad("确认发车")
                            }
                        }).show()
                    }
                    "确认到达" -> {
                        ConfirmDialog(context).setContentText("确认到达吗?").setConfirmListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                doUnLoad("确认到达")
                            }
                        }).show()
                    }
                    "装货签到" -> doLoad("装货签到")
                    "卸货签到" -> doUnLoad("卸货签到")
                }
            }
            R.id.tv_pay //支付运费
            -> {
                initPayDialog()
            }
            // This is the same screen choice as the upload buttons, but with is_check true, which
            // opens it for viewing.
            R.id.ll_check_voucher -> {
                if (orderDetail?.orderType == "whole") {
                    AnkoInternals.internalStartActivity(this, VoucherActivity::class.java, arrayOf(
                        "is_check" to true,
                        "order_type" to orderDetail?.orderType,
                        "order_id" to orderDetail?.id
                    ))
                }else{
                    AnkoInternals.internalStartActivity(this, LoadVoucherActivity::class.java, arrayOf(
                        "is_check" to true,
                        "order_type" to orderDetail?.orderType,
                        "order_id" to orderDetail?.id
                    ))
                }
            }
            // only_load is true exactly when neither loading voucher is recorded, and only_unload
            // is its negation, so just one of them is ever true. For example, with loadingReceipts
            // set and loadingCertificate empty, only_load is false and only_unload is true.
            R.id.ll_driver_option -> {
                if (orderDetail?.orderType == "whole") {
                    AnkoInternals.internalStartActivity(this, VoucherActivity::class.java, arrayOf(
                        "is_check" to false,
                        "order_type" to orderDetail?.orderType,
                        "order_status" to orderDetail?.status,
                        "order_id" to orderDetail?.id,
                        "only_load" to  (TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)),
                        "only_unload" to (!(TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)))
                    ))
                }else{
                    AnkoInternals.internalStartActivity(this, LoadVoucherActivity::class.java, arrayOf(
                        "is_check" to false,
                        "order_type" to orderDetail?.orderType,
                        "order_status" to orderDetail?.status,
                        "order_id" to orderDetail?.id,
                        "only_load" to (TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)),
                        "only_unload" to (!(TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)))
                    ))
                }
            }
        }

    }
    /**
     * A new PayDialog is built on each tap, with its password field cleared before it is shown.
     * The entered password goes to doPay.
     */
    private fun initPayDialog(){
        payDialog = PayDialog(getContext())

        // This is the same three-part sum as in showCtrl, but passed as a raw Float string without
        // formatMoney; for example, 1070.5 gives "1070.5".
        payDialog.setMoney((Strings.toFloat(orderDetail?.amountValue)+ Strings.toFloat(orderDetail?.dispatchFee)+ Strings.toFloat(orderDetail?.serviceFee)).toString())
        payDialog.setPasswordCallback(object :PayDialog.PasswordCallback{
            override fun callback(password: String) {
                //执行支付操作
                doPay(password)
            }
        })
        payDialog.clearPasswordText()

        payDialog.show()
    }
    private fun doPay(payPassword: String){
        showProgress("")
        // Both order types use WholeApi here, with "0" for whole and "1" otherwise. The password
        // is sent as MD5.GetMD5Code of the entered text.
        RetrofitApiFactory.createApi(WholeApi::class.java).doOrderPay(orderDetail?.id, if (orderDetail?.orderType == "whole") "0" else "1", MD5.GetMD5Code(payPassword))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    // On success, other screens are told to reload through EventBus, and this
                    // screen closes.
                    EventBus.getDefault().post(OrderRefreshEvent())
                    ToastUtils.showShort("支付成功")
                    finish()
                }
            })
    }
    /**
     * When no address is known, this shows a relocation message, starts location with
     * DoOwnerExamineLocationListener and returns without sending. Otherwise it sends the order id
     * and current address to ScanApi.getOwnerConfirm.
     */
    private fun doOwnerExamine(){
        if (TextUtils.isEmpty(MainActivity.address)){
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(DoOwnerExamineLocationListener(this), getContext())
            return
        }
        showProgress("")
        RetrofitApiFactory.createApi(ScanApi::class.java).getOwnerConfirm(orderDetail?.id, MainActivity.address)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this){
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(OrderRefreshEvent())
                        ToastUtils.showShort("审核成功")
                        finish()
                    }
                })
    }
    /**
     * Refusal needs no location. It is sent by order id to the endpoint that matches the order
     * type.
     */
    private fun doOwnerRefuse(){
        showProgress("")
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getRefuseOrderByOwner(orderDetail?.id)
        else RetrofitApiFactory.createApi(BulkApi::class.java).getRefuseOrderByOwnerBulk(orderDetail?.id)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this){
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(OrderRefreshEvent())
                        ToastUtils.showShort("已拒绝该司机运输")
                        finish()
                    }
                })
    }
    /**
     * This follows the same location guard as doOwnerExamine. The whole and bulk endpoints both
     * take the id and address, and DoOwnerConfirmObserver handles the result.
     */
    private fun doOwnerConfirm(){
        if (TextUtils.isEmpty(MainActivity.address)){
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(DoOwnerConfirmLocationListener(this), getContext())
            return
        }
        showProgress("")
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getSourceOrderConfirm(orderDetail?.id, MainActivity.address)
        else RetrofitApiFactory.createApi(BulkApi::class.java).getAgreeByOwnerBulk(orderDetail?.id, MainActivity.address)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(DoOwnerConfirmObserver(this, this))
    }
    /**
     * The pickup check-in is keyed by waybillNo, not id. btnStr, the label that was tapped, is
     * passed on to DoLoadObserver.
     */
    private fun doLoad(btnStr :String){
        // The same location guard applies here: without an address, nothing is sent and relocation
        // is started with DoLoadLocationListener.
        if (TextUtils.isEmpty(MainActivity.address)){
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(DoLoadLocationListener(this), getContext())
            return
        }
        showProgress("")
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getCommodityPickUp(orderDetail?.waybillNo, MainActivity.address)
        else RetrofitApiFactory.createApi(BulkApi::class.java).getCommodityPickUpBulk(orderDetail?.waybillNo, MainActivity.address))!!.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(DoLoadObserver(this, btnStr, this))

    }
    /**
     * This mirrors doLoad for arrival or unloading check-in: it uses the same location guard,
     * sends by waybillNo, and passes btnStr on to DoUnLoadObserver.
     */
    private fun doUnLoad(btnStr: String){
        if (TextUtils.isEmpty(MainActivity.address)){
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(DoUnLoadLocationListener(this), getContext())
            return
        }
        showProgress("")
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getCommoditySign(orderDetail?.waybillNo, MainActivity.address)
        else RetrofitApiFactory.createApi(BulkApi::class.java).getCommodityUnloadBulk(orderDetail?.waybillNo, MainActivity.address)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(DoUnLoadObserver(this, btnStr , this))

    }
    /**
     * The location guard applies to both types, even though only the bulk endpoint sends the
     * address; the whole endpoint takes just the id.
     */
    private fun doAgree() {
        if (TextUtils.isEmpty(MainActivity.address)){
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(DoAgreeLocationListener(this), getContext())
            return
        }
        showProgress("")
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getApplyCancelAgree(orderDetail?.id)
        else RetrofitApiFactory.createApi(BulkApi::class.java).getCancelAgreeBulk(orderDetail?.id, MainActivity.address)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(OrderRefreshEvent())
                        ToastUtils.showShort("已同意申请")
                        finish()
                    }
                })
    }
    /**
     * Loads the operation log into logAdapter. onFail and onError are overridden with empty bodies
     * that do not call super, so the base observer's handling for those two cases is replaced by
     * nothing.
     */
    private fun doOrderLogs(){
        showProgress("")
        (if (orderDetail?.orderType == "whole") RetrofitApiFactory.createApi(WholeApi::class.java).getOperationLogList(orderDetail?.id)
        else RetrofitApiFactory.createApi(BulkApi::class.java).getOrderLogBulk(orderDetail?.id)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<*>>(this) {
                    override fun onSuccess(data: BaseData<*>) {
                        val list = data.data as List<OperationLogEntity>?
                        list?.let {
                            // A null list leaves the adapter's current rows in place.
                            logAdapter?.data = it
                        }
                    }
                    override fun onFail(data: BaseData<*>) {
                    }

                    override fun onError(ex: ApiException) {
                    }
                })
    }
    /**
     * Builds a request for the first page with limit 10 and passes orderNo as the OrderRequest id.
     * It then fetches the bulk detail, copies the first result into a CustomOrderDetailEntity,
     * replaces orderDetail, runs showCtrl again and opens LoadVoucherActivity.
     */
    internal fun doOrderBulk(orderNo: String) {
        val orderCustomPage = CustomRequestEntity<OrderRequest>()
        orderCustomPage.setPage(PageUtil.toPage(0))
        orderCustomPage.setLimit(10)
        val orderRequest = OrderRequest()
        orderRequest.setId(orderNo)
        orderCustomPage.setOrder(orderRequest)
        showProgress("")
        RetrofitApiFactory.createApi<WholeApi>(WholeApi::class.java).getOrderDetailBulk(orderCustomPage)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this) {

                override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                    // data.data must be non-null here. An empty result list shows a failure toast
                    // and leaves orderDetail unchanged.
                    if (Strings.isEmpty(data.data!!.list)) {
                        ToastUtils.showShort("获取详情失败")
                        return
                    }
                    val entity = data.data!!.list[0]
                    entity?.let {
                        val customorderDetailEntity = CustomOrderDetailEntity()
                        // The type is fixed to "bulk" because showCtrl and the request methods
                        // branch on it.
                        customorderDetailEntity.orderType = "bulk"
                        customorderDetailEntity.id = it.id
                        customorderDetailEntity.status = it.status
                        customorderDetailEntity.createTime = it.createTime
                        customorderDetailEntity.waybillNo = it.waybillNo
                        customorderDetailEntity.company = it.company
                        customorderDetailEntity.payeeId = it.payeeId
                        customorderDetailEntity.askDeliveryTime = it.askDeliveryTime

                        customorderDetailEntity.requiredTime = it.requiredTime
                        customorderDetailEntity.waybillSource = it.waybillSource
                        customorderDetailEntity.userId = it.userId
                        customorderDetailEntity.waybillType = it.waybillType
                        customorderDetailEntity.driverUserId = it.driverUserId
                        customorderDetailEntity.waybillType = it.waybillType
                        customorderDetailEntity.client = it.client
                        customorderDetailEntity.dispatchFee = it.dispatchFee
                        customorderDetailEntity.driverName = it.driverName
                        customorderDetailEntity.driverPhone = it.driverPhone
                        customorderDetailEntity.plateNumber = it.plateNumber
                        customorderDetailEntity.captainUserId = it.captainUserId
                        customorderDetailEntity.fromAddressName = it.fromAddressName
                        customorderDetailEntity.fromContactPhone = it.fromContactPhone
                        customorderDetailEntity.fromContactIdNumber = it.fromContactIdNumber
                        customorderDetailEntity.fromProvince = it.fromProvince
                        customorderDetailEntity.fromProvinceCode = it.fromProvinceCode
                        customorderDetailEntity.fromCity = it.fromCity
                        customorderDetailEntity.fromDistrict = it.fromDistrict
                        customorderDetailEntity.fromDistrictCode = it.fromDistrictCode
                        customorderDetailEntity.fromAddress = it.fromAddress
                        customorderDetailEntity.fromLongitude = it.fromLongitude
                        customorderDetailEntity.fromLatitude = it.fromLatitude

                        customorderDetailEntity.toAddressName = it.toAddressName
                        customorderDetailEntity.toContact = it.toContact
                        customorderDetailEntity.toContactPhone = it.toContactPhone
                        customorderDetailEntity.toContactIdNumber = it.toContactIdNumber
                        customorderDetailEntity.toProvinceCode = it.toProvinceCode
                        customorderDetailEntity.toCity = it.toCity
                        customorderDetailEntity.toCityCode = it.toCityCode
                        customorderDetailEntity.toDistrict = it.toDistrict
                        customorderDetailEntity.toDistrictCode = it.toDistrictCode
                        customorderDetailEntity.toAddress = it.toAddress
                        customorderDetailEntity.toLongitude = it.toLongitude
                        customorderDetailEntity.toLatitude = it.toLatitude

                        // The string flag becomes a Boolean: only "1" gives true.
                        customorderDetailEntity.automaticConfirmation = if (it.automaticConfirmation == "1") true else false
                        customorderDetailEntity.orderReceivingTime = it.orderReceivingTime
                        customorderDetailEntity.loadingTime = it.loadingTime
                        customorderDetailEntity.unloadTime = it.unloadTime
                        customorderDetailEntity.remark = it.remark
                        customorderDetailEntity.roleName = it.roleName
                        customorderDetailEntity.isClose = it.isClosed
                        // As written, isHideAmount is true when isHide is "0", and false for any
                        // other value.
                        customorderDetailEntity.isHideAmount = if (it.isHide == "0") true else false
                        // These fields have different names on the two entities: cashOnShipment
                        // goes to startPay, paymentOfDischarge to endPay, supplyQuantity to
                        // sourceNum and formAmount to amount.
                        customorderDetailEntity.startPay = it.cashOnShipment
                        customorderDetailEntity.endPay = it.paymentOfDischarge
                        customorderDetailEntity.sourceNum = it.supplyQuantity
                        customorderDetailEntity.amount = it.formAmount
                        customorderDetailEntity.serviceFee = it.serviceFee
                        customorderDetailEntity.waybillNoList = it.waybillNoList
                        customorderDetailEntity.isPounded = it.isPounded
                        customorderDetailEntity.isCommit = it.isCommit
                        customorderDetailEntity.superiorWaybillNo = it.superiorWaybillNo
                        customorderDetailEntity.formWeight = it.formWeight
                        customorderDetailEntity.formPrice = it.formPrice
                        customorderDetailEntity.formAmount = it.formAmount
                        customorderDetailEntity.toWeight = it.toWeight
                        customorderDetailEntity.toAmount = it.toAmount
                        customorderDetailEntity.toPrice = it.toPrice
                        customorderDetailEntity.allWeight = it.allWeight
                        customorderDetailEntity.carConductor = it.carConductor
                        customorderDetailEntity.cargoType = it.cargoType
                        customorderDetailEntity.waybillRefund = it.waybillRefund
                        customorderDetailEntity.lossFee = it.lossFee
                        customorderDetailEntity.lossPrice = it.lossPrice
                        customorderDetailEntity.checkForFee = it.checkForFee
                        customorderDetailEntity.dropChange = it.dropChange
                        customorderDetailEntity.otherDeductions = it.otherDeductions
                        customorderDetailEntity.acquirerPersonnel = it.acquirerPersonnel
                        customorderDetailEntity.negotiateStatus = it.negotiateStatus
                        customorderDetailEntity.realLoadingTime = it.realLoadingTime
                        customorderDetailEntity.realUnloadTime = it.realUnloadTime
                        customorderDetailEntity.pickUpNo = it.pickUpNo
                        // This overwrites the roleName copied above with the current user's role.
                        // As a result, the roleName equality in showCtrl's cancellation checks
                        // always holds for this order.
                        customorderDetailEntity.roleName = UserInfoCache.get().role.roleName
                        orderDetail = customorderDetailEntity
                        // The voucher fields are not refetched before the screen opens, so
                        // only_load and only_unload reflect whatever doVoucherInfo last stored.
                        showCtrl()
                        AnkoInternals.internalStartActivity(this@OrderDetailActivity, LoadVoucherActivity::class.java, arrayOf(
                            "is_check" to false,
                            "order_type" to orderDetail?.orderType,
                            "order_status" to orderDetail?.status,
                            "order_id" to orderDetail?.id,
                            "only_load" to (TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)),
                            "only_unload" to (!(TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)))
                        ))
                    }
                }
            })
    }
    companion object {
        /**
         * Key under which initUI reads the order. Callers must store a Serializable
         * CustomOrderDetailEntity there.
         */
        const val ORDER_DETAIL = "order_detail"
    }
}
