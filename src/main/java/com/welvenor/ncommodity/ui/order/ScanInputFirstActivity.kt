/*
 * Collects a pickup number, actual load and unload weights, and actual load and unload times for
 * the order passed in the intent, then submits them. initData reads the order, pre-fills the
 * fields from any earlier scanInputInfo and tracks whether the soft keyboard is open. doClick
 * opens the time pickers and validates the form. A valid submit calls saveFirstInputData, which on
 * success chains to doOrderBulk; that method refetches the order, rebuilds it as a
 * CustomOrderDetailEntity, reopens ScanInfoInputActivity in "commit" mode and finishes this
 * screen. startTime and endTime are shared between the two pickers and checkTime.
 */
package com.welvenor.ncommodity.ui.order

import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.util.KeyboardUtils
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.ScanApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.ActivityScanInputFirstBinding
import com.welvenor.ncommodity.event.ScanRefreshEvent
import com.welvenor.ncommodity.utils.SoftKeyBoardUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_scan_input_first.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import java.util.Calendar

class ScanInputFirstActivity : BaseActivity<ActivityScanInputFirstBinding>() {
    /**
     * Starts as the "order_detail" extra and is replaced by the rebuilt entity in doOrderBulk;
     * submitting dereferences its id with !!, so it must be non-null by then.
     */
    var orderDetail:CustomOrderDetailEntity ?=null
    private var isKeyBoardShow = false
    /**
     * Hold the picker results as "yyyy-MM-dd HH:mm:ss" strings and stay empty until a picker is
     * used on this screen; the pre-filled label text does not populate them.
     */
    private var startTime = ""
    private var endTime = ""

