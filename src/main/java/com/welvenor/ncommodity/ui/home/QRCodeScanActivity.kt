/*
 * Runs a camera QR scanning screen that either hands the decoded text back to the caller or turns
 * a JSON code into a commodity detail screen. Camera and storage permissions are requested in
 * initUI, and the camera starts only when they are granted. The scanner view zxv_scan reports
 * decoded text, brightness changes and camera errors back through the Delegate methods here. Plain
 * text is returned with RESULT_OK under SCAN_RESULT_VALUE. A JSON code is parsed into a QrEntity,
 * and its type picks either the whole or the bulk lookup; each lookup copies the response into a
 * CustomSourceDetailEntity, opens CommoditySourceDetailActivity and then finishes. The onStart,
 * onStop and onDestroy methods start recognition, stop the camera and release the scanner view, in
 * step with the activity lifecycle.
 */
package com.welvenor.ncommodity.ui.home

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.AndPermissionUtils
import com.welvenor.baselib.util.ImmersionBarUtils
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.QrEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.databinding.ActivityQrcodeScanBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.runtime.Permission
import kotlinx.android.synthetic.main.activity_qrcode_scan.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class QRCodeScanActivity : BaseActivity<ActivityQrcodeScanBinding>(), QRCodeView.Delegate {
    override fun getContentView(): Int {
        return R.layout.activity_qrcode_scan
    }

    public companion object {
        /**
         * Extra key under which a plain-text scan result is returned; callers read it from the
         * result Intent only when the result code is RESULT_OK.
         */
        const val SCAN_RESULT_VALUE: String = "scanResult"
    }

    /**
     * Left empty: the scan flow is driven by initUI and the scanner callbacks rather than by
     * preloaded data.
     */
    override fun initData() {

    }



    override fun setBarColor() {
        // Makes the status bar transparent so the camera preview can show behind it.
        ImmersionBarUtils.tranStatusBar(this, false)
    }

    override fun initUI() {

        // The back button closes the screen without calling setResult, so the caller sees
        // RESULT_CANCELED.
        findViewById<ImageView>(R.id.iv_back).onClick {
            finish()
        }
        // The camera is started only from onGranted; on denial the screen shows a toast and
        // closes, so no scanning happens without permission.
        AndPermissionUtils.hasPermissions(getContext(),
            object : AndPermissionUtils.OnGrantedListener {
                override fun onGranted() {
                    zxv_scan.startCamera()
                }

                override fun onDenied() {
                    ToastUtils.showShort(R.string.picture_camera)
                    finish()
                }
            }, Permission.Group.CAMERA, Permission.Group.STORAGE)
        // Registers this activity as the receiver of the scanner's callbacks; without it,
        // onScanQRCodeSuccess and the other Delegate methods would never be called.
        zxv_scan.setDelegate(this)
    }


    override fun onStart() {
        super.onStart()
        // Recognition is restarted each time the screen comes back to the foreground, which pairs
        // with stopCamera in onStop.
        zxv_scan.startSpot()
    }

    override fun onStop() {
        super.onStop()
        // Releases the camera whenever the screen is hidden, so it is not held while another
        // activity is in front.
        zxv_scan.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the scanner view free its own resources after the activity's teardown.
        zxv_scan.onDestroy()
    }

    /**
     * Called by zxv_scan with the decoded text. Any text without a "{" character counts as a plain
     * code, so a value such as "ABC123" is returned at once, while a value such as
     * "{"waybillNo":"W1","type":"x"}" goes on to JSON parsing.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        // Non-JSON codes are handed back to the caller unchanged
        if (result != null && !result.contains("{")) {
            val intent = Intent()
            intent.putExtra(SCAN_RESULT_VALUE, result)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        // A null result falls through to here, Gson returns null for it, and the scan is ignored
        // without closing the screen. Text that contains "{" but is not valid JSON is ignored
        // the same way.
        val qrEntity = try {
            Gson().fromJson(result, QrEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return
        // Both fields must be non-empty. A JSON code that lacks either of them is dropped
        // silently, and the screen stays open.
        if (TextUtils.isEmpty(qrEntity.waybillNo) || TextUtils.isEmpty(qrEntity.type)) {
            return
        }
        // Only an exact, case-sensitive match of "commont" selects the whole lookup; every other
        // non-empty type, such as "Commont" or "bulk", goes to the bulk lookup.
        if (qrEntity.type.equals("commont")) {
            doCommodityWhole(qrEntity.waybillNo)
        } else {
            doCommodityBulk(qrEntity.waybillNo)
        }
        // The screen stays open until the lookup answers; it closes once the detail screen is
        // opened from the observer. JSON codes never call setResult, so the caller gets
        // RESULT_CANCELED for them.
    }


    /**
     * Shows a progress indicator and fetches the detail for the scanned waybill number. The
     * request is bound to the DESTROY event, so the subscription is dropped if the screen is
     * destroyed before the response arrives. Neither success nor failure is delivered back to the
     * caller through setResult.
     */
    private fun doCommodityWhole(orderNo: String) {
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
            .getSourceDetail(orderNo)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<CommoditySourceDetailEntity>>(this@QRCodeScanActivity){
                override fun onSuccess(data: BaseData<CommoditySourceDetailEntity>) {
                    // A response with no data shows a toast and returns without finishing, so the
                    // user stays on the scanner.
                    if (data.data == null) {
                        ToastUtils.showShort("未找到该货源")
                        return
                    }
                    data.data?.let {
                        val sourceDetail = CustomSourceDetailEntity().apply {
                            // Tags the entity with the lookup that built it, so the detail screen
                            // can tell whole entities from bulk ones; the bulk path sets "bulk".
                            orderType= "whole"
                            id = it.id
                            status = it.status
                            createTime = it.createTime
                            waybillNo = it.waybillNo
                            company = it.company
                            payeeId = it.payeeId
                            askDeliveryTime = it.askDeliveryTime
                            requiredTime = it.requiredTime
                            waybillSource = it.waybillSource
                            userId = it.userId
                            waybillType = it.waybillType
                            driverUserId = it.driverUserId
                            waybillType = it.waybillType
                            client = it.client
                            dispatchFee = it.dispatchFee
                            driverName = it.driverName
                            driverPhone = it.driverPhone
                            plateNumber = it.plateNumber
                            fromAddressName = it.fromAddressName
                            fromContactPhone = it.fromContactPhone
                            fromContact = it.fromContact
                            fromContactIdNumber = it.fromContactIdNumber
                            fromProvince = it.fromProvince
                            fromProvinceCode = it.fromProvinceCode
                            fromCity = it.fromCity
                            fromCityCode = it.fromCityCode
                            fromDistrict = it.fromDistrict
                            fromDistrictCode = it.fromDistrictCode
                            fromAddress = it.fromAddress
                            fromLongitude = it.fromLongitude
                            fromLatitude = it.fromLatitude
                            toAddressName = it.toAddressName
                            toContact = it.toContact
                            toContactPhone = it.toContactPhone
                            toContactIdNumber = it.toContactIdNumber
                            toProvince = it.toProvince
                            toProvinceCode = it.toProvinceCode
                            toCity = it.toCity
                            toCityCode = it.toCityCode
                            toDistrict = it.toDistrict
                            toDistrictCode = it.toDistrictCode
                            toAddress = it.toAddress
                            toLongitude = it.toLongitude
                            toLatitude = it.toLatitude
                            automaticConfirmation = it.automaticConfirmation
                            orderReceivingTime = it.orderReceivingTime
                            loadingTime = it.loadingTime
                            unloadTime = it.unloadTime
                            remark = it.remark
                            roleName = it.roleName
                            // Whole responses supply the closed flag from isDeleted, while the
                            // bulk path reads isClosed.
                            isClose = it.isDeleted

                            // Amounts are hidden only when driverCheckMoney is exactly the string
                            // "0"; a value of "1", any other string, or null leaves them visible.
                            isHideAmount = it.driverCheckMoney == "0"
                            startPay = it.freightPayment
                            endPay = it.theReceipt
                            // Takes the quantity from the weight of the first materiel entry, so
                            // the response is expected to carry at least one materiel item.
                            sourceNum = it.materiel[0].weight
                            // The amount shown is the freight itself; the same value is copied
                            // again into freight below.
                            amount = it.freight
                            serviceFee = it.serviceCharge

                            freight = it.freight
                            //回单号
                            receiptNumber = it.receiptNumber
                            //结算类型
                            closeAccountType = it.closeAccountType
                            //运输模式
                            transportationMode = it.transportationMode
                            //etc通行费
                            etcAmount = it.etcAmount
                            //货主电话
                            hzPhone = it.hzPhone
                            //验车状态
                            applicationStatus = it.applicationStatus
                            //车辆型号
                            vehicleModel = it.vehicleModel
                            //车长
                            vehicleLength = it.vehicleLength
                            //轮轴数
                            vehicleAxle = it.vehicleAxle
                            //车牌号
                            vehicleNumber = it.vehicleNumber
                            //协议书编码
                            transportProtocolNo = it.transportProtocolNo
                            //是否拒绝
                            isRejection = it.isRejection

                            // The full materiel list travels with the entity as well, beyond the
                            // first entry's weight used for sourceNum.
                            materiel = it.materiel
                            // Both lookups set the same fixed role string, no matter what the
                            // response contains.
                            role = "py_driver_user"
                        }

                        // Passes the entity under the "commodity_info" key; Anko puts it into an
                        // Intent extra, so CustomSourceDetailEntity has to be a type an Intent can
                        // carry.
                        AnkoInternals.internalStartActivity(this@QRCodeScanActivity, CommoditySourceDetailActivity::class.java, arrayOf(Pair<String, CustomSourceDetailEntity>("commodity_info",sourceDetail)))
                        // Finishing after the start removes the scanner from the back stack, so
                        // pressing back on the detail screen returns to whatever opened the
                        // scanner.
                        finish()
                    }
                }
            })
    }

    /**
     * Uses the same pipeline as doCommodityWhole, with the same progress, DESTROY binding and
     * empty-data toast, but calls the bulk API and maps the bulk response fields.
     */
    private fun doCommodityBulk(orderNo: String) {
        showProgress("")
        RetrofitApiFactory.createApi(BulkApi::class.java)
            .getCommodityDetailBulk(orderNo)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object :
                FastObserver<BaseData<CommoditySourceDetailBulkEntity>>(this@QRCodeScanActivity){
                override fun onSuccess(data: BaseData<CommoditySourceDetailBulkEntity>) {
                    if (data.data == null) {
                        ToastUtils.showShort("未找到该货源")
                        return
                    }
                    data.data?.let {
                        val sourceDetail = CustomSourceDetailEntity().apply {
                            orderType = "bulk"
                            id = it.id
                            status = it.status
                            createTime = it.createTime
                            waybillNo = it.waybillNo
                            company = it.company
                            payeeId = it.payeeId
                            askDeliveryTime = it.askDeliveryTime
                            requiredTime = it.requiredTime
                            waybillSource = it.waybillSource
                            userId = it.userId
                            waybillType = it.waybillType
                            driverUserId = it.driverUserId
                            waybillType = it.waybillType
                            client = it.client
                            dispatchFee = it.dispatchFee
                            driverName = it.driverName
                            driverPhone = it.driverPhone
                            plateNumber = it.plateNumber
                            fromAddressName = it.fromAddressName
                            fromContactPhone = it.fromContactPhone
                            fromContact = it.fromContact
                            fromContactIdNumber = it.fromContactIdNumber
                            fromProvince = it.fromProvince
                            fromProvinceCode = it.fromProvinceCode
                            fromCity = it.fromCity
                            fromCityCode = it.fromCityCode
                            fromDistrict = it.fromDistrict
                            fromDistrictCode = it.fromDistrictCode
                            fromAddress = it.fromAddress
                            fromLongitude = it.fromLongitude
                            fromLatitude = it.fromLatitude
                            toAddressName = it.toAddressName
                            toContact = it.toContact
                            toContactPhone = it.toContactPhone
                            toContactIdNumber = it.toContactIdNumber
                            toProvince = it.toProvince
                            toProvinceCode = it.toProvinceCode
                            toCity = it.toCity
                            toCityCode = it.toCityCode
                            toDistrict = it.toDistrict
                            toDistrictCode = it.toDistrictCode
                            toAddress = it.toAddress
                            toLongitude = it.toLongitude
                            toLatitude = it.toLatitude
                            // Bulk responses carry this flag as a string, and only "1" becomes
                            // true; the whole path copies its value directly.
                            automaticConfirmation = it.automaticConfirmation == "1"
                            orderReceivingTime = it.orderReceivingTime
                            loadingTime = it.loadingTime
                            unloadTime = it.unloadTime
                            remark = it.remark
                            roleName = it.roleName
                            isClose = it.isClosed

                            // Same rule as the whole path, but read from isHide: only the exact
                            // string "0" hides amounts.
                            isHideAmount = it.isHide == "0"
                            startPay = it.cashOnShipment
                            endPay = it.paymentOfDischarge
                            // The bulk quantity and amount come from supplyQuantity and
                            // formAmount; formAmount is copied again into its own field below.
                            sourceNum = it.supplyQuantity
                            amount = it.formAmount
                            serviceFee = it.serviceFee

                            //运单列表（正返）
                            waybillNoList = it.waybillNoList
                            //是否已过磅
                            isPounded = it.isPounded
                            //是否允许签回磅运单
                            isCommit = it.isCommit
                            //回磅运单号
                            superiorWaybillNo = it.superiorWaybillNo
                            //正磅
                            formWeight = it.formWeight
                            //正磅单价
                            formPrice = it.formPrice
                            //正磅总额
                            formAmount = it.formAmount
                            //回磅
                            toWeight = it.toWeight
                            //回磅总额
                            toAmount = it.toAmount
                            //回磅单价
                            toPrice = it.toPrice
                            //净重
                            allWeight = it.allWeight
                            //主驾驶
                            carConductor = it.carConductor
                            //货物种类
                            cargoType = it.cargoType
                            //货损/断油重量
                            waybillRefund = it.waybillRefund
                            //卸货费
                            lossFee = it.lossFee
                            //卸货费
                            checkForFee = it.checkForFee
                            //落地找零
                            dropChange = it.dropChange
                            //其他扣款
                            otherDeductions = it.otherDeductions
                            //接单人员
                            acquirerPersonnel = it.acquirerPersonnel
                            //协商状态
                            negotiateStatus = it.negotiateStatus
                            // Both lookups set the same fixed role string, no matter what the
                            // response contains.
                            role = "py_driver_user"
                        }
                        // Besides the entity, the bulk path passes an "is_scan" flag set to true,
                        // which the whole path does not send.
                        AnkoInternals.internalStartActivity(this@QRCodeScanActivity, CommoditySourceDetailActivity::class.java, arrayOf(
                            Pair<String, CustomSourceDetailEntity>("commodity_info",sourceDetail),
                            Pair<String, Boolean>("is_scan",true)))
                        // Finishes right after starting the detail screen, for the same back-stack
                        // reason as in the whole path.
                        finish()
                    }
                }
            })
    }


    /**
     * The scanner reports ambient brightness as a boolean, and the torch follows it: dark turns it
     * on and bright turns it off, so it can switch more than once in a session.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        if (isDark) {
            zxv_scan.openFlashlight()
        } else {
            zxv_scan.closeFlashlight()
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open and the camera is not retried from here.
        ToastUtils.showShort("二维码识别出错-.-")
    }


}
