/*
 * Shows a paged, pull-to-refresh list of bulk orders, with a header that shows a total, for
 * filters passed in through newInstance. initUI wires the list, the header, the adapter and the
 * search box, and onRefresh clears orderList before handing the reload to the base class.
 * doListData, the base list hook, builds an OrderRequest from status, isPounded, the plate number
 * and the time range, then asks for one page of ten. It maps each result into a
 * CustomOrderDetailEntity and passes the page to showData. The fragment registers on EventBus in
 * onCreate and unregisters in onDestroy, so a ScanRefreshEvent reloads it while it exists.
 */
package com.welvenor.ncommodity.ui.order

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil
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
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.ScanApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.FragmentScanOrderBinding
import com.welvenor.ncommodity.databinding.ItemCommodityOrderBinding
import com.welvenor.ncommodity.databinding.TopOrderListBinding
import com.welvenor.ncommodity.event.ScanRefreshEvent
import com.welvenor.ncommodity.ui.mine.ScanerFragment
import com.trello.rxlifecycle2.android.FragmentEvent

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @description 待我处理的订单、我经手的订单
 */
class ScanOrderFragment : BaseXRecyclerFragment<FragmentScanOrderBinding, CustomOrderDetailEntity>() {

    /**
     * Null until initUI reads the argument; doListData dereferences it with !! whenever status is
     * empty, so the fragment expects to be built through newInstance.
     */
    private var isPounded: Boolean? = null
    /**
     * Null or empty selects the default query branch in doListData and flags every mapped item
     * with isScanOrWaitScan.
     */
    private var status: String? = null
    /**
     * Rewritten on every keystroke but only sent when the next query runs; once the watcher has
     * fired it is non-null, so it is sent even for an empty box.
     */
    private var plateNumber: String? = null
    private lateinit var topBinding: TopOrderListBinding
    /**
     * One shared request body; page, limit and order are overwritten on every doListData call, so
     * nothing from a previous query leaks except through these fields.
     */
    private val requestBodyOrder = CustomRequestEntity<OrderRequest>()
    /**
     * Holds every item mapped since the last onRefresh, across all pages loaded in between.
     */
    private var orderList: MutableList<CustomOrderDetailEntity> = ArrayList()
    /**
     * Both this and endTime must be non-empty for a time filter to be sent; setTimeRefresh is
     * their only writer.
     */
    private var startTime = ""
    private var endTime = ""
    override fun initUI() {
        isPounded = arguments?.getBoolean(IS_POUNDED)
        status = arguments?.getString(ScanerFragment.SCAN_ORDER_STAUTS)
        xRecyclerView = requireView().findViewById(com.welvenor.ncommodity.R.id.xrv_data)
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.layoutManager = LinearLayoutManager(context)
        // Inflated with llContent only for layout params and not attached, because addHeaderView
        // attaches it; doListData later writes the total into its tvTotal.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.top_order_list, mBinding.llContent, false)
        xRecyclerView.addHeaderView(topBinding.root)
        // Every row uses the same layout whatever the view type, and each holder opens the order
        // detail screen on click.
        adapter = object : BaseRViewAdapter<CustomOrderDetailEntity, BaseViewHolder<*>>(context) {
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*>? {
                return object : BaseViewHolder<CustomOrderDetailEntity>(binding) {
                    override fun doClick(view: View) {
                        super.doClick(view)
                        // The clicked entity goes into the intent extras under "order_detail", so
                        // CustomOrderDetailEntity must be a type that Intent extras accept.
                        AnkoInternals.internalStartActivity(this@ScanOrderFragment.requireActivity(),
                                OrderDetailActivity::class.java, arrayOf("order_detail" to getItem(position)))
                    }

                    override fun bindData(item: CustomOrderDetailEntity) {
                        super.bindData(item)
                        // Tag colours come from resource ids stored on each entity rather than
                        // from the row layout, so every entity needs valid drawable and colour
                        // ids.
                        getBinding().tvTag.background = resources.getDrawable(getItem(position).tagBgColor)
                        getBinding().tvTag.setTextColor(resources.getColor(getItem(position).tagTextColor))
                    }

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
        // The watcher only records the text; no query runs until tv_search is clicked.
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(content: Editable?) {
                this@ScanOrderFragment.plateNumber = content.toString()
            }

            override fun beforeTextChanged(content: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Restarts the list from its first page using whatever plateNumber currently holds.
        requireView().findViewById<TextView>(R.id.tv_search).onClick {
            xRecyclerView.refresh()
        }
    }

    override fun initData() {
        xRecyclerView.refresh()
    }

    /**
     * Can be called before the list exists; the range is then just stored and used by the next
     * query, such as the one initData starts.
     */
    fun setTimeRefresh(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        if (xRecyclerView != null) {
            xRecyclerView.refresh()
        }
    }

    /**
     * Clears the accumulated items first so a reload does not stack them onto older pages.
     */
    override fun onRefresh() {
        orderList.clear()
        super.onRefresh()
    }

    override fun doListData() {
        // The page index comes from the base class's startPage via PageUtil.toPage, and the page
        // size is fixed at ten.
        requestBodyOrder.page = PageUtil.toPage(startPage)
        requestBodyOrder.limit = 10
        val orderRequest = OrderRequest()
        // isClosed "0" here and negotiateStatus "normal" below are sent on every request,
        // whichever branch runs.
        orderRequest.isClosed = "0"
        // Example: empty status with isPounded true sends status "5" and isPounded "1"; with
        // isPounded false it sends isPounded "0" and unloadCertificate "1".
        if (TextUtils.isEmpty(status)) {
            orderRequest.status = "5"
            if (isPounded!!) orderRequest.isPounded = "1" else orderRequest.isPounded = "0"
            if (!isPounded!!) orderRequest.unloadCertificate = "1"
        } else {
            orderRequest.status = status
            // Status "3" or "4" sends isCommit and isPounded as "0", while "5", "6" or "7" sends
            // both as "1"; any other status sends only the status itself.
            if (status == "3" || status == "4") {
                orderRequest.isCommit = "0"
                orderRequest.isPounded = "0"
            } else if (status == "5" || status == "6" || status == "7") {
                orderRequest.isCommit = "1"
                orderRequest.isPounded = "1"
            }
        }
        if (plateNumber != null) {
            orderRequest.plateNumber = plateNumber
        }
        // A range with only one end set is dropped entirely rather than sent half-filled.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            orderRequest.startTime = startTime
            orderRequest.endTime = endTime
        }
        orderRequest.negotiateStatus = "normal"
        requestBodyOrder.order = orderRequest
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so
        // onSuccess does not run against a destroyed view; RxSchedulers.compose sets the threads
        // the call uses.
        RetrofitApiFactory.createApi(ScanApi::class.java)
                .getScanCommodityList(requestBodyOrder).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>?>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>?>) {
                        var pageEntity: MutableList<CustomOrderDetailEntity> = ArrayList()
                        var pageData = data.getData()
                        // When the response has no data, showData is not called and the list stays
                        // as it was for this load.
                        if (pageData != null) {
                            pageData.list!!.forEach {
                                val item = CustomOrderDetailEntity()
                                // Only the default branch marks items, so the detail screen can
                                // tell these rows apart from status-filtered ones.
                                if (TextUtils.isEmpty(status)) {
                                    item.isScanOrWaitScan = true
                                }
                                item.orderType = "bulk"
                                item.id = it.id
                                item.status = it.status
                                item.createTime = it.createTime
                                item.waybillNo = it.waybillNo
                                item.company = it.company
                                item.payeeId = it.payeeId
                                item.askDeliveryTime = it.askDeliveryTime
                                item.requiredTime = it.requiredTime
                                item.waybillSource = it.waybillSource
                                item.userId = it.userId
                                item.waybillType = it.waybillType
                                item.driverUserId = it.driverUserId
                                item.waybillType = it.waybillType
                                item.client = it.client
                                item.dispatchFee = it.dispatchFee
                                item.driverName = it.driverName
                                item.driverPhone = it.driverPhone
                                item.plateNumber = it.plateNumber
                                item.captainUserId = it.captainUserId
                                item.fromAddressName = it.fromAddressName
                                item.fromContactPhone = it.fromContactPhone
                                item.fromContactIdNumber = it.fromContactIdNumber
                                item.fromProvince = it.fromProvince
                                item.fromProvinceCode = it.fromProvinceCode
                                item.fromCity = it.fromCity
                                item.fromDistrict = it.fromDistrict
                                item.fromDistrictCode = it.fromDistrictCode
                                item.fromAddress = it.fromAddress
                                item.fromLongitude = it.fromLongitude
                                item.fromLatitude = it.fromLatitude
                                item.toAddressName = it.toAddressName
                                item.toContact = it.toContact
                                item.toContactPhone = it.toContactPhone
                                item.toContactIdNumber = it.toContactIdNumber
                                item.toProvinceCode = it.toProvinceCode
                                item.toCity = it.toCity
                                item.toCityCode = it.toCityCode
                                item.toDistrict = it.toDistrict
                                item.toDistrictCode = it.toDistrictCode
                                item.toAddress = it.toAddress
                                item.toLongitude = it.toLongitude
                                item.toLatitude = it.toLatitude
                                // String flags become booleans here: automaticConfirmation "1"
                                // gives true and isHide "0" gives isHideAmount true, so any other
                                // value, null included, gives false.
                                item.isAutomaticConfirmation = it.automaticConfirmation == "1"
                                item.orderReceivingTime = it.orderReceivingTime
                                item.loadingTime = it.loadingTime
                                item.unloadTime = it.unloadTime
                                item.remark = it.remark
                                item.roleName = it.roleName
                                item.isClose = it.isClosed
                                item.isHideAmount = it.isHide == "0"
                                // Several fields are renamed in the copy: cashOnShipment goes to
                                // startPay, paymentOfDischarge to endPay and supplyQuantity to
                                // sourceNum, and formAmount fills both amount and formAmount.
                                item.startPay = it.cashOnShipment
                                item.endPay = it.paymentOfDischarge
                                item.sourceNum = it.supplyQuantity
                                item.amount = it.formAmount
                                item.serviceFee = it.serviceFee
                                item.waybillNoList = it.waybillNoList
                                item.isPounded = it.isPounded
                                item.isCommit = it.isCommit
                                item.superiorWaybillNo = it.superiorWaybillNo
                                item.formWeight= it.formWeight
                                item.netWeight = it.netWeight
                                item.formPrice = it.formPrice
                                item.formAmount = it.formAmount
                                item.toWeight = it.toWeight
                                item.toAmount = it.toAmount
                                item.toPrice = it.toPrice
                                item.allWeight = it.allWeight
                                item.carConductor = it.carConductor
                                item.cargoType = it.cargoType
                                item.waybillRefund = it.waybillRefund
                                item.lossFee = it.lossFee
                                item.lossPrice = it.lossPrice
                                item.toPrice = it.toPrice
                                item.checkForFee = it.checkForFee
                                item.dropChange = it.dropChange
                                item.otherDeductions = it.otherDeductions
                                item.acquirerPersonnel = it.acquirerPersonnel
                                item.negotiateStatus = it.negotiateStatus
                                item.lossPrice = it.lossPrice
                                item.realLoadingTime = it.realLoadingTime
                                item.realUnloadTime = it.realUnloadTime
                                item.pickUpNo =it.pickUpNo
                                // Each item goes both into the running orderList and into this
                                // page's list, which alone is handed to showData.
                                orderList.add(item)
                                pageEntity.add(item)
                            }
                            // The new page wrapper carries only the mapped items and total_pages;
                            // no other paging field from the response is copied.
                            var pageList = PageEntity<CustomOrderDetailEntity>()
                            pageList.list= pageEntity
                            pageList.total_pages = pageData.total_pages
                            // The header number is the response's total_pages value, replaced on
                            // every loaded page.
                            topBinding.tvTotal.text = "共 ${pageData.total_pages} 单"
                            showData(pageList)
                        }
                    }
                })
    }

    companion object {
        /**
         * The status argument is stored under ScanerFragment's key, and this key holds the pounded
         * flag.
         */
        private const val IS_POUNDED = "is_pounded"
        /**
         * A null status is allowed and selects the default query branch in doListData.
         */
        fun newInstance(isPounded: Boolean, status: String?): ScanOrderFragment {
            val fragment = ScanOrderFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_POUNDED, isPounded)
            bundle.putString(ScanerFragment.SCAN_ORDER_STAUTS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime rather than only while visible, so hidden
        // instances also reload on events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with onCreate; without it EventBus would keep a reference to the
        // destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread because onRefresh clears the list and goes on to reload the
     * views; it calls onRefresh directly instead of xRecyclerView.refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(refresh:ScanRefreshEvent) {
        onRefresh()
    }
    /**
     * Layout that must contain xrv_data, et_search, tv_search and llContent, all of which initUI
     * looks up.
     */
    override fun getContentView(): Int {
        return R.layout.fragment_scan_order
    }
}
