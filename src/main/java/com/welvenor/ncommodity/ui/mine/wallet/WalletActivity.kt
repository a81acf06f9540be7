/*
 * Shows a wallet screen: a header with wallet info and filter controls sits above a paged,
 * pull-to-refresh list of transaction flow records, and tapping a record opens the order or
 * withdrawal behind it. initUI builds the header, the list adapter and the click routes, and
 * initData starts the first refresh. doListData calls doTransactionFlowList, which sends the page,
 * the IOType filter and the date range, then reloads wallet info once the page completes. The
 * filter dialog and the two date pickers write the shared fields IOType, startTime and endTime and
 * then refresh the list, so later page requests carry them. Order records go through doOrderWhole
 * or doOrderBulk, which fetch the full order, copy it field by field into a screen entity and
 * start a detail activity; the driver role changes several of these routes.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jakewharton.rxbinding2.view.RxView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.data.entity.mine.wallet.TransactionFlowListEntity
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.ActivityWalletBinding
import com.welvenor.ncommodity.databinding.DialogAdapterListBinding
import com.welvenor.ncommodity.databinding.TopActivityWalletBinding
import com.welvenor.ncommodity.ui.home.CommoditySourceDetailActivity
import com.welvenor.ncommodity.ui.mine.password.InputPasswordActivity
import com.welvenor.ncommodity.ui.order.OrderDetailActivity
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.startActivity

/**
 * Uses ActivityWalletBinding as its layout and TransactionFlowListEntity as the item type of the
 * base recycler activity. The fields below hold the header binding, the lazily built filter dialog
 * and the filter state that every page request reads.
 */
class WalletActivity : BaseXRecyclerActivity<ActivityWalletBinding, TransactionFlowListEntity>() {

    /**
     * Binding of the list header, which holds wallet info, the filter label and the date labels;
     * it is null until initUI inflates it, which is why later accesses go through ?.
     */
    var topbinding: TopActivityWalletBinding? = null
    /**
     * Built on the first call to initFilterDialog and reused afterwards, so the dialog, its
     * adapter and its item list are created once per activity.
     */
    var filterDialog: MyBaseDialog? = null
    /**
     * Set by the filter dialog to empty for all records, "0" for the income entry or "1" for the
     * expense entry, and passed unchanged to each page request.
     */
    var IOType: String = ""//收支类型
    /**
     * Chosen dates as yyyy-MM-dd text, where empty means not chosen; the range is only sent when
     * both are non-empty (see checkTimeUse).
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Wallet id handed on to WithdrawActivity when the withdraw button is tapped.
     */
    private var walletId: String = "";

