/*
 * Lists the user's orders page by page from one of two backends, chosen by the "order_type" intent
 * extra: "whole" queries WholeApi with a WayBillConsult filter, and any other value queries
 * BulkApi with an OrderRequest filter. initUI builds the header and adapter, then starts a
 * refresh. doListData builds the request for the current startPage, and its success handler copies
 * each response item field by field into a CustomOrderDetailEntity before passing one page to
 * showData. The status filter depends on whether the cached user role is "py_driver_user". An
 * OrderRefreshEvent on EventBus restarts the list, and tapping a row opens OrderDetailActivity.
 */
package com.welvenor.ncommodity.ui.order

import android.os.Bundle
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
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.custom.WayBillConsult
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.ActivityHistoryListBinding
import com.welvenor.ncommodity.databinding.ItemCommodityOrderBinding
import com.welvenor.ncommodity.databinding.TopOrderListBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.trello.rxlifecycle2.android.ActivityEvent

import org.jetbrains.anko.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 历史订单
 * */
class HistoryOrderActivity : BaseXRecyclerActivity<ActivityHistoryListBinding, CustomOrderDetailEntity>() {
    /**
     * Header binding shown above the rows; it is lateinit, so it must not be touched before initUI
     * inflates it. Each success handler writes the total into it.
     */
    private lateinit var topBinding: TopOrderListBinding
    /**
     * Picks the backend branch in doListData. The default "whole" is always overwritten in initUI.
     */
    private var orderType = "whole"
    /**
     * Request for the "whole" branch. It is kept across pages: each doListData call overwrites
     * page and limit and replaces the waybill filter object.
     */
    private var requestBodyBill: CustomRequestEntity<WayBillConsult> = CustomRequestEntity()
    /**
     * Request for the bulk branch, reused across pages the same way as requestBodyBill.
     */
    private var requestBodyOrder: CustomRequestEntity<OrderRequest> = CustomRequestEntity()
    /**
     * Collects every mapped order from every loaded page of either branch. It is only emptied by
     * onRefresh, so it keeps growing as more pages load.
     */
    private var orderList = mutableListOf<CustomOrderDetailEntity>()


    /**
     * Layout inflated by the base activity; it must contain xrv_data and the llContent container
     * that initUI relies on.
     */
    override fun getContentView(): Int {
        return R.layout.activity_history_list
    }

    override fun initData() {

    }

