/*
 * Shows waybill notices in a pull-to-refresh list and turns a tapped notice into a detail screen.
 * doListData loads notices of type MESSAGE_WAYBILL_INFORM into the adapter. Each row's bindData
 * unescapes and parses the notice's messageData and stores the parsed container on the row item. A
 * tap marks the item read on the server and, through doData, routes on the container's type and
 * status to one of four loaders; each fetches a whole or bulk record, copies it field by field
 * into a CustomSourceDetailEntity or CustomOrderDetailEntity, and starts
 * CommoditySourceDetailActivity or OrderDetailActivity. Every request is bound to the activity's
 * DESTROY event, and doData relies on bindData having stored the container first.
 */
package com.welvenor.ncommodity.ui.message

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.Header
import com.welvenor.baselib.widget.MyXRecyclerView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.entity.OrderNoticeEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.data.entity.order.OrderNoticeMessageDataEntity
import com.welvenor.ncommodity.databinding.ActivityNewsBinding
import com.welvenor.ncommodity.databinding.ItemOrderNoticeBinding
import com.welvenor.ncommodity.ui.home.CommoditySourceDetailActivity
import com.welvenor.ncommodity.ui.order.OrderDetailActivity
import com.trello.rxlifecycle2.android.ActivityEvent

import org.apache.commons.lang3.StringEscapeUtils
import org.jetbrains.anko.startActivity

/**
 * List screen built on BaseXRecyclerActivity, typed with ActivityNewsBinding as the screen binding
 * and OrderNoticeEntity as the row type. The row items are the shared state: bindData writes the
 * parsed container onto them, and doData and setRead later read and change them by adapter
 * position.
 */
class OrderNoticeActivity : BaseXRecyclerActivity<ActivityNewsBinding, OrderNoticeEntity>() {

