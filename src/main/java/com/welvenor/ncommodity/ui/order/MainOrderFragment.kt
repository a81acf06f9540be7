/*
 * Shows the current order list for the signed-in user and switches it between whole (waybill)
 * orders and bulk orders. The list header, date range, status filter and the whole/bulk labels all
 * feed `doListData`, which picks one of three list endpoints by `orderType` and role. It maps each
 * reply into `CustomOrderDetailEntity` rows for the shared adapter. For owners, choosing bulk
 * hides the list controls and shows a tabbed `ViewPager` of `OwnerWholeOrderFragment` pages, which
 * take the date range from this fragment. EventBus events can force a refresh or switch the mode.
 */
package com.welvenor.ncommodity.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerFragment
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.SlidingTextTabLayout
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.custom.WayBillConsult
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.DialogAdapterListBinding
import com.welvenor.ncommodity.databinding.FragmentMainOrderBinding
import com.welvenor.ncommodity.databinding.ItemCommodityOrderBinding
import com.welvenor.ncommodity.databinding.TopOrderListBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.event.ScanOptionEvent
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Implements `ParentListener`, so each tab page built in `initOwnerWholeOrderFragments` is given
 * this fragment as its parent and can report an order count through `doTotalNum`.
 */
class MainOrderFragment : BaseXRecyclerFragment<FragmentMainOrderBinding, CustomOrderDetailEntity>(), ParentListener {
    /**
     * Layout inflated by the base class; it holds the whole/bulk labels, date fields, filter
     * label, the recycler and the owner tab pager that this class looks up by id.
     */
    override fun getContentView(): Int {
        return R.layout.fragment_main_order
    }

    /**
     * Left empty: every load starts from `initUI` or a refresh, not from here.
     */
    override fun initData() {

    }

    /**
     * 回调的碎片们
     */
    private var fragmentList: ArrayList<Fragment>? = null
    /**
     * 是否是货主
     */
    private var isOwner: Boolean? = null
    /**
     * Header view added on top of the recycler; its `tvTotal` label is rewritten after every
     * successful page load, in both modes.
     */
    private lateinit var topBinding: TopOrderListBinding
    /**
     * 开始时间 yyyy-MM-dd
     */
    private var startTime = ""

    /**
     * 结束时间
     */
    private var endTime = ""

    /**
     * 标识，本条数据是吨包还是零担  whole  bulk
     */
    private var orderType: String = "whole"

    /**
     * 筛选的状态值
     */
    private var orderStatus: String = "2,3,4,5"

    /**
     * Reused for every whole-order request, so page, limit and the `waybill` filter are
     * overwritten on each call rather than rebuilt.
     */
    private var requestBodyBill = CustomRequestEntity<WayBillConsult>()
    /**
     * Reused for every bulk-order request in the same way, holding the page, the limit and an
     * `OrderRequest` built fresh on each call.
     */
    private var requestBodyOrder = CustomRequestEntity<OrderRequest>()

    /**
     * Collects every mapped row from each page as it loads; `onRefresh` empties it, so it holds
     * the rows loaded since the last refresh.
     */
    private var orderList: MutableList<CustomOrderDetailEntity> = mutableListOf()