    /**
     * Runs the setup in order: read the order type, build the header, configure the recycler,
     * attach the adapter, and only then call refresh(), so the first load already has an adapter
     * to fill.
     */
    override fun initUI() {
        // Kotlin's toString() on a null String? returns "null". A missing extra therefore gives
        // orderType "null", which is not "whole" and selects the bulk branch.
        orderType = intent.getStringExtra("order_type").toString()
        // Inflated with llContent only for layout parameters (attachToParent is false), because
        // the view is attached below as a recycler header, not to llContent.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.top_order_list, mBinding.llContent, false)

        xRecyclerView = findViewById(R.id.xrv_data)
        xRecyclerView.layoutManager = LinearLayoutManager(context)
        // Registers this activity as the loading listener, so the recycler's refresh and load-more
        // callbacks come back here.
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.addHeaderView(topBinding.root)


        // The adapter inflates one row layout for every view type. Each holder binds a
        // CustomOrderDetailEntity and adds tag colouring and click navigation.
        adapter = object : BaseRViewAdapter<CustomOrderDetailEntity, BaseViewHolder<*>>(context) {

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_commodity_order
            }

            // Called once per created holder. The returned holder casts its binding to
            // ItemCommodityOrderBinding, which holds only while layoutResId returns
            // item_commodity_order.
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {

                return object : BaseViewHolder<CustomOrderDetailEntity>(binding) {
                    override fun doClick(view: View) {
                        super.doClick(view)
                        // Anko puts the row's entity into the intent extras under "order_detail".
                        // The entity therefore has to be a type an intent extra accepts, and
                        // OrderDetailActivity must read it by that same key.
                        startActivity<OrderDetailActivity>("order_detail" to getItem(position))

                    }

                    /**
                     * After the base binding, it colours the tag view. tagBgColor is used as a
                     * drawable resource id and tagTextColor as a color resource id. Both are read
                     * through getItem(position) rather than the item parameter.
                     */
                    override fun bindData(item: CustomOrderDetailEntity) {
                        super.bindData(item)
                        getBinding().tvTag.background = resources.getDrawable(getItem(position).tagBgColor)
                        getBinding().tvTag.setTextColor(resources.getColor(getItem(position).tagTextColor))
                    }

                    override fun getBinding(): ItemCommodityOrderBinding {
                        return super.getBinding() as ItemCommodityOrderBinding
                    }
                }
            }
        }
        xRecyclerView.adapter = adapter
        // Starts the first load. This must come after the adapter is set so that showData has
        // somewhere to put rows.
        xRecyclerView.refresh()
    }

    /**
     * Empties the accumulated list before the base class handles the refresh, so it holds only
     * pages loaded since this refresh.
     */
    override fun onRefresh() {
        orderList.clear()
        super.onRefresh()
    }

    /**
     * Builds one page request for the branch chosen by orderType and subscribes to it. Each branch
     * maps its own response type into CustomOrderDetailEntity, so screens that receive these
     * entities see one shape for both backends.
     */
    override fun doListData() {
        if (orderType == "whole") {
            // PageUtil converts the base class's startPage into the page value the server expects.
            // The page size is fixed at 10 rows.
            requestBodyBill.page = PageUtil.toPage1(startPage)
            requestBodyBill.limit = 10
            val wayBill = WayBillConsult()
            // The role is read from the user cache on every call. The "py_driver_user" role gets
            // the wider status set as a comma-separated string, and every other role gets "6,7".
            if (UserInfoCache.get().role.roleName == "py_driver_user") {
                wayBill.status = "5,6,7,8"
            } else {
                wayBill.status = "6,7"
            }
            // A new filter object is built on each call, so no filter value from an earlier page
            // carries over.
            wayBill.isDeleted = "0"
            requestBodyBill.waybill = wayBill
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
            // onSuccess does not touch the views or the header of a finished activity.
            RetrofitApiFactory.createApi(WholeApi::class.java)
                    .getTransportOrderHistory(requestBodyBill)!!
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailEntity>>>(this) {
                        // Copies each server item into a new entity tagged with the current
                        // orderType. The mapped entity goes into both orderList (all pages) and
                        // listData (this page only). If data.data is null, nothing is shown and
                        // the header keeps its old text.
                        override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailEntity>>) {
                            val listData = mutableListOf<CustomOrderDetailEntity>()
                            data.data?.let {
                                for (order in it.list) {
                                    val orderDetail = CustomOrderDetailEntity()
                                    orderDetail.orderType = orderType
                                    orderDetail.id = order.id
                                    orderDetail.status = order.status
                                    orderDetail.createTime = order.createTime
                                    orderDetail.waybillNo = order.waybillNo
                                    orderDetail.company = order.company
                                    orderDetail.payeeId = order.payeeId
                                    orderDetail.askDeliveryTime = order.askDeliveryTime
                                    orderDetail.requiredTime = order.requiredTime
                                    orderDetail.waybillSource = order.waybillSource
                                    orderDetail.userId = order.userId
                                    orderDetail.waybillType = order.waybillType
                                    orderDetail.driverUserId = order.driverUserId
                                    orderDetail.waybillType = order.waybillType
                                    orderDetail.client = order.client
                                    orderDetail.dispatchFee = order.dispatchFee
                                    orderDetail.driverName = order.driverName
                                    orderDetail.driverPhone = order.driverPhone
                                    orderDetail.plateNumber = order.plateNumber
                                    orderDetail.captainUserId = order.captainUserId
                                    orderDetail.fromAddressName = order.fromAddressName
                                    orderDetail.fromContactPhone = order.fromContactPhone
                                    orderDetail.fromContactIdNumber = order.fromContactIdNumber
                                    orderDetail.fromProvince = order.fromProvince
                                    orderDetail.fromProvinceCode = order.fromProvinceCode
                                    orderDetail.fromCity = order.fromCity
                                    orderDetail.fromDistrict = order.fromDistrict
                                    orderDetail.fromDistrictCode = order.fromDistrictCode
                                    orderDetail.fromAddress = order.fromAddress
                                    orderDetail.fromLongitude = order.fromLongitude
                                    orderDetail.fromLatitude = order.fromLatitude
                                    orderDetail.toAddressName = order.toAddressName
                                    orderDetail.toContact = order.toContact
                                    orderDetail.toContactPhone = order.toContactPhone
                                    orderDetail.toContactIdNumber = order.toContactIdNumber
                                    orderDetail.toProvinceCode = order.toProvinceCode
                                    orderDetail.toCity = order.toCity
                                    orderDetail.toCityCode = order.toCityCode
                                    orderDetail.toDistrict = order.toDistrict
                                    orderDetail.toDistrictCode = order.toDistrictCode
                                    orderDetail.toAddress = order.toAddress
                                    orderDetail.toLongitude = order.toLongitude
                                    orderDetail.toLatitude = order.toLatitude
                                    orderDetail.automaticConfirmation = order.automaticConfirmation //是否自动确认收货
                                    orderDetail.orderReceivingTime = order.orderReceivingTime //接单时间
                                    orderDetail.loadingTime = order.loadingTime //装车时间
                                    orderDetail.unloadTime = order.unloadTime//卸货时间
                                    orderDetail.remark = order.remark
                                    orderDetail.roleName = order.roleName
                                    // In this branch isClose comes from the server's isDeleted
                                    // field, while the bulk branch uses isClosed.
                                    orderDetail.isClose = order.isDeleted
                                    // The amount is hidden only for the exact string "0". For
                                    // example, "0" gives true, while "1" or null gives false.
                                    orderDetail.isHideAmount = order.driverCheckMoney == "0"
                                    orderDetail.startPay = order.freightPayment//是否支付成功
                                    orderDetail.endPay = order.theReceipt//是否确认收到款
                                    // The quantity comes from the first materiel entry's weight,
                                    // and the whole materiel list is also copied below.
                                    orderDetail.sourceNum = order.materiel[0].weight //这一单的方数
                                    // The freight value fills both amount and freight, so screens
                                    // reading either field see the same number.
                                    orderDetail.amount = order.freight //这一单的运费金额
                                    orderDetail.serviceFee = order.serviceCharge //这一单的服务费金额
                                    orderDetail.freight = order.freight
                                    orderDetail.receiptNumber = order.receiptNumber //回单单号
                                    orderDetail.closeAccountType = order.closeAccountType //待关账状态
                                    orderDetail.transportationMode = order.transportationMode //运输方式
                                    orderDetail.etcAmount = order.etcAmount //etc金额
                                    orderDetail.hzPhone = order.hzPhone //货主电话
                                    orderDetail.applicationStatus = order.applicationStatus //流程状态
                                    orderDetail.vehicleModel = order.vehicleModel //车型
                                    orderDetail.vehicleLength = order.vehicleLength//车长
                                    orderDetail.vehicleAxle = order.vehicleAxle//轴数
                                    orderDetail.vehicleNumber = order.vehicleNumber
                                    orderDetail.transportProtocolNo = order.transportProtocolNo //协议号
                                    orderDetail.isRejection = order.isRejection //是否车主拒绝
                                    orderDetail.materiel = order.materiel

                                    // orderList accumulates across pages; listData is only what
                                    // showData receives for this page.
                                    orderList.add(orderDetail)
                                    listData.add(orderDetail)
                                }
                                val ds = PageEntity<CustomOrderDetailEntity>()
                                ds.list = listData
                                // Only total_pages is carried over into the page entity given to
                                // showData, together with the mapped list.
                                ds.total_pages = it.total_pages
                                // The header shows the response's total_pages value inside the "共
                                // N 单" text, and it is rewritten on every page load.
                                topBinding.tvTotal.text = "共 ${it.total_pages} 单"
                                showData(ds)
                            }
                        }
                    })
        } else {
            // Same paging rule as the whole branch: startPage goes through PageUtil, with 10 rows
            // per page.
            requestBodyOrder.page = PageUtil.toPage1(startPage)
            requestBodyOrder.limit = 10
            val wayBill = OrderRequest()
            // The driver role gets statuses "5" to "8" as a list and also sets unloadCertificate
            // to "1". Other roles get "5", "6" and "7" without unloadCertificate.
            if (UserInfoCache.get().role.roleName == "py_driver_user") {
                wayBill.statusList = arrayListOf("5", "6", "7", "8")
                wayBill.unloadCertificate = "1"
            } else {
                wayBill.statusList = arrayListOf("5", "6", "7")
            }
            // The negotiation filter is sent as one comma-separated string holding both values.
            // isClosed "0" is sent for every role.
            wayBill.negotiateStatus = "normal,consulting"

            wayBill.isClosed = "0"
            requestBodyOrder.order = wayBill
            RetrofitApiFactory.createApi(BulkApi::class.java)
                    .getHistoryOrderBulk(requestBodyOrder)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this) {
                        // This mirrors the whole handler but reads bulk field names and copies
                        // extra weight, price, loss and deduction fields. Results go into both
                        // orderList and the per-page listData, and a null data.data again shows
                        // nothing.
                        override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                            val listData = mutableListOf<CustomOrderDetailEntity>()
                            data.data?.let {
                                for (order in it.list) {
                                    val orderDetail = CustomOrderDetailEntity()
                                    orderDetail.orderType = orderType
                                    orderDetail.id = order.id
                                    orderDetail.status = order.status
                                    orderDetail.createTime = order.createTime
                                    orderDetail.waybillNo = order.waybillNo
                                    orderDetail.company = order.company
                                    orderDetail.payeeId = order.payeeId
                                    orderDetail.askDeliveryTime = order.askDeliveryTime
                                    orderDetail.requiredTime = order.requiredTime
                                    orderDetail.waybillSource = order.waybillSource
                                    orderDetail.userId = order.userId
                                    orderDetail.waybillType = order.waybillType
                                    orderDetail.driverUserId = order.driverUserId
                                    orderDetail.waybillType = order.waybillType
                                    orderDetail.client = order.client
                                    orderDetail.dispatchFee = order.dispatchFee
                                    orderDetail.driverName = order.driverName
                                    orderDetail.driverPhone = order.driverPhone
                                    orderDetail.plateNumber = order.plateNumber
                                    orderDetail.captainUserId = order.captainUserId
                                    orderDetail.fromAddressName = order.fromAddressName
                                    orderDetail.fromContactPhone = order.fromContactPhone
                                    orderDetail.fromContactIdNumber = order.fromContactIdNumber
                                    orderDetail.fromProvince = order.fromProvince
                                    orderDetail.fromProvinceCode = order.fromProvinceCode
                                    orderDetail.fromCity = order.fromCity
                                    orderDetail.fromDistrict = order.fromDistrict
                                    orderDetail.fromDistrictCode = order.fromDistrictCode
                                    orderDetail.fromAddress = order.fromAddress
                                    orderDetail.fromLongitude = order.fromLongitude
                                    orderDetail.fromLatitude = order.fromLatitude
                                    orderDetail.toAddressName = order.toAddressName
                                    orderDetail.toContact = order.toContact
                                    orderDetail.toContactPhone = order.toContactPhone
                                    orderDetail.toContactIdNumber = order.toContactIdNumber
                                    orderDetail.toProvinceCode = order.toProvinceCode
                                    orderDetail.toCity = order.toCity
                                    orderDetail.toCityCode = order.toCityCode
                                    orderDetail.toDistrict = order.toDistrict
                                    orderDetail.toDistrictCode = order.toDistrictCode
                                    orderDetail.toAddress = order.toAddress
                                    orderDetail.toLongitude = order.toLongitude
                                    orderDetail.toLatitude = order.toLatitude
                                    // The server sends a string here, while the whole branch
                                    // copies automaticConfirmation as is. Only "1" becomes true;
                                    // any other value, including null, becomes false.
                                    orderDetail.automaticConfirmation = order.automaticConfirmation == "1" //是否自动确认收货
                                    orderDetail.orderReceivingTime = order.orderReceivingTime //接单时间
                                    orderDetail.loadingTime = order.loadingTime //装车时间
                                    orderDetail.unloadTime = order.unloadTime//卸货时间
                                    orderDetail.remark = order.remark
                                    orderDetail.roleName = order.roleName
                                    orderDetail.isClose = order.isClosed
                                    // The amount is hidden only when isHide is exactly "0",
                                    // matching the driverCheckMoney rule in the whole branch.
                                    orderDetail.isHideAmount = order.isHide == "0"
                                    orderDetail.startPay = order.cashOnShipment//是否支付成功
                                    orderDetail.endPay = order.paymentOfDischarge//是否确认收到款
                                    // For bulk orders the quantity is supplyQuantity rather than a
                                    // materiel weight.
                                    orderDetail.sourceNum = order.supplyQuantity//这一单的方数
                                    // formAmount fills both amount and formAmount, so consumers
                                    // reading either field see the same value.
                                    orderDetail.amount = order.formAmount//这一单的运费金额
                                    orderDetail.serviceFee = order.serviceFee //这一单的服务费金额
                                    orderDetail.waybillNoList = order.waybillNoList
                                    orderDetail.isPounded = order.isPounded
                                    orderDetail.isCommit = order.isCommit
                                    orderDetail.superiorWaybillNo = order.superiorWaybillNo
                                    orderDetail.netWeight = order.netWeight
                                    orderDetail.formWeight = order.formWeight
                                    orderDetail.formPrice = order.formPrice
                                    orderDetail.formAmount = order.formAmount
                                    orderDetail.toWeight = order.toWeight
                                    orderDetail.toAmount = order.toAmount
                                    orderDetail.toPrice = order.toPrice
                                    orderDetail.allWeight = order.allWeight //总重（表头）
                                    orderDetail.carConductor = order.carConductor //押车员
                                    orderDetail.cargoType = order.cargoType //类型
                                    orderDetail.waybillRefund = order.waybillRefund //返款备注
                                    orderDetail.lossFee = order.lossFee
                                    orderDetail.lossPrice = order.lossPrice

                                    orderDetail.checkForFee = order.checkForFee
                                    orderDetail.dropChange = order.dropChange
                                    orderDetail.otherDeductions = order.otherDeductions

                                    orderDetail.acquirerPersonnel = order.acquirerPersonnel //收货人

                                    orderDetail.negotiateStatus = order.negotiateStatus
                                    orderDetail.lossPrice = order.lossPrice

                                    orderDetail.realLoadingTime = order.realLoadingTime
                                    orderDetail.realUnloadTime = order.realUnloadTime
                                    orderDetail.pickUpNo = order.pickUpNo //取货编号
                                    orderList.add(orderDetail)
                                    listData.add(orderDetail)
                                }
                                val ds = PageEntity<CustomOrderDetailEntity>()
                                ds.list = listData
                                ds.total_pages = it.total_pages
                                // The header text is rebuilt from total_pages on each page, in the
                                // same way as in the whole branch.
                                topBinding.tvTotal.text = "共 ${it.total_pages} 单"
                                showData(ds)
                            }
                        }

                    }
                    )
        }
    }

    /**
     * EventBus calls this on the main thread, so the refresh it starts, which updates the list
     * views, runs on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: OrderRefreshEvent) {
        // Goes through this class's onRefresh so the accumulated orderList is cleared before
        // reloading.
        onRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events reach this activity only
        // between those two calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the default EventBus would keep referencing the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
