/*
 * Shows a paged list of bulk orders, filtered by the status list and flags passed in as arguments,
 * a typed plate number and an optional time range. initUI reads the arguments and wires up the
 * recycler, the search box and the search button. Every refresh path goes through the recycler or
 * onRefresh, and page loads land in doListData. doListData picks one of two endpoints, maps each
 * returned item onto a CustomOrderDetailEntity and passes the page to showData. It also reports
 * the page count to an optional ParentListener, and an OrderRefreshEvent posted while the fragment
 * is registered reloads the list.
 */
package com.welvenor.ncommodity.ui.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerFragment
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.MyXRecyclerView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.FragmentScanOrderBinding
import com.welvenor.ncommodity.databinding.ItemCommodityOrderBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * List fragment whose rows are CustomOrderDetailEntity values; the base class supplies
 * xRecyclerView, adapter, startPage, showData and the loading callbacks used below.
 */
class OwnerWholeOrderFragment :
    BaseXRecyclerFragment<FragmentScanOrderBinding, CustomOrderDetailEntity>() {
    /**
     * Read from arguments in initUI. An empty list sends the request to the negotiate endpoint. A
     * non-empty list is sent as statusList to the bulk endpoint. A null list also goes to the bulk
     * branch, because null?.size == 0 is false.
     */
    private var status: ArrayList<String>? = null
    /**
     * Sent as isClosed, and only by the bulk branch of doListData.
     */
    private var isClose: String? = null
    private var isCommit: String? = null
    /**
     * Sent only by the bulk branch; negotiateStatus and isCommit are sent by both branches.
     */
    private var isPounded: String? = null
    private var negotiateStatus: String? = null
    /**
     * Receives totalPage through doTotalNum when getTotalPagesNum runs; when unset, page counts
     * are simply not reported.
     */
    private var parentListener: ParentListener? = null
    /**
     * total_pages from the latest successful response; it stays 0 until the first page with data
     * arrives.
     */
    private var totalPage: Int = 0
    /**
     * Set by the host through setCurrent; while true, each successful page reports totalPage to
     * the parent.
     */
    private var isCurrent = false
    /**
     * Stays null until the search text first changes. After that, even an empty string is sent as
     * a filter, and it only takes effect on the next refresh.
     */
    private var plateNumber: String? = null
    /**
     * Reused for every request; page, limit and order are overwritten at the start of each
     * doListData call.
     */
    private var requestBodyOrder: CustomRequestEntity<OrderRequest> = CustomRequestEntity()

    /**
     * Collects every mapped entity across loaded pages until onRefresh clears it; it is built
     * separately from the PageEntity passed to showData.
     */
    private var orderList: MutableList<CustomOrderDetailEntity> = mutableListOf()

    companion object {
        // Stores each value under the key that initUI reads back, so a key renamed here must also
        // be renamed there.
        fun newInstance(
            status: ArrayList<String>,
            isClose: String,
            isCommit: String,
            isPounded: String,
            negotiateStatus: String
        ): OwnerWholeOrderFragment {
            val fragment = OwnerWholeOrderFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("order_status", status)
            bundle.putString("is_close", isClose)
            bundle.putString("is_commit", isCommit)
            bundle.putString("isPounded", isPounded)
            bundle.putString("negotiateStatus", negotiateStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fills the filter fields from the arguments before any request is made; doListData reads
     * these fields on every page load.
     */
    override fun initUI() {
        status = arguments?.getStringArrayList("order_status")
        isCommit = arguments?.getString("is_commit")
        isClose = arguments?.getString("is_close")
        isPounded = arguments?.getString("isPounded")
        negotiateStatus = arguments?.getString("negotiateStatus")
        xRecyclerView = requireView().findViewById<MyXRecyclerView>(R.id.xrv_data)
        // Routes the recycler's refresh and load-more callbacks to this fragment, where they end
        // in onRefresh and doListData.
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.layoutManager = LinearLayoutManager(context)
        // Adapter with a single row type; each holder is built inside the fragment so it can use
        // requireActivity() and resources.
        adapter = object :
            BaseRViewAdapter<CustomOrderDetailEntity, BaseViewHolder<*>>(
                context
            ) {
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object :
                    BaseViewHolder<CustomOrderDetailEntity>(binding) {
                    /**
                     * A row tap opens OrderDetailActivity and passes the tapped entity under the
                     * "order_detail" extra, so the entity type must be one that Intent extras
                     * accept.
                     */
                    override fun doClick(view: View?) {
                        super.doClick(view)
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            OrderDetailActivity::class.java,
                            arrayOf("order_detail" to getItem(position))
                        )
                    }

                    /**
                     * After the base binding, tints the tag view with the drawable and colour
                     * resource ids held on the item at this position, not on the item parameter.
                     */
                    override fun bindData(item: CustomOrderDetailEntity?) {
                        super.bindData(item)
                        getBinding().tvTag.background =
                            resources.getDrawable(getItem(position).tagBgColor)
                        getBinding().tvTag.setTextColor(
                            resources.getColor(
                                getItem(position).tagTextColor
                            )
                        )
                    }

                    /**
                     * The cast holds only while layoutResId returns item_commodity_order; any
                     * other layout would fail here with a ClassCastException.
                     */
                    override fun getBinding(): ItemCommodityOrderBinding {
                        return super.getBinding() as ItemCommodityOrderBinding
                    }
                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_commodity_order
            }
        }
        xRecyclerView.adapter = adapter
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(object :
            TextWatcher {
            // Only stores the text; nothing is requested until the search button is tapped or
            // another refresh happens.
            override fun afterTextChanged(content: Editable?) {
                plateNumber = content.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Reloads from the first page so the current plateNumber and time range are applied.
        requireView().findViewById<TextView>(R.id.tv_search).onClick {
            xRecyclerView.refresh()
        }

    }

    /**
     * Triggers the first load once the views from initUI exist.
     */
    override fun initData() {
        xRecyclerView.refresh()
    }


    fun addParentListener(parentListener: ParentListener) {
        this.parentListener = parentListener
    }

    /**
     * Passes the current totalPage to the parent, which is 0 if no page with data has arrived yet.
     */
    fun getTotalPagesNum() {
        if (null != parentListener)
            parentListener?.doTotalNum(totalPage)
    }

    /**
     * Called by the host to mark whether this list is the one in view; it only affects when the
     * page count is reported.
     */
    fun setCurrent(isCurrent: Boolean) {
        this.isCurrent = isCurrent
    }

    private var startTime = ""
    private var endTime = ""
    /**
     * Reloads only when either bound changes. For example, calling ("a","b") twice gives one
     * refresh. Calling ("","") first does nothing, because both fields start empty.
     */
    fun setTimeRefresh(startTime: String, endTime: String) {
        if (this.startTime == startTime && this.endTime == endTime) return
        this.startTime = startTime
        this.endTime = endTime
        if (null != xRecyclerView)
            xRecyclerView.refresh()
    }

    /**
     * Clears the collected list before the base refresh reloads the data, so orderList only holds
     * pages loaded since the last refresh; refreshEvent also comes through here.
     */
    override fun onRefresh() {
        orderList.clear()
        super.onRefresh()
    }

    /**
     * Builds one page request from the current filters and sends it to the endpoint chosen by
     * status, then maps the result into list rows.
     */
    override fun doListData() {
        requestBodyOrder.page = PageUtil.toPage(startPage)
        // Fixed page size of 10 rows per request.
        requestBodyOrder.limit = 10
        val moduleApi = RetrofitApiFactory.createApi(BulkApi::class.java)
        // A fresh OrderRequest on each call keeps fields set by the other branch out of this
        // request.
        val order = OrderRequest()
        // An empty status list means a negotiate-order query without statusList, isClosed or
        // isPounded.
        if (status?.size == 0) {
            order.isCommit = isCommit
            order.negotiateStatus = negotiateStatus
            if (null != plateNumber)
                order.plateNumber = plateNumber
            // The time range is sent only when both bounds are non-empty; one empty bound drops
            // the time filter completely.
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                order.startTime = startTime
                order.endTime = endTime
            }
            requestBodyOrder.order = order
            // Tied to the fragment's DESTROY event, so a response that arrives after destruction
            // is not delivered to this observer.
            moduleApi.getNegotiateOrderList(requestBodyOrder).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object :
                    FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                        val orderDetailEntities = mutableListOf<CustomOrderDetailEntity>()
                        // A response with null data changes nothing: showData is not called and
                        // totalPage keeps its last value.
                        if (null != data.data) {
                            data.data!!.list.forEach {
                                val entity = CustomOrderDetailEntity()
                                // Both branches tag their rows as "bulk", whichever endpoint
                                // answered.
                                entity.orderType = "bulk"
                                entity.id = it.id
                                entity.status = it.status
                                entity.createTime = it.createTime
                                entity.waybillNo = it.waybillNo
                                entity.company = it.company
                                entity.payeeId = it.payeeId
                                entity.askDeliveryTime = it.askDeliveryTime
                                entity.requiredTime = it.requiredTime
                                entity.waybillSource = it.waybillSource
                                entity.userId = it.userId
                                entity.waybillType = it.waybillType
                                entity.driverUserId = it.driverUserId
                                entity.waybillType = it.waybillType
                                entity.client = it.client
                                entity.dispatchFee = it.dispatchFee
                                entity.driverName = it.driverName
                                entity.driverPhone = it.driverPhone
                                entity.plateNumber = it.plateNumber
                                entity.captainUserId = it.captainUserId
                                entity.fromAddressName = it.fromAddressName
                                entity.fromContactPhone = it.fromContactPhone
                                entity.fromContactIdNumber = it.fromContactIdNumber
                                entity.fromProvince = it.fromProvince
                                entity.fromProvinceCode = it.fromProvinceCode
                                entity.fromCity = it.fromCity
                                entity.fromDistrict = it.fromDistrict
                                entity.fromDistrictCode = it.fromDistrictCode
                                entity.fromAddress = it.fromAddress
                                entity.fromLongitude = it.fromLongitude
                                entity.fromLatitude = it.fromLatitude
                                entity.toAddressName = it.toAddressName
                                entity.toContact = it.toContact
                                entity.toContactPhone = it.toContactPhone
                                entity.toContactIdNumber = it.toContactIdNumber
                                entity.toProvinceCode = it.toProvinceCode
                                entity.toCity = it.toCity
                                entity.toCityCode = it.toCityCode
                                entity.toDistrict = it.toDistrict
                                entity.toDistrictCode = it.toDistrictCode
                                entity.toAddress = it.toAddress
                                entity.toLongitude = it.toLongitude
                                entity.toLatitude = it.toLatitude
                                // True only when the server value is exactly "1"; any other value,
                                // including null, gives false.
                                entity.automaticConfirmation = it.automaticConfirmation == "1"
                                entity.orderReceivingTime = it.orderReceivingTime
                                entity.loadingTime = it.loadingTime
                                entity.unloadTime = it.unloadTime
                                entity.remark = it.remark
                                entity.roleName = it.roleName
                                entity.isClose = it.isClosed
                                // True exactly when isHide is "0". For example, "1" or null gives
                                // false.
                                entity.isHideAmount = it.isHide == "0"
                                entity.startPay = it.cashOnShipment
                                entity.endPay = it.paymentOfDischarge
                                entity.sourceNum = it.supplyQuantity
                                // amount and formAmount are both filled from formAmount.
                                entity.amount = it.formAmount
                                entity.serviceFee = it.serviceFee
                                entity.waybillNoList = it.waybillNoList
                                entity.isPounded = it.isPounded
                                entity.isCommit = it.isCommit
                                entity.superiorWaybillNo = it.superiorWaybillNo
                                entity.formWeight = it.formWeight
                                entity.netWeight = it.netWeight
                                entity.formPrice = it.formPrice
                                entity.formAmount = it.formAmount
                                entity.toWeight = it.toWeight
                                entity.toAmount = it.toAmount
                                entity.toPrice = it.toPrice
                                entity.allWeight = it.allWeight
                                entity.carConductor = it.carConductor
                                entity.cargoType = it.cargoType
                                entity.waybillRefund = it.waybillRefund
                                entity.lossFee = it.lossFee
                                entity.lossPrice = it.lossPrice
                                entity.checkForFee = it.checkForFee
                                entity.dropChange = it.dropChange
                                entity.otherDeductions = it.otherDeductions
                                entity.acquirerPersonnel = it.acquirerPersonnel
                                entity.negotiateStatus = it.negotiateStatus
                                entity.lossPrice = it.lossPrice
                                entity.realLoadingTime = it.realLoadingTime
                                entity.realUnloadTime = it.realUnloadTime
                                entity.pickUpNo = it.pickUpNo
                                orderList?.add(entity)
                                orderDetailEntities.add(entity)
                            }
                            // Wraps only this response's rows, with the server's total_pages, for
                            // showData.
                            val entity = PageEntity<CustomOrderDetailEntity>()
                            entity.list = orderDetailEntities
                            entity.total_pages = data.data!!.total_pages
                            totalPage = entity.total_pages
                            // On the first page with data, the count is reported only when status
                            // has more than one entry. For example, status ["1","2"] reports once
                            // even if isCurrent is false.
                            if (isFirstRequest) {
                                if (status?.size!! > 1) {
                                    getTotalPagesNum()
                                }
                            }
                            // Cleared after the first page with data and never set back, so later
                            // refreshes rely on isCurrent for reporting.
                            isFirstRequest = false
                            // While this list is current, every page with data reports the count,
                            // so the parent may receive the same count more than once.
                            if (isCurrent) {
                                getTotalPagesNum()
                            }
                            // Hands the mapped page to the base class, which decides how it is
                            // shown in the list.
                            showData(entity)
                        }
                    }

                })
        } else {
            // Status-filtered query: this branch also sends statusList, isClosed and isPounded.
            order.statusList = status
            order.isCommit = isCommit
            order.isClosed = isClose
            order.isPounded = isPounded
            order.negotiateStatus = negotiateStatus
            // Same plateNumber and time-range rules as the negotiate branch.
            if (null != plateNumber)
                order.plateNumber = plateNumber
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                order.startTime = startTime
                order.endTime = endTime
            }
            requestBodyOrder.order = order
            // Same lifecycle binding as the negotiate call, against the bulk order list endpoint.
            moduleApi.getBulkOrderList(requestBodyOrder).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object :
                    FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this) {
                    // Maps rows exactly as the negotiate branch does, so a field added to one
                    // mapping must also be added to the other.
                    override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                        val orderDetailEntities = mutableListOf<CustomOrderDetailEntity>()
                        if (null != data.data) {
                            data.data!!.list.forEach {
                                val entity = CustomOrderDetailEntity()
                                entity.orderType = "bulk"
                                entity.id = it.id
                                entity.status = it.status
                                entity.createTime = it.createTime
                                entity.waybillNo = it.waybillNo
                                entity.company = it.company
                                entity.payeeId = it.payeeId
                                entity.askDeliveryTime = it.askDeliveryTime
                                entity.requiredTime = it.requiredTime
                                entity.waybillSource = it.waybillSource
                                entity.userId = it.userId
                                entity.waybillType = it.waybillType
                                entity.driverUserId = it.driverUserId
                                entity.waybillType = it.waybillType
                                entity.client = it.client
                                entity.dispatchFee = it.dispatchFee
                                entity.driverName = it.driverName
                                entity.driverPhone = it.driverPhone
                                entity.plateNumber = it.plateNumber
                                entity.captainUserId = it.captainUserId
                                entity.fromAddressName = it.fromAddressName
                                entity.fromContactPhone = it.fromContactPhone
                                entity.fromContactIdNumber = it.fromContactIdNumber
                                entity.fromProvince = it.fromProvince
                                entity.fromProvinceCode = it.fromProvinceCode
                                entity.fromCity = it.fromCity
                                entity.fromDistrict = it.fromDistrict
                                entity.fromDistrictCode = it.fromDistrictCode
                                entity.fromAddress = it.fromAddress
                                entity.fromLongitude = it.fromLongitude
                                entity.fromLatitude = it.fromLatitude
                                entity.toAddressName = it.toAddressName
                                entity.toContact = it.toContact
                                entity.toContactPhone = it.toContactPhone
                                entity.toContactIdNumber = it.toContactIdNumber
                                entity.toProvinceCode = it.toProvinceCode
                                entity.toCity = it.toCity
                                entity.toCityCode = it.toCityCode
                                entity.toDistrict = it.toDistrict
                                entity.toDistrictCode = it.toDistrictCode
                                entity.toAddress = it.toAddress
                                entity.toLongitude = it.toLongitude
                                entity.toLatitude = it.toLatitude
                                // As in the other branch, this is true only for "1".
                                entity.automaticConfirmation = it.automaticConfirmation == "1"
                                entity.orderReceivingTime = it.orderReceivingTime
                                entity.loadingTime = it.loadingTime
                                entity.unloadTime = it.unloadTime
                                entity.remark = it.remark
                                entity.roleName = it.roleName
                                entity.isClose = it.isClosed
                                // As in the other branch, this is true only when isHide is "0".
                                entity.isHideAmount = it.isHide == "0"
                                entity.startPay = it.cashOnShipment
                                entity.endPay = it.paymentOfDischarge
                                entity.sourceNum = it.supplyQuantity
                                entity.amount = it.formAmount
                                entity.serviceFee = it.serviceFee
                                entity.waybillNoList = it.waybillNoList
                                entity.isPounded = it.isPounded
                                entity.isCommit = it.isCommit
                                entity.superiorWaybillNo = it.superiorWaybillNo
                                entity.formWeight = it.formWeight
                                entity.netWeight = it.netWeight
                                entity.formPrice = it.formPrice
                                entity.formAmount = it.formAmount
                                entity.toWeight = it.toWeight
                                entity.toAmount = it.toAmount
                                entity.toPrice = it.toPrice
                                entity.allWeight = it.allWeight
                                entity.carConductor = it.carConductor
                                entity.cargoType = it.cargoType
                                entity.waybillRefund = it.waybillRefund
                                entity.lossFee = it.lossFee
                                entity.lossPrice = it.lossPrice
                                entity.checkForFee = it.checkForFee
                                entity.dropChange = it.dropChange
                                entity.otherDeductions = it.otherDeductions
                                entity.acquirerPersonnel = it.acquirerPersonnel
                                entity.negotiateStatus = it.negotiateStatus
                                entity.lossPrice = it.lossPrice
                                entity.realLoadingTime = it.realLoadingTime
                                entity.realUnloadTime = it.realUnloadTime
                                entity.pickUpNo = it.pickUpNo
                                orderList?.add(entity)
                                orderDetailEntities.add(entity)
                            }
                            val entity = PageEntity<CustomOrderDetailEntity>()
                            entity.list = orderDetailEntities
                            entity.total_pages = data.data!!.total_pages
                            totalPage = entity.total_pages
                            // Same first-request rule as the other branch; whichever branch
                            // succeeds first clears isFirstRequest.
                            if (isFirstRequest) {
                                if (status?.size!! > 1) {
                                    getTotalPagesNum()
                                }
                            }
                            isFirstRequest = false
                            if (isCurrent) {
                                getTotalPagesNum()
                            }
                            showData(entity)
                        }
                    }

                })
        }

    }

    /**
     * Starts true and is read and cleared in doListData's success handlers.
     */
    private var isFirstRequest = true
    override fun getContentView(): Int {
        // The layout must contain xrv_data, et_search and tv_search, because initUI looks up all
        // three.
        return R.layout.fragment_scan_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so refreshEvent can only be delivered
        // between those two calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: OrderRefreshEvent) {
        // Runs on the main thread and calls onRefresh directly instead of xRecyclerView.refresh(),
        // so the collected list is cleared before the base refresh runs.
        onRefresh()
    }
}