    /**
     * Called when the fragment is shown or hidden by a transaction; on becoming visible it
     * reapplies the immersion bar setup again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initImmersionBar()
        }
    }

    /**
     * Runs the one-time setup. `isOwner` is assigned here, and `doListData`, `onClick` and
     * `checkTime` all unwrap it with `!!`, so they must not run before this method.
     */
    override fun initUI() {
        // Owner status is decided only by comparing the cached role name; any other role, drivers
        // included, counts as not an owner.
        isOwner = UserInfoCache.get().role.roleName == "py_com_user"

        // The tab pages are built only for owners, so `fragmentList` stays null for every other
        // role and must only be touched behind an `isOwner` check.
        if (isOwner!!) {//如果是货主，那么加载零担的碎片
            initOwnerWholeOrderFragments()
        }

        // The status filter is offered to owners only when the screen first opens.
        requireView().findViewById<TextView>(R.id.tv_filter).visibility = if (isOwner!!) View.VISIBLE else View.GONE

        // Routes clicks from the layout's data-bound views to this fragment's `onClick`.
        mBinding?.doClick = View.OnClickListener {
            onClick(it)
        }


        // Inflated with `llContent` as parent only to resolve layout params; with attach set to
        // false it is not added there, and is instead added to the recycler as a header below.
        topBinding = DataBindingUtil.inflate<TopOrderListBinding>(
                LayoutInflater.from(context),
                R.layout.top_order_list,
                mBinding.llContent,
                false
        )


        // `xRecyclerView`, `adapter`, `startPage` and `showData` come from
        // `BaseXRecyclerFragment`; this method fills in the view and the adapter before the first
        // refresh.
        xRecyclerView = requireView().findViewById(R.id.xrv_data)
        xRecyclerView.layoutManager = LinearLayoutManager(context)
        xRecyclerView.setLoadingListener(this)
        // The header scrolls with the list, so the total label moves with the rows.
        xRecyclerView.addHeaderView(topBinding.root)


        // A single row layout serves every view type, and the same adapter is used for whole and
        // bulk rows, since both are mapped into `CustomOrderDetailEntity`.
        adapter = object : BaseRViewAdapter<CustomOrderDetailEntity, BaseViewHolder<*>>(context) {
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_commodity_order
            }

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<CustomOrderDetailEntity>(binding) {
                    override fun doClick(view: View?) {
                        super.doClick(view)

                        // A tap on the load-voucher view opens the voucher screen in view mode
                        // (`is_check` false), passing the row's type and id. A tap anywhere else
                        // in the row opens the detail screen.
                        if (view != null && view.id == R.id.tv_load_voucher) {
                            AnkoInternals.internalStartActivity(
                                    requireActivity(),
                                    LoadVoucherActivity::class.java,
                                    arrayOf(
                                            "is_check" to false,
                                            "order_type" to getItem(position).orderType,
                                            "order_id" to getItem(position).id
                                    )
                            )
                        } else {
                            // The detail screen receives the whole row entity, including the
                            // `orderType` stamped during mapping, so it can tell whole rows from
                            // bulk rows.
                            AnkoInternals.internalStartActivity(
                                    requireActivity(),
                                    OrderDetailActivity::class.java,
                                    arrayOf(
                                            "order_detail" to getItem(position)
                                    )
                            )
                        }
                    }

                    override fun bindData(item: CustomOrderDetailEntity) {
                        super.bindData(item)
                        // The tag's background and text color are resource ids held on the entity
                        // itself, so each row can be styled by its own status.
                        getBinding().tvTag.background = resources.getDrawable(getItem(position).tagBgColor)
                        getBinding().tvTag.setTextColor(resources.getColor(getItem(position).tagTextColor))

                    }

                    override fun getBinding(): ItemCommodityOrderBinding {
                        return super.getBinding() as ItemCommodityOrderBinding
                    }

                }
            }

        }
        // The adapter must be set before the refresh below, because results are pushed into it
        // through `showData`.
        xRecyclerView.adapter = adapter

        // Starts the first load through the loading listener set above, so the list opens in whole
        // mode with the default statuses and no date range.
        xRecyclerView.refresh()

    }


    /**
     * 标签名称
     */
    private val nameList: ArrayList<String> = arrayListOf("待装货", "配送中", "已卸货", "待复核", "未支付", "已支付", "支付成功", "支付失败", "协商中")


    /**
     * 货主零担订单分页
     */
    private fun initOwnerWholeOrderFragments() {
        // Builds one page per entry of `nameList`, in the same order, because the tab layout pairs
        // titles and fragments by index.
        fragmentList = ArrayList()
        // Each page gets a status list, three string flags and a negotiate mode. Pages differ only
        // in these values, for example the unloaded, pending-review and unpaid tabs all ask for
        // status 5 but with different flags.
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("2", "3"), "0", "0","0", "normal"))//待装货
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("4"), "0", "0","0", "normal"))//配送中
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("5"), "0", "0","0", "normal"))//已卸货
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("5"), "0", "0","1", "normal"))//待复核
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("5"), "0", "1","1", "normal"))//未支付
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("8"), "0", "1","1", "normal"))//已支付
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("7"), "0", "1","1", "normal"))//支付成功
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf("6"), "0", "1","1", "normal"))//支付失败
        // The last page sends no status and empty flags, and uses the "consulting" mode instead of
        // "normal".
        fragmentList?.add(OwnerWholeOrderFragment.newInstance(arrayListOf(), "0", "","", "consulting"))//协商中




        // Every page gets this fragment as its parent listener, which is how `doTotalNum` is
        // reached.
        fragmentList!!.forEach {
            if (it is OwnerWholeOrderFragment) {
                it.addParentListener(this)
            }
        }

        // Tab padding is set before `setViewPager`, which builds the tabs.
        requireView().findViewById<SlidingTextTabLayout>(R.id.tl_group).setTabPadding(6f)


        // Ties the titles, the pager and the pages together. The pager stays hidden until an owner
        // taps the bulk label.
        requireView().findViewById<SlidingTextTabLayout>(R.id.tl_group).setViewPager(
                requireView().findViewById<ViewPager>(R.id.vp_group),
                nameList.toTypedArray(),
                activity,
                fragmentList
        )


        // Only page selection is handled; scroll callbacks are left empty.
        requireView().findViewById<ViewPager>(R.id.vp_group).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Exactly one page is flagged current at a time: every page is cleared, then the
            // selected one is set, given the current date range and asked for its page count. Each
            // cast assumes every entry is an `OwnerWholeOrderFragment`, which holds for the list
            // built above.
            override fun onPageSelected(position: Int) {
                //这个position是坐标
                fragmentList!!.forEach {
                    (it as OwnerWholeOrderFragment).setCurrent(false)
                }
                //设置为true
                (fragmentList!![position] as OwnerWholeOrderFragment).setCurrent(true)
                (fragmentList!![position] as OwnerWholeOrderFragment).setTimeRefresh(startTime, endTime)
                (fragmentList!![position] as OwnerWholeOrderFragment).getTotalPagesNum()


            }

        })

    }

    /**
     * Empties the accumulated rows before the base refresh, so a pull-to-refresh or an
     * `OrderRefreshEvent` does not keep rows from before it.
     */
    override fun onRefresh() {
        orderList.clear()
        super.onRefresh()
    }


    /**
     * Loads one page for the recycler. `orderType` chooses between the waybill request ("whole")
     * and the bulk order request (any other value), and both paths end in `showData` with a page
     * of `CustomOrderDetailEntity`.
     */
    override fun doListData() {
        // Whole mode builds a `WayBillConsult` filter and calls the owner or driver endpoint
        // depending on `isOwner`.
        if (orderType == "whole") {

            // Converts the base class's `startPage` through `PageUtil`; the page size is fixed at
            // 10 rows.
            requestBodyBill.page = PageUtil.toPage(startPage)
            requestBodyBill.limit = 10


            // A fresh filter object is built each time, so no earlier filter value leaks into the
            // next request.
            var consult = WayBillConsult()
            // Drivers get statuses 2, 3 and 4 unless a single status is chosen in the filter dialog.
            if (UserInfoCache.get().role.roleName == "py_driver_user") {
                //如果是司机查看
                consult.status = if (orderStatus == "2,3,4,5") "2,3,4" else orderStatus
            } else {
                consult.status = orderStatus
            }


            // Only rows not marked deleted are asked for.
            consult.isDeleted = "0"


            // The date range is sent only when both ends are set; one chosen date alone filters
            // nothing.
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                consult.startTime = startTime
                consult.endTime = endTime
            }

            requestBodyBill.waybill = consult

            // The `if` is an expression whose two branches return the same observable type, so the
            // compose and subscribe calls below apply to whichever call was chosen.
            if(isOwner!!){
                RetrofitApiFactory.createApi(WholeApi::class.java)
                        .getOwnerWholeOrderList(requestBodyBill)
            }else{
                RetrofitApiFactory.createApi(WholeApi::class.java)
                        .getDriverWholeOrderList(requestBodyBill)
            }
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailEntity>>>(this@MainOrderFragment) {
                    // Rows are copied field by field from the waybill entity. When the reply's
                    // `data` is null nothing is shown and the total label is not changed.
                    override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailEntity>>) {
                        val baselist =
                                ArrayList<CustomOrderDetailEntity>()
                        // Every mapped row is tagged with the current `orderType`, which is what
                        // the load-voucher and detail screens receive.
                        val pageEntity = data.data
                        if (pageEntity != null) {
                            // Converts each waybill into the shared row type; `isHideAmount` is
                            // true only when `driverCheckMoney` is exactly "0", and `isClose`
                            // takes the waybill's `isDeleted` value.
                            for (item in pageEntity.list) {
                                val base = CustomOrderDetailEntity()
                                base.orderType = orderType
                                base.id = item.id
                                base.status = item.status
                                base.createTime = item.createTime
                                base.waybillNo = item.waybillNo
                                base.company = item.company
                                base.payeeId = item.payeeId
                                base.askDeliveryTime = item.askDeliveryTime
                                base.requiredTime = item.requiredTime
                                base.waybillSource = item.waybillSource
                                base.userId = item.userId
                                base.waybillType = item.waybillType
                                base.driverUserId = item.driverUserId
                                base.waybillType = item.waybillType
                                base.client = item.client
                                base.dispatchFee = item.dispatchFee
                                base.driverName = item.driverName
                                base.driverPhone = item.driverPhone
                                base.plateNumber = item.plateNumber
                                base.captainUserId = item.captainUserId
                                base.fromAddressName = item.fromAddressName
                                base.fromContactPhone = item.fromContactPhone
                                base.fromContactIdNumber = item.fromContactIdNumber
                                base.fromProvince = item.fromProvince
                                base.fromProvinceCode = item.fromProvinceCode
                                base.fromCity = item.fromCity
                                base.fromDistrict = item.fromDistrict
                                base.fromDistrictCode = item.fromDistrictCode
                                base.fromAddress = item.fromAddress
                                base.fromLongitude = item.fromLongitude
                                base.fromLatitude = item.fromLatitude
                                base.toAddressName = item.toAddressName
                                base.toContact = item.toContact
                                base.toContactPhone = item.toContactPhone
                                base.toContactIdNumber = item.toContactIdNumber
                                base.toProvinceCode = item.toProvinceCode
                                base.toCity = item.toCity
                                base.toCityCode = item.toCityCode
                                base.toDistrict = item.toDistrict
                                base.toDistrictCode = item.toDistrictCode
                                base.toAddress = item.toAddress
                                base.toLongitude = item.toLongitude
                                base.toLatitude = item.toLatitude
                                base.automaticConfirmation = item.automaticConfirmation
                                base.orderReceivingTime = item.orderReceivingTime
                                base.loadingTime = item.loadingTime
                                base.unloadTime = item.unloadTime
                                base.remark = item.remark
                                base.roleName = item.roleName
                                base.isClose = item.isDeleted
                                base.isHideAmount = item.driverCheckMoney == "0"
                                base.startPay = item.freightPayment
                                base.endPay = item.theReceipt
                                base.sourceNum = item.materiel[0].weight
                                base.amount = item.freight
                                base.serviceFee = item.serviceCharge
                                base.freight = item.freight
                                base.receiptNumber = item.receiptNumber
                                base.closeAccountType = item.closeAccountType
                                base.transportationMode = item.transportationMode
                                base.etcAmount = item.etcAmount
                                base.hzPhone = item.hzPhone
                                base.applicationStatus = item.applicationStatus
                                base.vehicleModel = item.vehicleModel
                                base.vehicleLength = item.vehicleLength
                                base.vehicleAxle = item.vehicleAxle
                                base.vehicleNumber = item.vehicleNumber
                                base.transportProtocolNo = item.transportProtocolNo
                                base.isRejection = item.isRejection

                                base.materiel = item.materiel
                                orderList.add(base)
                                baselist.add(base)
                            }

                            // Repacks the mapped rows with the server's `total_pages`, so the base
                            // class's paging sees the server's page count.
                            val pages = PageEntity<CustomOrderDetailEntity>()
                            pages.list = baselist
                            pages.total_pages = pageEntity.total_pages
                            // The header shows the reply's `total_pages` value inside the "共 … 单"
                            // text.
                            topBinding.tvTotal.text = "共 ${pageEntity.total_pages} 单"
                            showData(pages)
                        }

                    }
                })

        } else {
            // Bulk mode uses the same paging, page from `startPage` and 10 rows, on a separate
            // request object.
            requestBodyOrder.page = PageUtil.toPage(startPage)
            requestBodyOrder.limit = 10

            var order = OrderRequest()
            // The default filter "2,3,4,5" is sent as a four-item `statusList`, while any single
            // status picked in the filter dialog goes in `status`.
            if (orderStatus == "2,3,4,5") {
                if (isOwner!!) {
                    order.statusList = arrayListOf("2", "3", "4", "5")
                } else {
                    order.statusList = arrayListOf("2", "3", "4", "5")
                    // Non-owners with the default filter also send `unloadCertificate` "0"; owners
                    // send only the status list.
                    order.unloadCertificate = "0"
                }
            } else {
                // A status picked in the dialog ("2" to "5") is passed as is.
                order.status = orderStatus
            }


            // Only orders not marked closed are asked for.
            order.isClosed = "0"
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                order.startTime = startTime
                order.endTime = endTime
            }


            // Both the normal and the consulting negotiate states are asked for.
            order.negotiateStatus = "normal,consulting"

            requestBodyOrder.order = order
            // Bulk orders use one endpoint for every role, so only the filter fields above differ
            // between owners and others.
            RetrofitApiFactory.createApi(BulkApi::class.java).getBulkOrderList(requestBodyOrder)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this@MainOrderFragment) {
                        override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                            val baselist =
                                    ArrayList<CustomOrderDetailEntity>()
                            val pageEntity = data.data
                            if (pageEntity != null) {
                                for (item in pageEntity.list) {
                                    val base = CustomOrderDetailEntity()
                                    base.orderType = orderType
                                    base.id = item.id
                                    base.status = item.status
                                    base.createTime = item.createTime
                                    base.waybillNo = item.waybillNo
                                    base.company = item.company
                                    base.payeeId = item.payeeId
                                    base.askDeliveryTime = item.askDeliveryTime
                                    base.requiredTime = item.requiredTime
                                    base.waybillSource = item.waybillSource
                                    base.userId = item.userId
                                    base.waybillType = item.waybillType
                                    base.driverUserId = item.driverUserId
                                    base.waybillType = item.waybillType
                                    base.client = item.client
                                    base.dispatchFee = item.dispatchFee
                                    base.driverName = item.driverName
                                    base.driverPhone = item.driverPhone
                                    base.plateNumber = item.plateNumber
                                    base.captainUserId = item.captainUserId
                                    base.fromAddressName = item.fromAddressName
                                    base.fromContactPhone = item.fromContactPhone
                                    base.fromContactIdNumber = item.fromContactIdNumber
                                    base.fromProvince = item.fromProvince
                                    base.fromProvinceCode = item.fromProvinceCode
                                    base.fromCity = item.fromCity
                                    base.fromDistrict = item.fromDistrict
                                    base.fromDistrictCode = item.fromDistrictCode
                                    base.fromAddress = item.fromAddress
                                    base.fromLongitude = item.fromLongitude
                                    base.fromLatitude = item.fromLatitude
                                    base.toAddressName = item.toAddressName
                                    base.toContact = item.toContact
                                    base.toContactPhone = item.toContactPhone
                                    base.toContactIdNumber = item.toContactIdNumber
                                    base.toProvinceCode = item.toProvinceCode
                                    base.toCity = item.toCity
                                    base.toCityCode = item.toCityCode
                                    base.toDistrict = item.toDistrict
                                    base.toDistrictCode = item.toDistrictCode
                                    base.toAddress = item.toAddress
                                    base.toLongitude = item.toLongitude
                                    base.toLatitude = item.toLatitude
                                    // Here the flags arrive as strings. `automaticConfirmation`
                                    // becomes true only for "1", and `isHideAmount` true only for
                                    // `isHide` "0".
                                    base.automaticConfirmation = item.automaticConfirmation == "1"
                                    base.orderReceivingTime = item.orderReceivingTime
                                    base.loadingTime = item.loadingTime
                                    base.unloadTime = item.unloadTime
                                    base.remark = item.remark
                                    base.roleName = item.roleName
                                    base.isClose = item.isClosed
                                    base.isHideAmount = item.isHide == "0"
                                    base.startPay = item.cashOnShipment
                                    base.endPay = item.paymentOfDischarge
                                    base.sourceNum = item.supplyQuantity
                                    base.amount = item.formAmount
                                    base.serviceFee = item.serviceFee
                                    base.waybillNoList = item.waybillNoList
                                    base.isPounded = item.isPounded
                                    base.isCommit = item.isCommit
                                    base.superiorWaybillNo = item.superiorWaybillNo

                                    base.netWeight = item.netWeight
                                    base.formWeight = item.formWeight
                                    base.formPrice = item.formPrice
                                    base.formAmount = item.formAmount
                                    base.toWeight = item.toWeight
                                    base.toAmount = item.toAmount
                                    base.toPrice = item.toPrice
                                    base.allWeight = item.allWeight
                                    base.carConductor = item.carConductor
                                    base.cargoType = item.cargoType
                                    base.waybillRefund = item.waybillRefund
                                    base.lossFee = item.lossFee
                                    base.lossPrice = item.lossPrice
                                    base.checkForFee = item.checkForFee
                                    base.dropChange = item.dropChange
                                    base.otherDeductions = item.otherDeductions
                                    base.acquirerPersonnel = item.acquirerPersonnel
                                    base.negotiateStatus = item.negotiateStatus
                                    base.lossPrice = item.lossPrice

                                    base.realLoadingTime = item.realLoadingTime
                                    base.realUnloadTime = item.realUnloadTime
                                    base.pickUpNo = item.pickUpNo


                                    orderList.add(base)
                                    baselist.add(base)
                                }

                                val pages = PageEntity<CustomOrderDetailEntity>()
                                pages.list = baselist
                                pages.total_pages = pageEntity.total_pages
                                topBinding.tvTotal.text = "共 ${pageEntity.total_pages} 单"
                                showData(pages)
                            }

                        }
                    })

        }
    }

    /**
     * Handles the date fields, history, filter and the whole/bulk labels. The label branches
     * change `orderType` and which controls are visible.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            // The picker opens on today and shows only year, month and day (the first three type
            // flags). The chosen start day is stored as yyyy-MM-dd and checked against the end
            // day.
            R.id.tv_start -> {
                val date = Calendar.getInstance()
                TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        startTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                        mBinding.tvStart.text = startTime
                        checkTime()
                    }
                }).setDate(date)
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                        .show()
            }
            // Same picker for the end day; `checkTime` then clamps it and reloads.
            R.id.tv_end -> {
                val date = Calendar.getInstance()
                TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        endTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                        mBinding.tvEnd.text = endTime
                        checkTime()
                    }
                }).setDate(date)
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                        .show()
            }
            // Passes the current `orderType`, so the history screen opens in whichever mode is
            // active.
            R.id.tv_history -> {
                //历史订单
                AnkoInternals.internalStartActivity(
                        requireActivity(),
                        HistoryOrderActivity::class.java,
                        arrayOf("order_type" to orderType)
                )
            }
            R.id.tv_filter -> {
                initFilterDialog()
            }

            // Whole mode: styles the whole label as selected, reloads the recycler and hides the
            // owner tab views.
            R.id.tv_whole -> {
                orderType = "whole"
                requireView().findViewById<TextView>(R.id.tv_whole).setTextColor(resources.getColor(R.color.color_221716))
                requireView().findViewById<TextView>(R.id.tv_whole).textSize = 22f

                requireView().findViewById<TextView>(R.id.tv_bulk).setTextColor(resources.getColor(R.color.color_657785))
                requireView().findViewById<TextView>(R.id.tv_bulk).textSize = 18f

                // The refresh runs whether or not the mode changed, so tapping the active label
                // also reloads.
                xRecyclerView.refresh()


                requireView().findViewById<ViewPager>(R.id.vp_group).visibility = View.GONE
                requireView().findViewById<SlidingTextTabLayout>(R.id.tl_group).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_order_num).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_history).visibility = View.VISIBLE
                // Shows the filter label for every role here, although `initUI` showed it to
                // owners only.
                requireView().findViewById<TextView>(R.id.tv_filter).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_filter).visibility = View.VISIBLE

            }

            // Bulk mode: styles the bulk label as selected. Owners get the tab pager instead of
            // the recycler, and all other roles get the recycler reloaded with bulk data.
            R.id.tv_bulk -> {
                orderType = "bulk"
                requireView().findViewById<TextView>(R.id.tv_bulk).setTextColor(resources.getColor(R.color.color_221716))
                requireView().findViewById<TextView>(R.id.tv_bulk).textSize = 22f
                requireView().findViewById<TextView>(R.id.tv_whole).setTextColor(resources.getColor(R.color.color_657785))
                requireView().findViewById<TextView>(R.id.tv_whole).textSize = 18f
                // For owners the recycler is not refreshed, so it keeps its earlier rows; the
                // visible data comes from the tab pages, whose count is written by `doTotalNum`.
                if (isOwner!! && orderType == "bulk") {
                    requireView().findViewById<ViewPager>(R.id.vp_group).visibility = View.VISIBLE
                    requireView().findViewById<SlidingTextTabLayout>(R.id.tl_group).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_order_num).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_history).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_filter).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_filter).visibility = View.GONE
                } else {
                    // Non-owners have no tab pages, so bulk rows load into the shared recycler
                    // through `doListData`.
                    xRecyclerView.refresh()
                }

            }


        }

    }


    /**
     * Applies a newly picked date. It does nothing until both ends are set, keeps the end from
     * falling before the start, then reloads whichever view is active.
     */
    private fun checkTime() {
        // With only one end chosen nothing reloads, matching `doListData`, which ignores a
        // one-sided range.
        if (endTime.isEmpty() || startTime.isEmpty()) {
            return
        }

        // Compares the two days as parsed by `DateUtil.strToLong`. Picking an end day earlier than
        // the start day sets the end to the start, so the range shrinks to that one day and both
        // labels show it.
        if (DateUtil.strToLong(endTime) < DateUtil.strToLong(startTime)) {
            endTime = startTime
            mBinding.tvStart.text = startTime
            mBinding.tvEnd.text = endTime
        }

        // Owners in bulk mode push the range only to the page the pager currently shows; other
        // pages get it when they are selected in `onPageSelected`.
        if (isOwner!! && orderType == "bulk") {
            (fragmentList!![requireView().findViewById<ViewPager>(R.id.vp_group).currentItem] as OwnerWholeOrderFragment).setTimeRefresh(startTime, endTime)
        } else {
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                xRecyclerView.refresh()
            }
        }
    }

    /**
     * Built on the first tap of the filter and then kept, so later taps show the same dialog.
     */
    private var filterDialog: MyBaseDialog? = null

    /**
     * Shows a bottom dialog of status choices; picking one sets `orderStatus`, updates the filter
     * label, reloads the recycler and closes the dialog.
     */
    private fun initFilterDialog() {
        // The binding, adapter and items are created only once; later calls skip straight to
        // showing the dialog.
        if (filterDialog == null) {
            val dialogBinding = DataBindingUtil.inflate<DialogAdapterListBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_adapter_list, null, false)
            filterDialog = MyBaseDialog.getDialog(context, dialogBinding.root)
            dialogBinding.rvRate.layoutManager = LinearLayoutManager(context)
            var adapter = object : BaseRViewAdapter<String, BaseViewHolder<*>>(context) {
                override fun layoutResId(viewType: Int): Int {
                    return R.layout.item_adapter_list
                }

                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                    return object : BaseViewHolder<String>(binding) {
                        override fun doClick(view: View?) {
                            super.doClick(view)
                            // Maps the row index to a status: 0 goes back to the default
                            // "2,3,4,5", and rows 1 to 4 pick "2" to "5". Any other index keeps
                            // the previous value.
                            when (position) {
                                0 -> {
                                    orderStatus = "2,3,4,5"
                                }
                                1 -> {
                                    orderStatus = "2"
                                }
                                2 -> {
                                    orderStatus = "3"
                                }
                                3 -> {
                                    orderStatus = "4"
                                }
                                4 -> {
                                    orderStatus = "5"
                                }
                            }
                            // The filter label shows the text of the row just picked.
                            mBinding.tvFilter.text = getItem(position)
                            xRecyclerView.refresh()

                            filterDialog!!.dismiss()
                        }
                    }
                }
            }
            dialogBinding.rvRate.adapter = adapter
            // Item order must match the index mapping above, because a choice is read by position,
            // not by text.
            adapter.setData(arrayListOf("全部", "待确认", "已派车", "已装货", "已卸货"))
        }
        // Shown anchored at the bottom of the screen each time the filter is tapped.
        filterDialog?.showBottom()
    }

    /**
     * `ParentListener` callback; it writes the given count with the "单" suffix into the count
     * label shown above the owner tab pages.
     */
    override fun doTotalNum(paegTotal: Int) {
        requireView().findViewById<TextView>(R.id.tv_order_num).text = "${paegTotal}单"
    }


    /**
     * Any `OrderRefreshEvent` reloads the recycler from the first page, dropping accumulated rows;
     * it delivers on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: OrderRefreshEvent) {
        onRefresh()
    }


    /**
     * Switches mode by simulating a tap on the matching label, so the same `onClick` branch, with
     * its state and visibility changes, runs as for a user tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanEvent(event: ScanOptionEvent) {
        if (event.isWhole) {
            requireView().findViewById<TextView>(R.id.tv_whole).performClick()
        } else {
            requireView().findViewById<TextView>(R.id.tv_bulk).performClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = MainOrderFragment::class.java.name
    }
}