    override fun initData() {
        orderDetail = intent.getSerializableExtra("order_detail") as CustomOrderDetailEntity?
        mBinding.item = orderDetail
        // Pre-fills only when an earlier entry exists, so a resubmission starts from the previous
        // values and not from empty fields.
        if(null != orderDetail?.scanInputInfo){
            et_pick_no.setText(orderDetail?.scanInputInfo?.pickUpNo)
            et_weight_send_actual.setText(orderDetail?.scanInputInfo?.loadWeightVolume)
            et_weight_receive_actual.setText(orderDetail?.scanInputInfo?.unloadWeightVolume)
            tv_load_time.setText(orderDetail?.scanInputInfo?.loadTime)
            tv_unload_time.setText(orderDetail?.scanInputInfo?.unloadTime)
        }
        // The listener keeps isKeyBoardShow current, so a tap on either time label can close the
        // keyboard before the picker opens over it.
        SoftKeyBoardUtil.SoftKeyboardStateHelper(activity.window.decorView, object : SoftKeyBoardUtil.SoftKeyboardStateListener{
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                isKeyBoardShow = true
            }

            override fun onSoftKeyboardClosed() {
                isKeyBoardShow = false
            }

        })
    }

    override fun initUI() {
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when(v?.id){
            // Each picker starts at the current moment and shows all six fields, year through
            // second; a selection is formatted, stored in startTime, shown in the label and then
            // checked against endTime.
            R.id.tv_load_time->{
                //实装时间
                if(isKeyBoardShow){
                    KeyboardUtils.hideShowKeyboard(context)
                }
                val mCalendar = Calendar.getInstance()
                val pickerView = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                    startTime = DateUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss")
                    tv_load_time.text = startTime
                    checkTime()
                })
                        .setDate(mCalendar)
                        .setType(booleanArrayOf(true, true, true, true, true, true))
                        .build()
                pickerView.show()
            }
            // Mirrors the load-time branch but writes endTime, so checkTime can compare the pair
            // whichever one is picked second.
            R.id.tv_unload_time->{
                //实卸时间
                if(isKeyBoardShow){
                    KeyboardUtils.hideShowKeyboard(context)
                }
                val mCalendar = Calendar.getInstance()
                val pickerView = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                    endTime = DateUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss")
                    tv_unload_time.text = endTime
                    checkTime()
                })
                        .setDate(mCalendar)
                        .setType(booleanArrayOf(true, true, true, true, true, true))
                        .build()
                pickerView.show()
            }
            R.id.tv_commit->{
                // The five checks run in form order, and only the first empty field's hint is
                // shown as a toast; nothing is sent until all five hold text.
                if(TextUtils.isEmpty(et_pick_no.text)){
                    ToastUtils.showShort(et_pick_no.hint.toString())
                }else if(TextUtils.isEmpty(et_weight_send_actual.text)){
                    ToastUtils.showShort(et_weight_send_actual.hint.toString())
                }else if(TextUtils.isEmpty(et_weight_receive_actual.text)){
                    ToastUtils.showShort(et_weight_receive_actual.hint.toString())
                }else if(TextUtils.isEmpty(tv_load_time.text)){
                    ToastUtils.showShort(tv_load_time.hint.toString())
                }else if(TextUtils.isEmpty(tv_unload_time.text)){
                    ToastUtils.showShort(tv_unload_time.hint.toString())
                }else{
                    // Reads the visible label text rather than startTime and endTime, so
                    // pre-filled times that were never re-picked are still submitted. Argument
                    // order is pick number, load weight, unload weight, load time, unload time.
                    val scanInputInfo = CustomOrderDetailEntity.ScanInputInfo(et_pick_no.text.toString(), et_weight_send_actual.text.toString(), et_weight_receive_actual.text.toString(), tv_load_time.text.toString(), tv_unload_time.text.toString())
                    saveFirstInputData(scanInputInfo)
                }

            }
        }
    }

    /**
     * Sends the order id and the five values to ScanApi. bindUntilEvent(DESTROY) drops the result
     * if the activity is destroyed before the response arrives. Only a successful response moves
     * on to doOrderBulk.
     */
    private fun saveFirstInputData(scanInputInfo: CustomOrderDetailEntity.ScanInputInfo){
        showProgress("")
        RetrofitApiFactory.createApi(ScanApi::class.java)
                .saveFirstInputData(orderDetail?.id,
                        scanInputInfo.pickUpNo,
                        scanInputInfo.loadTime,
                        scanInputInfo.unloadTime,
                        scanInputInfo.loadWeightVolume,
                        scanInputInfo.unloadWeightVolume)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this){
                    override fun onSuccess(data: BaseData<Any>) {
                        doOrderBulk(orderDetail!!.id, scanInputInfo)
                    }
                })
    }

    /**
     * Refetches the order so the next screen gets fresh server state. It queries page 0 with a
     * limit of 10, filtered by this order id, and uses just the first result.
     */
    fun doOrderBulk(orderNo:String, scanInputInfo: CustomOrderDetailEntity.ScanInputInfo){
        val request = CustomRequestEntity<OrderRequest>()
        request.setPage(PageUtil.toPage(0))
        request.setLimit(10)
        val orderRequest = OrderRequest()
        orderRequest.setId(orderNo)
        request.setOrder(orderRequest)

        showProgress("")
        RetrofitApiFactory.createApi<WholeApi>(WholeApi::class.java)
                .getOrderDetailBulk(request)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this){
                    override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                        // An empty result list shows a failure toast and leaves this screen open.
                        // The data already saved by saveFirstInputData is not undone.
                        if(Strings.isEmpty(data.getData()!!.getList())){
                            ToastUtils.showShort("获取详情失败")
                            return
                        }
                        // Only index 0 is used, since the id filter is expected to match a single
                        // order.
                        val bulk = data.getData()!!.getList().get(0)
                        if(null != bulk){
                            //数据转义
                            val detailEntity = CustomOrderDetailEntity()
                            detailEntity.setOrderType("bulk")
                            detailEntity.setId(bulk.id)
                            detailEntity.setStatus(bulk.status)
                            detailEntity.setCreateTime(bulk.createTime)
                            detailEntity.setWaybillNo(bulk.getWaybillNo())
                            detailEntity.setCompany(bulk.company)
                            detailEntity.setPayeeId(bulk.payeeId)
                            detailEntity.setAskDeliveryTime(bulk.askDeliveryTime)
                            detailEntity.setRequiredTime(bulk.requiredTime)
                            detailEntity.setWaybillSource(bulk.waybillSource)
                            detailEntity.setUserId(bulk.userId)
                            detailEntity.setWaybillType(bulk.waybillType)
                            detailEntity.setDriverUserId(bulk.driverUserId)


                            detailEntity.setWaybillType(bulk.waybillType)
                            detailEntity.setClient(bulk.client)
                            detailEntity.setDispatchFee(bulk.dispatchFee)
                            detailEntity.setDriverName(bulk.driverName)
                            detailEntity.setDriverPhone(bulk.driverPhone)
                            detailEntity.setPlateNumber(bulk.plateNumber)

                            detailEntity.setCaptainUserId(bulk.captainUserId)

                            detailEntity.setFromAddressName(bulk.fromAddressName)
                            detailEntity.setFromContactPhone(bulk.fromContactPhone)
                            detailEntity.setFromContactIdNumber(bulk.fromContactIdNumber)
                            detailEntity.setFromProvince(bulk.fromProvince)
                            detailEntity.setFromProvinceCode(bulk.fromProvinceCode)
                            detailEntity.setFromCity(bulk.fromCity)
                            detailEntity.setFromDistrict(bulk.fromDistrict)
                            detailEntity.setFromDistrictCode(bulk.fromDistrictCode)
                            detailEntity.setFromAddress(bulk.fromAddress)
                            detailEntity.setFromLongitude(bulk.fromLongitude)
                            detailEntity.setFromLatitude(bulk.fromLatitude)


                            detailEntity.setToAddressName(bulk.toAddressName)
                            detailEntity.setToContact(bulk.toContact)
                            detailEntity.setToContactPhone(bulk.toContactPhone)
                            detailEntity.setToContactIdNumber(bulk.toContactIdNumber)
                            detailEntity.setToProvinceCode(bulk.toProvinceCode)
                            detailEntity.setToCity(bulk.toCity)
                            detailEntity.setToCityCode(bulk.toCityCode)
                            detailEntity.setToDistrict(bulk.toDistrict)
                            detailEntity.setToDistrictCode(bulk.toDistrictCode)
                            detailEntity.setToAddress(bulk.toAddress)
                            detailEntity.setToLongitude(bulk.toLongitude)
                            detailEntity.setToLatitude(bulk.toLatitude)

                            // The server sends this flag as a string, and only "1" maps to true.
                            detailEntity.setAutomaticConfirmation(bulk.automaticConfirmation == "1")
                            detailEntity.setOrderReceivingTime(bulk.orderReceivingTime)
                            detailEntity.setLoadingTime(bulk.loadingTime)
                            detailEntity.setUnloadTime(bulk.unloadTime)
                            detailEntity.setRemark(bulk.remark)
                            detailEntity.setRoleName(bulk.roleName)
                            detailEntity.setIsClose(bulk.isClosed)

                            // The mapping is inverted: isHide "0" gives hideAmount true, and any
                            // other value, null included, gives false.
                            detailEntity.setHideAmount(bulk.isHide == "0")
                            detailEntity.setStartPay(bulk.cashOnShipment)
                            detailEntity.setEndPay(bulk.paymentOfDischarge)//到付款
                            detailEntity.setSourceNum(bulk.supplyQuantity)//货源分运数量
                            // amount and, further down, formAmount are both filled from the same
                            // formAmount value.
                            detailEntity.setAmount(bulk.formAmount)

                            detailEntity.setServiceFee(bulk.serviceFee)

                            detailEntity.setWaybillNoList(bulk.waybillNoList)//子运单数据

                            detailEntity.setIsPounded(bulk.isPounded)
                            detailEntity.setIsCommit(bulk.isCommit)

                            detailEntity.setSuperiorWaybillNo(bulk.superiorWaybillNo)

                            detailEntity.setFormWeight(bulk.formWeight)
                            detailEntity.setFormPrice(bulk.formPrice)
                            detailEntity.setFormAmount(bulk.formAmount)

                            detailEntity.setToWeight(bulk.toWeight)
                            detailEntity.setToAmount(bulk.toAmount)
                            detailEntity.setAllWeight(bulk.allWeight)
                            detailEntity.setCarConductor(bulk.carConductor)
                            detailEntity.setCargoType(bulk.cargoType)
                            detailEntity.setWaybillRefund(bulk.waybillRefund)
                            detailEntity.setLossFee(bulk.lossFee)
                            detailEntity.setLossPrice(bulk.lossPrice)
                            detailEntity.setToPrice(bulk.toPrice)//到付系数
                            detailEntity.setCheckForFee(bulk.checkForFee)//代扣费
                            detailEntity.setDropChange(bulk.dropChange)//落地现
                            detailEntity.setOtherDeductions(bulk.otherDeductions)//其他抵扣
                            detailEntity.setAcquirerPersonnel(bulk.acquirerPersonnel)

                            detailEntity.setNegotiateStatus(bulk.negotiateStatus)
                            detailEntity.setRealLoadingTime(bulk.realLoadingTime)
                            detailEntity.setRealUnloadTime(bulk.realUnloadTime)
                            detailEntity.setPickUpNo(bulk.pickUpNo)

                            val userInfo = UserInfoCache.get()
                            // Overwrites the roleName set from the bulk record above with the role
                            // of the cached logged-in user, so the next screen sees the current
                            // user's role.
                            detailEntity.setRoleName(userInfo.getRole().getRoleName())

                            orderDetail = detailEntity

                            // Closes any ScanInfoInputActivity already in the stack before
                            // starting a new one, so only the refreshed instance remains.
                            AppManager.getInstance().finishActivity(ScanInfoInputActivity::class.java)
                            // The rebuilt entity carries no scanInputInfo of its own, so the
                            // values just submitted are attached here for the next screen to show.
                            orderDetail?.scanInputInfo = scanInputInfo
                            startActivity<ScanInfoInputActivity>("order_detail" to orderDetail, "page_type" to "commit")
                            // Tells ScanRefreshEvent subscribers to reload, then this screen
                            // finishes, because its input is now saved.
                            EventBus.getDefault().post(ScanRefreshEvent())
                            finish()
                        }






                    }
                })

    }

    override fun getContentView(): Int {
        return R.layout.activity_scan_input_first
    }

    /**
     * Acts only once both times have been picked on this screen. For example, with load at
     * 10:00:00 and unload at 09:00:00 on the same day, it shows the warning, sets endTime to
     * 10:00:00 and rewrites both labels, so the unload time matches the load time.
     */
    private fun checkTime(){
        if(endTime.isNotEmpty()&&startTime.isNotEmpty()){
            // Compares the two values as numbers through DateUtil.strToLong, not as strings.
            if(DateUtil.strToLong(endTime) < DateUtil.strToLong(startTime)){
                ToastUtils.showShort("实装时间不能大于实卸时间")
                endTime = startTime
                tv_load_time.setText(startTime)
                tv_unload_time.setText(endTime)
            }
        }
    }


}