    override fun initUI() {
        // The string template always yields a non-null String; if the extra is absent the value
        // becomes the text null rather than a Kotlin null.
        walletId = "${intent.getStringExtra("wallet_id")}"
        // Drivers see "bind bank card" as the header's right title, and the bank entry below
        // becomes their transfer entry (see doClick).
        if ("py_driver_user" == UserInfoCache.get().role.roleName) {
            findViewById<Header>(R.id.header).setRightTitle("绑定银行卡")
            var view: TextView = findViewById(R.id.tv_bank)
            view.text = "转账"
        }
        // The header's right-title action forks on role: drivers go to the bank card list,
        // matching the title set above, and other roles open InputPasswordActivity in
        // confirm_password mode. The role is read from UserInfoCache again on each tap.
        mBinding.header.setRightTitleListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if ("py_driver_user" == UserInfoCache.get().role.roleName) {
                    startActivity<BankListActivity>()
                    return
                }

                startActivity<InputPasswordActivity>("password_option" to "confirm_password")
            }
        })
        // Inflated against llContent only for its layout params, with attachToRoot false; the view
        // is attached by addHeaderView below, so it scrolls with the list and sits above the first
        // record.
        topbinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.top_activity_wallet, mBinding.llContent, false)
        // Sends every click bound in the header layout to this activity's doClick, which switches
        // on the view id.
        topbinding?.doClick = View.OnClickListener { doClick(it) }
        xRecyclerView = mBinding.xrvData
        xRecyclerView.layoutManager = LinearLayoutManager(this)
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.addHeaderView(topbinding?.root);
        // Every record uses one item layout; only the click handling differs, chosen per record
        // from its type and businessType.
        adapter = object : BaseRViewAdapter<TransactionFlowListEntity, BaseViewHolder<*>>(this) {
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_wallet_transaction_flow
            }

            // Each holder looks up the record at its current position when clicked, not when
            // bound.
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<WithdrawDetailListEntity>(binding) {
                    override fun doClick(v: View?) {
                        super.doClick(v)
                        // purchase, fee and dispatchFee records point at an order: businessType
                        // "0" opens it as a whole order, "1" as a bulk order, and any other
                        // businessType does nothing. withdraw records open the withdrawal detail
                        // by businessId, and records of any other type ignore the tap.
                        if (getItem(position).type == "purchase" || getItem(position).type == "fee" || getItem(position).type == "dispatchFee") {
                            if (getItem(position).businessType == "0") { //订单
                                doOrderWhole(getItem(position).businessId)
                            } else if (getItem(position).businessType == "1") { //散户
                                doOrderBulk(getItem(position).businessId)
                            }
                        } else if (getItem(position).type == "withdraw") {
                            startActivity<WithdrawDetailActivity>("BUSINESS_ID" to getItem(position).businessId)
                        }
                    }
                }
            }
        }
        xRecyclerView.setAdapter(adapter)

        // throttleFirst lets the first tap through and drops others for the next two seconds.
        // Example: taps at 0 s, 0.5 s and 2.5 s open WithdrawActivity twice, at 0 s and at 2.5 s.
        RxView.clicks(mBinding.tvWithdraw).throttleFirst(2, TimeUnit.SECONDS).subscribe(object :Consumer<Any> {
            override fun accept(t: Any?) {
                startActivity<WithdrawActivity>("wallet_id" to walletId)
            }
        })
    }

    override fun initData() {
        // Loads the first data through the list's refresh, the same call that the filter dialog
        // and checkTime use after they change the filter state.
        xRecyclerView.refresh()
    }

    override fun doListData() {
        // The request is built from the filter fields as they are at call time, so changing a
        // filter and then refreshing is enough to apply it.
        doTransactionFlowList()
    }

    /**
     * Handles clicks wired through the header binding and dispatches on view id; ids not listed
     * here get only the base handling.
     */
    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_filter -> initFilterDialog()
            // Driver users get TransferActivity, which matches the transfer label set in initUI;
            // every other role goes to the bank card list.
            R.id.tv_bank -> {
                if ("py_driver_user" == UserInfoCache.get().role.roleName) {   //司机
                    startActivity<TransferActivity>()
                    return
                }
                startActivity<BankListActivity>()
            }
            R.id.tv_start -> {
                // Each time it opens, the picker starts on today's date rather than on the
                // previously chosen start date.
                var selectedDate = Calendar.getInstance()//系统当前时间
                // setType turns on only the year, month and day columns (the first three flags),
                // and the chosen date is stored as yyyy-MM-dd text, the same form that checkTime
                // compares.
                var pvTime = TimePickerBuilder(getContext(), object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调

                        // The shared field is written first, then the label, and only then does
                        // checkTime check the pair and refresh the list.
                        startTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                        topbinding?.tvStart?.text = startTime
                        checkTime()
                    }
                }).setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                pvTime.show() //弹出时间选择器
            }
            R.id.tv_end -> {
                var selectedDate = Calendar.getInstance()//系统当前时间
                // Same picker setup as the start date; the result goes to endTime and the tvEnd
                // label.
                var pvTime = TimePickerBuilder(getContext(), object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                        endTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                        topbinding?.tvEnd?.text = endTime
                        checkTime()
                    }
                }).setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                pvTime.show() //弹出时间选择器
            }
        }
    }

    /**
     * Runs after either date is picked. Nothing happens until both dates exist; then an end
     * earlier than the start is raised to the start, giving a one-day range, and the list is
     * refreshed. Example: a start on the 10th and an end on the 3rd of the same month become start
     * and end both on the 10th, and the refresh asks for that single day.
     */
    private fun checkTime() {
            if (endTime.isEmpty() || startTime.isEmpty()) {
                return
            }
        // The dates are compared through their DateUtil.strToLong values, not as text.
        if (DateUtil.strToLong(endTime) < DateUtil.strToLong(startTime)) {
            endTime = startTime
            // Both labels are rewritten so the header shows the corrected range.
            topbinding?.tvStart?.text = startTime
            topbinding?.tvEnd?.text = endTime
        }

            if (startTime.length > 0 && endTime.length > 0) {
                xRecyclerView.refresh()
            }

    }

    /**
     * True only when both dates are set; with a single date picked, doTransactionFlowList sends
     * empty strings for both bounds.
     */
    private fun checkTimeUse(): Boolean {
        if (startTime.length > 0 && endTime.length > 0) {
            return true
        }
        return false
    }

    /**
     * Requests one page of transaction flow records: the page number comes from startPage through
     * PageUtil.toPage, with 10 records per page, the IOType filter, and the date range only when
     * it is complete. The subscription is disposed on DESTROY, and the records go to the base
     * class through showData.
     */
    private fun doTransactionFlowList() {
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .doTransactionFlowList(PageUtil.toPage(startPage), 10, IOType, if (checkTimeUse()) startTime else "", if (checkTimeUse()) endTime else "")
                .compose(bindUntilEvent<BaseData<PageEntity<TransactionFlowListEntity>>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<TransactionFlowListEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<TransactionFlowListEntity>>) {
                        // A response whose data is null leaves the list as it was.
                        data.data?.let { showData(it.list) }
                    }

                    // After a page load completes, wallet info is fetched again so the header
                    // follows the list. In RxJava onComplete does not run when the stream ends in
                    // an error, so a failed page load does not reload wallet info.
                    override fun onComplete() {
                        doWalletInfo()
                    }
                })
    }

    /**
     * Runs on every resume, including the first, so wallet info is reloaded after returning from
     * the withdraw, transfer, bank or detail screens started here. On first open it runs alongside
     * the fetch started by the first page's onComplete.
     */
    override fun onResume() {
        super.onResume()
        doWalletInfo()
    }

    /**
     * Fetches wallet info with a null argument and binds the result to the header through
     * topbinding.item; if the data is null, the header keeps what it showed before.
     */
    private fun doWalletInfo() {
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .getWalletInfo(null)
                .compose(bindUntilEvent<BaseData<WalletInfoEntity>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<WalletInfoEntity>>(this) {
                    override fun onSuccess(data: BaseData<WalletInfoEntity>) {
                        data.data?.let {
                            topbinding?.item = it
                        }
                    }
                })
    }

    /**
     * Builds the filter dialog only on the first call and shows it from the bottom every time.
     * List positions map to filter values: 0 is all (IOType empty), 1 is income ("0"), 2 is
     * expense ("1"), and 3 is cancel, which closes the dialog without touching the filter or the
     * list.
     */
    private fun initFilterDialog() {
        if (null == filterDialog) {
            // Inflated with a null parent because its root becomes the dialog's content through
            // MyBaseDialog.getDialog.
            val view = DataBindingUtil.inflate<DialogAdapterListBinding>(LayoutInflater.from(this), R.layout.dialog_adapter_list, null, false)
            filterDialog = MyBaseDialog.getDialog(getContext(), view.root)
            view.rvRate.layoutManager = LinearLayoutManager(this)
            val adapter = object : BaseRViewAdapter<String, BaseViewHolder<*>>(this) {
                override fun layoutResId(viewType: Int): Int {
                    return R.layout.item_adapter_list
                }

                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                    return object : BaseViewHolder<String>(binding) {
                        override fun doClick(v: View?) {
                            super.doClick(v)
                            // Position 3, the cancel entry, returns before the label update and
                            // the refresh below.
                            when (position) {
                                3 -> {
                                    filterDialog!!.dismiss()
                                    return
                                }
                                0 -> IOType = ""
                                1 -> IOType = "0"
                                2 -> IOType = "1"
                            }
                            // For positions 0 to 2, the header label takes the chosen entry's
                            // text, then the list reloads with the new IOType.
                            topbinding?.tvFilter?.text = getItem(position)
                            xRecyclerView.refresh()

                            filterDialog!!.dismiss()
                        }
                    }
                }
            }
            view.rvRate.adapter = adapter
            // The position switch above depends on the order of these four labels; reordering them
            // changes which IOType each entry sends.
            adapter.setData(arrayListOf("全部", "收入", "支出", "取消"))
        }
        filterDialog?.showBottom()
    }


    /**
     * Fetches a whole-type order by number and picks a detail screen from status, waybillType and
     * role. With status "2", a driver on waybillType "1" gets CommoditySourceDetailActivity, a
     * driver on any other waybillType only gets a toast, and other roles get OrderDetailActivity.
     * Any other status opens OrderDetailActivity for every role. Example: status "2", waybillType
     * "0" and a non-driver user lead to OrderDetailActivity.
     */
    fun doOrderWhole(orderNo: String) {
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
                .getOrderDetailWhole(orderNo)
                .compose(bindUntilEvent<BaseData<CommoditySourceDetailEntity>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<CommoditySourceDetailEntity>>(this) {

                    override fun onSuccess(data: BaseData<CommoditySourceDetailEntity>) {
                        data.data?.let {
                            if (it.status == "2") {
                                if (it.waybillType == "1" &&
                                        "py_driver_user" == UserInfoCache.get().role.roleName) {
                                    // Field-by-field copy into the source-detail entity; it
                                    // matches the CustomOrderDetailEntity copies below except for
                                    // the target type and the extra role field.
                                    var entity: CustomSourceDetailEntity = CustomSourceDetailEntity()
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
                                    // The closed flag is taken from isDeleted, and amounts are
                                    // hidden exactly when driverCheckMoney is "0".
                                    entity.isClose = it.isDeleted
                                    entity.isHideAmount = it.driverCheckMoney == "0"

                                    // startPay and endPay come from freightPayment and theReceipt,
                                    // while amount and freight both take the freight value.
                                    entity.startPay = it.freightPayment
                                    entity.endPay = it.theReceipt
                                    // Reads the first materiel entry, so materiel must be
                                    // non-empty for this copy to finish; the copies in the other
                                    // two branches read it the same way.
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

                                    // Stamped with the viewer's role, which in this branch is
                                    // always the driver role because of the check above.
                                    entity.role = UserInfoCache.get().role.roleName
                                    startActivity<CommoditySourceDetailActivity>("commodity_info" to entity)
                                } else {
                                    // Drivers whose waybillType is not "1" stop here with a toast
                                    // saying the order is waiting for the shipper to confirm;
                                    // non-drivers fall through to the order detail copy whatever
                                    // the waybillType.
                                    if (it.waybillType != "1"&&"py_driver_user" == UserInfoCache.get().role.roleName) {
                                        ToastUtils.showShort("正在等待货主确认",)
                                        return
                                    }
                                    // Copy for non-driver users on a status "2" order; it uses the
                                    // same mapping as the source-detail copy but has no role
                                    // field.
                                    var entity: CustomOrderDetailEntity = CustomOrderDetailEntity()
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

                                    startActivity<OrderDetailActivity>("order_detail" to entity)
                                }
                                // Ends the status "2" handling, so the general copy below runs
                                // only for other statuses.
                                return
                            }


                            // Any status other than "2" opens the order detail for every role,
                            // using the same field mapping.
                            var entity: CustomOrderDetailEntity = CustomOrderDetailEntity()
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

                            startActivity<OrderDetailActivity>("order_detail" to entity)


                        }
                    }
                })
    }
    /**
     * Fetches a bulk order through a paged query: the page comes from PageUtil.toPage(1), the
     * limit is 10, and the OrderRequest carries only the id. The first returned record is copied
     * into a CustomOrderDetailEntity with orderType bulk and opened in OrderDetailActivity, while
     * an empty list only shows a toast saying the details could not be fetched.
     */
    fun doOrderBulk(orderNo: String) {
        val order = CustomRequestEntity<OrderRequest>()
        order.page = PageUtil.toPage(1)
        order.limit = 10
        val orderRequest = OrderRequest()
        orderRequest.id = orderNo;
        order.order = orderRequest
        showProgress("");
        RetrofitApiFactory.createApi(WholeApi::class.java)
                .getOrderDetailBulk(order)
                .compose(bindUntilEvent<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this) {

                    override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                        // The response must carry a page object, because the !! throws otherwise;
                        // an empty list stops here with the toast.
                        if (Strings.isEmpty(data.data!!.list)) {
                            ToastUtils.showShort("获取详情失败",)
                            return
                        }
                        // Only the first record is used; the rest of the page is ignored.
                        var entity: CommoditySourceDetailBulkEntity? = data.data!!.list[0]
                        if (entity != null) {
                            var detail: CustomOrderDetailEntity = CustomOrderDetailEntity()
                            detail.orderType = "bulk"
                            detail.id = entity.id
                            detail.status = entity.status
                            detail.createTime = entity.createTime
                            detail.waybillNo = entity.waybillNo
                            detail.company = entity.company
                            detail.payeeId = entity.payeeId
                            detail.askDeliveryTime = entity.askDeliveryTime
                            detail.requiredTime = entity.requiredTime

                            detail.waybillSource = entity.waybillSource
                            detail.userId = entity.userId
                            detail.waybillType = entity.waybillType
                            detail.driverUserId = entity.driverUserId
                            detail.waybillType = entity.waybillType
                            detail.client = entity.client
                            detail.dispatchFee = entity.dispatchFee

                            detail.driverName = entity.driverName
                            detail.driverPhone = entity.driverPhone
                            detail.plateNumber = entity.plateNumber

                            detail.fromAddressName = entity.fromAddressName
                            detail.fromContactPhone = entity.fromContactPhone
                            detail.fromContactIdNumber = entity.fromContactIdNumber
                            detail.fromProvince = entity.fromProvince
                            detail.fromProvinceCode = entity.fromProvinceCode
                            detail.fromCity = entity.fromCity
                            detail.fromDistrict = entity.fromDistrict
                            detail.fromDistrictCode = entity.fromDistrictCode

                            detail.fromAddress = entity.fromAddress
                            detail.fromLongitude = entity.fromLongitude
                            detail.fromLatitude = entity.fromLatitude

                            detail.toAddressName = entity.toAddressName
                            detail.toContact = entity.toContact
                            detail.toContactPhone = entity.toContactPhone
                            detail.toContactIdNumber = entity.toContactIdNumber

                            detail.toProvinceCode = entity.toProvinceCode
                            detail.toCity = entity.toCity
                            detail.toCityCode = entity.toCityCode
                            detail.toDistrict = entity.toDistrict
                            detail.toDistrictCode = entity.toDistrictCode

                            detail.toAddress = entity.toAddress
                            detail.toLongitude = entity.toLongitude
                            detail.toLatitude = entity.toLatitude
                            // Bulk records keep these flags as strings: automaticConfirmation
                            // becomes true only for "1", and amounts are hidden only when isHide
                            // is "0".
                            detail.automaticConfirmation = entity.automaticConfirmation == "1"
                            detail.orderReceivingTime = entity.orderReceivingTime
                            detail.loadingTime = entity.loadingTime
                            detail.unloadTime = entity.unloadTime
                            detail.remark = entity.remark
                            detail.roleName = entity.roleName
                            // The bulk closed flag comes from isClosed, whereas the whole-order
                            // copies read isDeleted.
                            detail.isClose = entity.isClosed
                            detail.isHideAmount = entity.isHide == "0"

                            // In bulk records, cashOnShipment and paymentOfDischarge map to
                            // startPay and endPay, and supplyQuantity supplies sourceNum.
                            detail.startPay = entity.cashOnShipment
                            detail.endPay = entity.paymentOfDischarge
                            detail.sourceNum = entity.supplyQuantity

                            // formAmount sets both amount here and formAmount further down.
                            detail.amount = entity.formAmount
                            detail.serviceFee = entity.serviceFee


                            detail.waybillNoList = entity.waybillNoList
                            detail.isPounded = entity.isPounded
                            detail.isCommit = entity.isCommit
                            detail.superiorWaybillNo = entity.superiorWaybillNo  //上一个订单Id

                            detail.formWeight = entity.formWeight   //发货净重
                            detail.formPrice = entity.formPrice     //出卷价格
                            detail.formAmount = entity.formAmount    //发货超方
                            detail.toWeight = entity.toWeight     //到货净重
                            detail.toAmount = entity.toAmount     //到货超方
                            detail.toPrice = entity.toPrice



                            detail.allWeight = entity.allWeight

                            detail.carConductor = entity.carConductor   //押车人
                            detail.cargoType = entity.cargoType    //托运类型
                            detail.waybillRefund = entity.waybillRefund //超时申请
                            detail.lossFee = entity.lossFee             //货损金额
                            detail.checkForFee = entity.checkForFee      //查验费用
                            detail.dropChange = entity.dropChange         //丢杂费用
                            detail.otherDeductions = entity.otherDeductions
                            detail.acquirerPersonnel = entity.acquirerPersonnel
                            detail.negotiateStatus = entity.negotiateStatus
                            detail.realLoadingTime = entity.realLoadingTime
                            detail.realUnloadTime = entity.realUnloadTime

                            detail.pickUpNo = entity.pickUpNo
                            // Replaces the roleName copied from the record earlier with the
                            // current user's role, so the detail screen sees the viewer's role
                            // rather than the record's.
                            detail.roleName = UserInfoCache.get().role.roleName
                            startActivity<OrderDetailActivity>("order_detail" to detail)

                        }

                    }
                })
    }




    /**
     * Layout resource behind ActivityWalletBinding for this screen.
     */
    override fun getContentView(): Int {
        return R.layout.activity_wallet
    }
}