    override fun initUI() {
        // The header's right title acts as a mark-all-read button; a tap goes through setReadAll,
        // which reloads the list only after the server call succeeds.
        findViewById<Header>(R.id.header).setRightTitleListener(View.OnClickListener { setReadAll() })
        // The view with id xrv_data is cast to MyXRecyclerView; the layout must hold that exact
        // type under this id, or the cast throws at startup.
        xRecyclerView = findViewById<View>(R.id.xrv_data) as MyXRecyclerView
        xRecyclerView.layoutManager = LinearLayoutManager(this)
        // The activity itself is the refresh and load-more listener, so the list's pull gestures
        // are handled by the base class through this instance.
        xRecyclerView.setLoadingListener(this)
        // Anonymous adapter that uses one row layout and one holder type for every notice.
        adapter =
            object : BaseRViewAdapter<OrderNoticeEntity, BaseViewHolder<*>>(this) {
                // Each holder binds an OrderNoticeEntity through ItemOrderNoticeBinding and
                // handles its own taps, calling back into setRead and doData on the activity.
                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                    return object : BaseViewHolder<OrderNoticeEntity>(binding) {
                        /**
                         * Binding is also where the notice payload is parsed, so the parse runs
                         * each time a row is bound or rebound, for example after setRead calls
                         * notifyPosition.
                         */
                        override fun bindData(item: OrderNoticeEntity) {
                            super.bindData(item)
                            // message data arrives as escaped JSON
                            val data = StringEscapeUtils.unescapeJava(getItem(position).messageData)
                            // Stays null when unescaping or parsing fails, because the catch below
                            // is empty; the row then shows empty text and keeps whatever container
                            // it already held.
                            var entity: OrderNoticeMessageDataEntity? = null
                            try {
                                entity =
                                    Gson().fromJson(
                                        data,
                                        OrderNoticeMessageDataEntity::class.java
                                    )
                                // Stores the parsed payload on the list item so doData can route a
                                // tap without parsing again; a tap on a row whose parse never
                                // succeeded finds no container.
                                getItem(position).orderNoticeMessageContainer = entity
                            } catch (e: Exception) {
                            }

                            // Title and content come from the parsed payload, not from fields on
                            // the notice itself; with a null entity both views receive null.
                            getBinding().tvTitle.setText(entity?.title)
                            getBinding().tvContent.setText(entity?.data)
                        }

                        /**
                         * A tap does two independent things in order: it starts the mark-as-read
                         * request and then opens the matching detail screen.
                         */
                        override fun doClick(view: View) {
                            super.doClick(view)
                            val item = getItem(position)
                            // Only unread items send the read request, so tapping an already read
                            // notice makes no server call and goes straight to doData.
                            if (!item.isHaveRead) {
                                setRead(getItem(position), position)
                            }
                            // doData runs at once and does not wait for setRead to finish, so the
                            // detail screen may open before the read state is saved.
                            doData(getItem(position))
                        }

                        /**
                         * Narrows the base binding to the row's generated binding so tvTitle and
                         * tvContent can be reached; it relies on layoutResId always returning
                         * item_order_notice.
                         */
                        override fun getBinding(): ItemOrderNoticeBinding {
                            return super.getBinding() as ItemOrderNoticeBinding
                        }
                    }
                }

                // The viewType argument is ignored; every row, whatever its type, uses the same
                // item_order_notice layout.
                override fun layoutResId(viewType: Int): Int {
                    return R.layout.item_order_notice
                }
            }
        // Attaching the adapter last means the list has its layout manager and loading listener
        // before any rows are bound.
        xRecyclerView.adapter = adapter
    }

    /**
     * The first load starts through the same refresh call that the pull gesture and setReadAll
     * use.
     */
    override fun initData() {
        xRecyclerView.refresh()
    }

    /**
     * Fetches all waybill notices in one call; the request takes only the fixed message type
     * string, so no page number is sent from here.
     */
    override fun doListData() {
        RetrofitApiFactory.createApi(HomeApi::class.java).getOrderNotice("MESSAGE_WAYBILL_INFORM")
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<List<OrderNoticeEntity>>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<List<OrderNoticeEntity>>) {
                    // A response with a null data field shows nothing, and the adapter keeps its
                    // current rows.
                    data.data?.let {
                        showData(it)
                    }
                }
            })
    }

    /**
     * The content layout is activity_order_notice; initUI looks up the header and xrv_data inside
     * that layout.
     */
    override fun getContentView(): Int {
        return R.layout.activity_order_notice
    }

    /**
     * Sends a mark-all-read request with a null argument and reloads the whole list on success, so
     * read flags come back from the server instead of being changed locally.
     */
    private fun setReadAll() {
        RetrofitApiFactory.createApi(HomeApi::class.java).getNoticeAllRead(null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<Any>) {
                    // Refreshing, rather than editing items in place, also discards every
                    // container cached by bindData until the rows are bound again.
                    xRecyclerView.refresh()
                }

            })
    }

    /**
     * Marks one notice read on the server. On success it changes the local item at the given
     * position, so the list updates without a reload.
     */
    internal fun setRead(notice: OrderNoticeEntity?, position: Int) {
        RetrofitApiFactory.createApi(HomeApi::class.java).getMessageRead(notice?.id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<Any>) {
                    // Looks the item up again by the position captured at tap time, not through
                    // the notice argument; if the list is reloaded while the request is in flight,
                    // this position may point at a different row.
                    val item = adapter.getItem(position) as OrderNoticeEntity
                    item.isHaveRead = true
                    // Redrawing the row runs bindData again, which parses the payload again and
                    // updates the row's read state.
                    adapter.notifyPosition(position)
                }

            })
    }

    /**
     * Chooses one of four loaders from the container cached by bindData. The loader receives the
     * container's waybillId as its order number.
     */
    internal fun doData(notice: OrderNoticeEntity?) {
        // A null notice or a missing container leaves both checks below false, so the tap opens
        // nothing.
        val container = notice?.orderNoticeMessageContainer
        // The type picks the record kind: zcSource uses the whole loaders and dzSource the bulk
        // loaders. Any other type opens nothing; for example, type "x" with status "1" does
        // nothing.
        val type = container?.type
        // status "1" opens the source detail, anything else the order detail
        if (type == "zcSource") {
            if (container?.status == "1") {
                doCommodityWhole(container!!.waybillId)
            } else {
                doOrderWhole(container!!.waybillId)
            }
        } else if (type == "dzSource") {
            if (container?.status == "1") {
                doCommodityBulk(container!!.waybillId)
            } else {
                doOrderBulk(container!!.waybillId)
            }
        }
    }

    /**
     * Fetches a whole source record by waybill id and opens it in CommoditySourceDetailActivity
     * under the extra key commodity_info. A null data field starts nothing.
     */
    private fun doCommodityWhole(orderNo: String) {
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
            .getSourceDetailWhole(orderNo)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<CommoditySourceDetailEntity>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<CommoditySourceDetailEntity>) {
                    // The fields below are copied one by one from the server entity into the
                    // screen's entity; the few lines that convert a value or take it from a
                    // differently named field are commented where they occur.
                    data.data?.let {
                        val entity = CustomSourceDetailEntity()
                        // orderType "whole" tells the detail screen which mapping produced the
                        // entity; the bulk loaders set "bulk" instead.
                        entity.orderType = "whole"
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
                        entity.automaticConfirmation = it.automaticConfirmation
                        entity.orderReceivingTime = it.orderReceivingTime
                        entity.loadingTime = it.loadingTime
                        entity.unloadTime = it.unloadTime
                        entity.remark = it.remark
                        entity.roleName = it.roleName
                        // For whole records the closed flag is taken from the server's isDeleted
                        // field.
                        entity.isClose = it.isDeleted
                        // Amounts are hidden only when driverCheckMoney equals "0"; "1", any other
                        // text or null gives false, so the amounts stay visible.
                        entity.isHideAmount = it.driverCheckMoney == "0"
                        // Payment on shipment and payment on receipt come from freightPayment and
                        // theReceipt, the whole-record names for these two values.
                        entity.startPay = it.freightPayment
                        entity.endPay = it.theReceipt
                        // The source quantity is the weight of the first materiel entry; weights
                        // of any further entries are not added in.
                        entity.sourceNum = it.materiel[0].weight
                        // amount and freight both receive the server's freight value, so for whole
                        // records the two fields always match.
                        entity.amount = it.freight
                        entity.serviceFee = it.serviceCharge
                        entity.freight = it.freight
                        entity.receiptNumber = it.receiptNumber
                        entity.closeAccountType = it.closeAccountType
                        entity.transportationMode = it.transportationMode
                        entity.etcAmount = it.etcAmount
                        entity.hzPhone = it.hzPhone
                        entity.applicationStatus = it.applicationStatus
                        entity.vehicleModel = it.vehicleModel
                        entity.vehicleLength = it.vehicleLength
                        entity.vehicleAxle = it.vehicleAxle
                        entity.vehicleNumber = it.vehicleNumber
                        entity.transportProtocolNo = it.transportProtocolNo
                        entity.isRejection = it.isRejection
                        entity.materiel = it.materiel
                        // The role name comes from the locally cached user, not from the server
                        // record, which fills roleName separately above.
                        val info = UserInfoCache.get()
                        val role = info.getRole()
                        entity.role = role.roleName
                        // The detail screen reads the entity from the extra named commodity_info,
                        // so this key must match what CommoditySourceDetailActivity reads.
                        startActivity<CommoditySourceDetailActivity>("commodity_info" to entity)
                    }
                }

            })
    }

    /**
     * Asks for a page of bulk sources matching this waybill id and uses only the first entry. It
     * asks for the first page, and the limit of 10 has no effect beyond the first row.
     */
    private fun doCommodityBulk(orderNo: String) {
        showProgress("")
        // The bulk lookup uses the paged list request: the waybill id goes into the order's id
        // field, inside a request for page 1 with a limit of 10.
        val entity = CustomRequestEntity<OrderRequest>()
        entity.page = PageUtil.toPage(1)
        entity.limit = 10
        val request = OrderRequest()
        request.id = orderNo
        entity.order = request
        RetrofitApiFactory.createApi(WholeApi::class.java)
            .getSourceDetailBulk(entity)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                    // An empty or missing list shows a short toast and stops, so nothing is
                    // opened; the response's data field itself is expected to be present.
                    if (Strings.isEmpty(data.data!!.list)) {
                        ToastUtils.showShort("获取详情失败")
                        return
                    }
                    // Only the first row is used; a null first row starts nothing.
                    data.data!!.list[0]?.let {
                        val entity = CustomSourceDetailEntity()
                        // orderType "bulk" marks the entity as built from the bulk field names
                        // below, which differ from the whole mapping.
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
                        // Bulk records carry the auto-confirm flag as text: "1" becomes true,
                        // while "0", any other value or null becomes false.
                        entity.automaticConfirmation = it.automaticConfirmation == "1"
                        entity.orderReceivingTime = it.orderReceivingTime
                        entity.loadingTime = it.loadingTime
                        entity.unloadTime = it.unloadTime
                        entity.remark = it.remark
                        entity.roleName = it.roleName
                        // For bulk records the closed flag comes from isClosed, where the whole
                        // mapping uses isDeleted.
                        entity.isClose = it.isClosed
                        // Same rule as the whole mapping but on the isHide field: "0" hides the
                        // amounts and any other value shows them.
                        entity.isHideAmount = it.isHide == "0"
                        // The pay-on-shipment and pay-on-discharge amounts are taken from
                        // cashOnShipment and paymentOfDischarge.
                        entity.startPay = it.cashOnShipment
                        entity.endPay = it.paymentOfDischarge
                        // The source quantity is supplyQuantity here, not a materiel weight as in
                        // the whole mapping.
                        entity.sourceNum = it.supplyQuantity
                        // amount and formAmount both receive the server's formAmount, so for bulk
                        // records they always match.
                        entity.amount = it.formAmount
                        entity.serviceFee = it.serviceFee
                        // The fields from waybillNoList to negotiateStatus exist only in the bulk
                        // mapping; the whole loaders never set them.
                        entity.waybillNoList = it.waybillNoList
                        entity.isPounded = it.isPounded
                        entity.isCommit = it.isCommit
                        entity.superiorWaybillNo = it.superiorWaybillNo
                        entity.formWeight = it.formWeight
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
                        entity.checkForFee = it.checkForFee
                        entity.dropChange = it.dropChange
                        entity.otherDeductions = it.otherDeductions
                        entity.acquirerPersonnel = it.acquirerPersonnel
                        entity.negotiateStatus = it.negotiateStatus
                        val info = UserInfoCache.get()
                        val role = info.getRole()
                        // The cached user's role goes into role, as in doCommodityWhole, so the
                        // detail screen sees the viewer's role rather than the record's.
                        entity.role = role.roleName
                        startActivity<CommoditySourceDetailActivity>("commodity_info" to entity)
                    }
                }

            })
    }

    /**
     * Fetches a whole order by waybill id and picks the target screen from the order status,
     * waybill type and the cached user's role. A null data field opens nothing.
     */
    private fun doOrderWhole(orderNo: String) {
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
            .getOrderDetailWhole(orderNo)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<CommoditySourceDetailEntity>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<CommoditySourceDetailEntity>) {
                    data.data?.let {
                        // Only status "2" goes through role checks; any other status, for example
                        // "3", goes straight to the order detail in the else branch.
                        if (it.status == "2") {
                            // Example: status "2", waybillType "1" and role py_driver_user opens
                            // the source detail screen instead of the order detail.
                            if (it.waybillType == "1") {
                                val info = UserInfoCache.get()
                                val role = info.getRole()
                                // Role names are compared as exact strings, so a role named
                                // differently, even by case, goes down the order-detail path.
                                if (role.roleName == "py_driver_user") {
                                    val entity = CustomSourceDetailEntity()
                                    entity.orderType = "whole"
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
                                    entity.automaticConfirmation = it.automaticConfirmation
                                    entity.orderReceivingTime = it.orderReceivingTime
                                    entity.loadingTime = it.loadingTime
                                    entity.unloadTime = it.unloadTime
                                    entity.remark = it.remark
                                    entity.roleName = it.roleName
                                    entity.isClose = it.isDeleted
                                    entity.isHideAmount = it.driverCheckMoney == "0"
                                    entity.startPay = it.freightPayment
                                    entity.endPay = it.theReceipt
                                    entity.sourceNum = it.materiel[0].weight
                                    entity.amount = it.freight
                                    entity.serviceFee = it.serviceCharge
                                    entity.freight = it.freight
                                    entity.receiptNumber = it.receiptNumber
                                    entity.closeAccountType = it.closeAccountType
                                    entity.transportationMode = it.transportationMode
                                    entity.etcAmount = it.etcAmount
                                    entity.hzPhone = it.hzPhone
                                    entity.applicationStatus = it.applicationStatus
                                    entity.vehicleModel = it.vehicleModel
                                    entity.vehicleLength = it.vehicleLength
                                    entity.vehicleAxle = it.vehicleAxle
                                    entity.vehicleNumber = it.vehicleNumber
                                    entity.transportProtocolNo = it.transportProtocolNo
                                    entity.isRejection = it.isRejection
                                    entity.materiel = it.materiel
                                    val info = UserInfoCache.get()
                                    val role = info.getRole()
                                    entity.role = role.roleName
                                    startActivity<CommoditySourceDetailActivity>("commodity_info" to entity)
                                    // Returning here keeps the driver from also reaching the order
                                    // detail below.
                                    return
                                }
                            }
                            // Drivers whose status "2" order has any waybill type other than "1"
                            // get a short toast and no screen.
                            if (it.waybillType != "1") {
                                val info = UserInfoCache.get()
                                val role = info.getRole()
                                if (role.roleName == "py_driver_user") {
                                    // The return after the toast means no detail screen opens for
                                    // this driver and type.
                                    ToastUtils.showShort("正在等待货主确认")
                                    return
                                }
                            }
                            // Only users whose role name is not py_driver_user reach this point
                            // with status "2", because both driver cases above return first.
                            val entity = CustomOrderDetailEntity()
                            entity.orderType = "whole"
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
                            // This status "2" branch also copies captainUserId, which the branch
                            // for other statuses does not set.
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
                            entity.automaticConfirmation = it.automaticConfirmation
                            entity.orderReceivingTime = it.orderReceivingTime
                            entity.loadingTime = it.loadingTime
                            entity.unloadTime = it.unloadTime
                            entity.remark = it.remark
                            entity.roleName = it.roleName
                            entity.isClose = it.isDeleted
                            entity.isHideAmount = it.driverCheckMoney == "0"
                            entity.startPay = it.freightPayment
                            entity.endPay = it.theReceipt
                            entity.sourceNum = it.materiel[0].weight
                            entity.amount = it.freight
                            entity.serviceFee = it.serviceCharge
                            entity.freight = it.freight
                            entity.receiptNumber = it.receiptNumber
                            entity.closeAccountType = it.closeAccountType
                            entity.transportationMode = it.transportationMode
                            entity.etcAmount = it.etcAmount
                            entity.hzPhone = it.hzPhone
                            entity.applicationStatus = it.applicationStatus
                            entity.vehicleModel = it.vehicleModel
                            entity.vehicleLength = it.vehicleLength
                            entity.vehicleAxle = it.vehicleAxle
                            entity.vehicleNumber = it.vehicleNumber
                            entity.transportProtocolNo = it.transportProtocolNo
                            entity.isRejection = it.isRejection
                            entity.materiel = it.materiel
                            // The order detail screen reads its entity from the extra named
                            // order_detail; the source screens use commodity_info instead.
                            startActivity<OrderDetailActivity>("order_detail" to entity)
                        } else {
                            val entity = CustomOrderDetailEntity()
                            entity.orderType = "whole"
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
                            entity.automaticConfirmation = it.automaticConfirmation
                            entity.orderReceivingTime = it.orderReceivingTime
                            entity.loadingTime = it.loadingTime
                            entity.unloadTime = it.unloadTime
                            entity.remark = it.remark
                            entity.roleName = it.roleName
                            entity.isClose = it.isDeleted
                            entity.isHideAmount = it.driverCheckMoney == "0"
                            entity.startPay = it.freightPayment
                            entity.endPay = it.theReceipt
                            entity.sourceNum = it.materiel[0].weight
                            entity.amount = it.freight
                            entity.serviceFee = it.serviceCharge
                            entity.freight = it.freight
                            entity.receiptNumber = it.receiptNumber
                            entity.closeAccountType = it.closeAccountType
                            entity.transportationMode = it.transportationMode
                            entity.etcAmount = it.etcAmount
                            entity.hzPhone = it.hzPhone
                            entity.applicationStatus = it.applicationStatus
                            entity.vehicleModel = it.vehicleModel
                            entity.vehicleLength = it.vehicleLength
                            entity.vehicleAxle = it.vehicleAxle
                            entity.vehicleNumber = it.vehicleNumber
                            entity.transportProtocolNo = it.transportProtocolNo
                            entity.isRejection = it.isRejection
                            entity.materiel = it.materiel
                            // Both order-detail paths use the same extra key, so
                            // OrderDetailActivity cannot tell from the key which branch built the
                            // entity.
                            startActivity<OrderDetailActivity>("order_detail" to entity)
                        }
                    }
                }

            })
    }

    /**
     * Bulk counterpart of doOrderWhole. It queries the first page by waybill id,
     * opens the first result in OrderDetailActivity with orderType "bulk", and applies no status
     * or role routing.
     */
    private fun doOrderBulk(orderNo: String) {
        // The request is built the same way as in doCommodityBulk: page 1, limit 10 and the
        // waybill id in the order's id field.
        val entity = CustomRequestEntity<OrderRequest>()
        entity.page = PageUtil.toPage(1)
        entity.limit = 10
        val request = OrderRequest()
        request.id = orderNo
        entity.order = request
        // The progress indicator starts only after the request object is built, just before the
        // call is made.
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
            .getOrderDetailBulk(entity)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this@OrderNoticeActivity) {
                override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                    // An empty or missing result list shows a short toast and returns without
                    // opening a screen.
                    if (Strings.isEmpty(data.data!!.list)) {
                        ToastUtils.showShort("获取详情失败")
                        return
                    }
                    // Only the first row of the first page is mapped; a null first row opens
                    // nothing.
                    data.data!!.list[0]?.let {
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
                        // Same text-to-flag rule as doCommodityBulk: only "1" sets automatic
                        // confirmation.
                        entity.automaticConfirmation = it.automaticConfirmation == "1"
                        entity.orderReceivingTime = it.orderReceivingTime
                        entity.loadingTime = it.loadingTime
                        entity.unloadTime = it.unloadTime
                        entity.remark = it.remark
                        entity.roleName = it.roleName
                        entity.isClose = it.isClosed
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
                        entity.checkForFee = it.checkForFee
                        entity.dropChange = it.dropChange
                        entity.otherDeductions = it.otherDeductions
                        entity.acquirerPersonnel = it.acquirerPersonnel
                        entity.negotiateStatus = it.negotiateStatus
                        // The real loading and unloading times are copied only in this loader;
                        // none of the other mappings set them.
                        entity.realLoadingTime = it.realLoadingTime
                        entity.realUnloadTime = it.realUnloadTime
                        val info = UserInfoCache.get()
                        val role = info.getRole()
                        // This overwrites the roleName copied from the server row with the cached
                        // user's role name, whereas the source loaders write the cached role to
                        // role and keep the server's roleName.
                        entity.roleName = role.roleName
                        // The entity goes to OrderDetailActivity under order_detail, the same key
                        // the whole-order paths use.
                        startActivity<OrderDetailActivity>("order_detail" to entity)
                    }
                }

            })
    }
}
