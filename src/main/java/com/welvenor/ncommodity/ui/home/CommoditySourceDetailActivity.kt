package com.welvenor.ncommodity.ui.home

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.amap.api.navi.model.NaviLatLng
import com.google.gson.Gson
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.IntentUtils
import com.welvenor.baselib.util.JumpUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.QrEntity
import com.welvenor.ncommodity.data.entity.WebContentEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity
import com.welvenor.ncommodity.databinding.ActivityCommoditySourceDetailBinding
import com.welvenor.ncommodity.event.ScanOptionEvent
import com.welvenor.ncommodity.event.SourceRefreshEvent
import com.welvenor.ncommodity.ui.LocationListener
import com.welvenor.ncommodity.ui.MainActivity
import com.welvenor.ncommodity.ui.home.source.CommoditySourceListActivity
import com.welvenor.ncommodity.ui.home.source.bulk.CreateCommodityBulkActivity
import com.welvenor.ncommodity.ui.home.source.whole.CreateCommodityWholeActivity
import com.welvenor.ncommodity.ui.mine.car.MyCarActivity
import com.welvenor.ncommodity.utils.QRCodeUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.AndPermission
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.android.synthetic.main.activity_commodity_source_detail.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Detail screen for one commodity source. Every action branches on orderType: "whole" goes to
 * WholeApi, and any other value, null included, goes to BulkApi.
 */
class CommoditySourceDetailActivity : BaseActivity<ActivityCommoditySourceDetailBinding>() {

    private var isScan: Boolean = false
    private var commodityInfo: CustomSourceDetailEntity? = null
    private var qrBitmap: Bitmap? = null

    override fun initData() {
    }

    override fun getContentView(): Int {
        return R.layout.activity_commodity_source_detail
    }

    override fun initUI() {
        isScan = intent.getBooleanExtra(IS_SCAN, false)
        // The extra may be absent, which leaves commodityInfo null. Most calls use ?. and then
        // send null ids, but doCommodityWhole and doCommodityBulk dereference it with !!.
        commodityInfo = intent.getSerializableExtra(COMMODITY_INFO) as CustomSourceDetailEntity?
        mBinding.item = commodityInfo
        mBinding.user = UserInfoCache.get()
        // The "关闭" title is set only for role "py_com_user" when isClose is not "1". Both values
        // are compared as exact strings.
        if(commodityInfo?.role == "py_com_user"&&commodityInfo?.isClose != "1"){
            header.setRightTitle("关闭")
        }
        header.setRightTitleListener {
            doOwnerClose()
        }
        header.setRightIconListener {
            startActivity<QRCodeScanActivity>()
        }
        // Relies on qrBitmap having been built by the tv_order_qr click, which is the only place
        // it is assigned and which also makes ll_qr visible.
        iv_qr.setOnLongClickListener {
            // The name is the current epoch milliseconds plus ".jpg", so each save gets a new file
            // name.
            saveBitmapToGellery(qrBitmap!!,System.currentTimeMillis().toString()+".jpg")
            true
        }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_safe -> {
                doAgreement("ROAD_TRANSPORT_SAFETY")
            }
            R.id.tv_entrust -> {
                doTransportAgreement()
            }
            R.id.tv_start_navi -> {
                val bundle = Bundle()
                // The route starts at the last position held in MainActivity and ends at the
                // loading point (from*). tv_end_navi uses the unloading point (to*) instead.
                bundle.putParcelable("start_latlng", NaviLatLng(MainActivity.latitude, MainActivity.longitude))
                bundle.putParcelable("end_latlng", NaviLatLng(Strings.toDouble(commodityInfo?.fromLatitude), Strings.toDouble(commodityInfo?.fromLongitude)))
                JumpUtil.overlay(context, NaviActivity::class.java, bundle)
            }
            R.id.tv_end_navi -> {
                val bundle = Bundle()
                bundle.putParcelable("start_latlng", NaviLatLng(MainActivity.latitude, MainActivity.longitude))
                bundle.putParcelable("end_latlng", NaviLatLng(Strings.toDouble(commodityInfo?.toLatitude), Strings.toDouble(commodityInfo?.toLongitude)))
                JumpUtil.overlay(context, NaviActivity::class.java, bundle)
            }
            R.id.tv_grabbing -> {

                // Both agreement boxes must be ticked before a vehicle can be chosen.
                if (cb_entrust.isChecked && cb_safe.isChecked) {
                    // The grab request sends MainActivity.address, so an empty address restarts
                    // location and returns. The user gets a toast and has to tap again; nothing
                    // retries automatically.
                    if (TextUtils.isEmpty(MainActivity.address)) {
                        showProgress("重新定位中,请稍后重试")
                        MainActivity.startMainLocation(object : LocationListener {
                            override fun onSuccess() {
                                ToastUtils.showShort("定位成功,请重试")
                                hideProgress()
                            }

                            override fun onPermissionReject() {
                                AlertDialog.Builder(context).setMessage("定位权限被拒，是否前往设置开启定位权限")
                                        .setPositiveButton("立即前往", DialogInterface.OnClickListener { _, i ->
                                            hideProgress()
                                            // No branch in onActivityResult handles 4658, so
                                            // coming back from the settings screen does not retry
                                            // the action.
                                            AndPermission.with(context).runtime()
                                                    .setting()
                                                    .start(4658)
                                        })
                                        .setNegativeButton("取消", DialogInterface.OnClickListener { _, i ->
                                            hideProgress()
                                            ToastUtils.showShort("定位被拒绝，无法使用该功能")
                                        }).show()
                            }

                            override fun onFail() {
                                hideProgress()
                                ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                            }

                        }, context)
                        return
                    }
                    // 10001 must match the check in onActivityResult, which passes the chosen
                    // "car_info" to doGrabbing.
                    startActivityForResult<MyCarActivity>(10001, "is_select" to true)
                } else {
                    ToastUtils.showShort("请同意协议")
                }
            }
            R.id.tv_update -> {
                when (commodityInfo?.orderType) {
                    "whole" -> {
                        doCommodityWhole()
                    }
                    else -> {
                        doCommodityBulk()
                    }
                }
            }
            R.id.tv_assign_again -> {
                // 40001 must match the dispatch branch in onActivityResult, which reads
                // "driver_info".
                startActivityForResult<ChooseDriverActivity>(40001)
            }
            R.id.tv_open -> {
                doCommodityOpen()
            }
            R.id.tv_refuse -> {
                doRefuseCommodity()
            }
            R.id.tv_order_again -> {
                when (commodityInfo?.orderType) {
                    "whole" -> {
                        startActivity<CreateCommodityWholeActivity>()
                    }
                    else -> {
                        startActivity<CreateCommodityBulkActivity>()
                    }
                }
            }
            R.id.tv_order_cancel -> {
                doCommodityCancel()
            }
            R.id.tv_order_qr -> {
                val entity = QrEntity()
                entity.waybillNo = commodityInfo?.waybillNo
                // The QR payload is QrEntity as JSON. Its type is "commont" for whole orders and
                // "publishDzSource" for all others.
                when (commodityInfo?.orderType) {
                    "whole" -> {
                        entity.type = "commont"
                    }
                    else -> {
                        entity.type = "publishDzSource"
                    }
                }
                // The bitmap is 300 x 300 px. It is kept in qrBitmap so a long press can save it.
                qrBitmap = QRCodeUtils.createQRCodeBitmap(Gson().toJson(entity), 300, 300)
                ll_qr.visibility = View.VISIBLE
                iv_qr.setImageBitmap(qrBitmap)
            }
            R.id.ll_qr -> {
                // Tapping the overlay hides it; qrBitmap stays set, so a later long press still
                // saves the last code.
                ll_qr.visibility = View.GONE
            }
            R.id.tv_merchantTel->{
                // Dials the merchant number from the cached user, not from this source.
                startActivity(IntentUtils.getDialIntent(UserInfoCache.get().merchant.merchantTel))
            }
            R.id.tv_owner_contact->{
                startActivity(IntentUtils.getDialIntent(commodityInfo?.fromContactPhone))
            }
        }
    }

    /**
     * 整车详情
     */
    private fun doCommodityWhole() {
        // The detail call gates the editor: CreateCommodityWholeActivity opens only after it
        // succeeds, and it receives this screen's commodityInfo with is_update set to "整车".
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
                .getSourceDetail(commodityInfo!!.waybillNo)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<CommoditySourceDetailEntity>>(this) {
                    override fun onSuccess(data: BaseData<CommoditySourceDetailEntity>) {

                        startActivity<CreateCommodityWholeActivity>("is_update" to "整车", COMMODITY_INFO to commodityInfo)
                    }
                })
    }

    /**
     * 大宗详情
     */
    private fun doCommodityBulk() {
        // Same gate for bulk: the editor gets commodityInfo with is_update set to "大宗".
        showProgress("")
        RetrofitApiFactory.createApi(BulkApi::class.java)
                .getCommodityDetailBulk(commodityInfo!!.waybillNo)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<CommoditySourceDetailBulkEntity>>(this) {
                    override fun onSuccess(data: BaseData<CommoditySourceDetailBulkEntity>) {
                        startActivity<CreateCommodityBulkActivity>("is_update" to "大宗", COMMODITY_INFO to commodityInfo)

                    }
                })
    }

    /**
     * 拒绝
     */
    private fun doRefuseCommodity() {
        // Refusing sends the current address, so it follows the same location-first rule as
        // grabbing.
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onPermissionReject() {
                    AlertDialog.Builder(context).setMessage("定位权限被拒，是否前往设置开启定位权限")
                            .setPositiveButton("立即前往", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                AndPermission.with(context).runtime()
                                        .setting()
                                        .start(4658)
                            })
                            .setNegativeButton("取消", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                ToastUtils.showShort("定位被拒绝，无法使用该功能")
                            }).show()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

            }, context)
            return
        }
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
                .getSourceOrderRefuseByDriver(commodityInfo?.waybillNo, commodityInfo?.id, UserInfoCache.get().realName, MainActivity.address)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(SourceRefreshEvent())
                        ToastUtils.showShort("拒绝成功")
                        finish()
                    }
                })
    }

    /**
     * 抢单
     */
    private fun doGrabbing(carInfo: CarDetailEntity) {
        // Checked again here because this runs later, from onActivityResult, after a vehicle was
        // picked. If the address is empty, the chosen vehicle is dropped and the user must start
        // again.
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onPermissionReject() {
                    AlertDialog.Builder(context).setMessage("定位权限被拒，是否前往设置开启定位权限")
                            .setPositiveButton("立即前往", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                AndPermission.with(context).runtime()
                                        .setting()
                                        .start(4658)
                            })
                            .setNegativeButton("取消", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                ToastUtils.showShort("定位被拒绝，无法使用该功能")
                            }).show()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

            }, context)
            return
        }
        showProgress("")
        var observable: Observable<BaseData<Any>>
        // Three endpoints. waybillType "1" confirms for a chosen driver and sends driverName,
        // plate and car id. Otherwise whole orders send only the plate, and bulk orders send only
        // the car id.
        if (commodityInfo?.waybillType == "1") {
            observable = RetrofitApiFactory.createApi(WholeApi::class.java)
                    .getConfirmSourceOrderByChooseDriver(commodityInfo?.id, commodityInfo?.waybillNo, commodityInfo?.driverName,
                            carInfo.plateNumber, carInfo.id, MainActivity.address)
        } else {
            if (commodityInfo?.orderType == "whole") {
                observable = RetrofitApiFactory.createApi(WholeApi::class.java)
                        .getConfirmSourceOrder(commodityInfo?.id, carInfo.plateNumber, MainActivity.address)
            } else {
                observable = RetrofitApiFactory.createApi(BulkApi::class.java)
                        .getConfirmCommodityBulk(commodityInfo?.waybillNo, carInfo.id, MainActivity.address)
            }
        }
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // Closes the source list behind this screen so returning does not show the
                        // grabbed source.
                        AppManager.getInstance().finishActivity(CommoditySourceListActivity::class.java)
                        // Posted sticky so a subscriber that registers after this screen finishes
                        // still receives it. The flag is true only for "whole".
                        EventBus.getDefault().postSticky(ScanOptionEvent(commodityInfo?.orderType == "whole"))
                        ToastUtils.showShort("抢单成功")
                        finish()
                    }
                })
    }

    /**
     * 订单取消
     */
    private fun doCommodityCancel() {
        // Unlike open, refuse, close and grab, cancelling does not need a location.
        showProgress("")
        var observable: Observable<BaseData<Any>>
        if (commodityInfo?.orderType == "whole") {
            observable = RetrofitApiFactory.createApi(WholeApi::class.java)
                    .getCommoditySourceFinishDel(commodityInfo?.id)
        } else {
            observable = RetrofitApiFactory.createApi(BulkApi::class.java)
                    .getCommoditySourceCancelBulk(commodityInfo?.id)
        }
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(SourceRefreshEvent())
                        ToastUtils.showShort("取消成功")
                        finish()
                    }
                })
    }

    /**
     * 开启货源
     */
    private fun doCommodityOpen() {
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onPermissionReject() {
                    AlertDialog.Builder(context).setMessage("定位权限被拒，是否前往设置开启定位权限")
                            .setPositiveButton("立即前往", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                AndPermission.with(context).runtime()
                                        .setting()
                                        .start(4658)
                            })
                            .setNegativeButton("取消", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                ToastUtils.showShort("定位被拒绝，无法使用该功能")
                            }).show()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

            }, context)
            return
        }
        showProgress("")
        var observable: Observable<BaseData<Any>>
        if (commodityInfo?.orderType == "whole") {
            observable = RetrofitApiFactory.createApi(WholeApi::class.java)
                    .getCommodityOpen(commodityInfo?.id, commodityInfo?.waybillNo, MainActivity.address)
        } else {
            observable = RetrofitApiFactory.createApi(BulkApi::class.java)
                    .getSourceOpenBulk(commodityInfo?.waybillNo, commodityInfo?.id, MainActivity.address)
        }
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(SourceRefreshEvent())
                        ToastUtils.showShort("开启成功")
                        finish()
                    }
                })
    }

    /**
     * Fetches a fixed agreement text by type, here "ROAD_TRANSPORT_SAFETY".
     */
    private fun doAgreement(type: String) {
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
                .getTransportAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<WebContentEntity>>(this) {
                    override fun onSuccess(data: BaseData<WebContentEntity>) {
                        // Only model "", "1" or "2" opens the web page; any other value shows
                        // nothing.
                        when (data.data.model) {
                            "", "1", "2" -> {
                                BaseWebviewActivity.start(context, data.data.title, data.data.contant)
                            }
                            else -> {
                            }
                        }
                    }
                })
    }


    private fun doTransportAgreement() {
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java)
                .getTransportAgreement(commodityInfo?.id, if (commodityInfo?.orderType == "whole") "zcSource" else "dzSource")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<WebContentEntity>>(this) {
                    override fun onSuccess(data: BaseData<WebContentEntity>) {
                        when (data.data.model) {
                            "", "1", "2" -> {
                                BaseWebviewActivity.start(context, data.data.title, data.data.contant)
                            }
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Both request codes are handled only on RESULT_OK; a cancelled picker does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            doGrabbing(data?.getSerializableExtra("car_info") as CarDetailEntity)
        }
        if (requestCode == 40001 && resultCode == Activity.RESULT_OK) {
            // Location is checked only after the driver has been picked. If it is empty, the
            // selection is dropped and the user must pick again.
            if (TextUtils.isEmpty(MainActivity.address)) {
                showProgress("重新定位中,请稍后重试")
                MainActivity.startMainLocation(object : LocationListener {
                    override fun onSuccess() {
                        ToastUtils.showShort("定位成功,请重试")
                        hideProgress()
                    }

                    override fun onPermissionReject() {
                        AlertDialog.Builder(context).setMessage("定位权限被拒，是否前往设置开启定位权限")
                                .setPositiveButton("立即前往", DialogInterface.OnClickListener { _, i ->
                                    hideProgress()
                                    AndPermission.with(context).runtime()
                                            .setting()
                                            .start(4658)
                                })
                                .setNegativeButton("取消", DialogInterface.OnClickListener { _, i ->
                                    hideProgress()
                                    ToastUtils.showShort("定位被拒绝，无法使用该功能")
                                }).show()
                    }

                    override fun onFail() {
                        hideProgress()
                        ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                    }

                }, context)
                return
            }
            // driverInfo is nullable; when the extra is missing, its fields are sent as null.
            val driverInfo = data?.getSerializableExtra("driver_info") as UserInfo?
            RetrofitApiFactory.createApi(WholeApi::class.java)
                    .getCommodityDispatch(commodityInfo?.waybillNo, commodityInfo?.id, driverInfo?.realName, driverInfo?.id, driverInfo?.phone,
                            MainActivity.address)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<Any>>(this) {
                        override fun onSuccess(data: BaseData<Any>) {
                            EventBus.getDefault().post(SourceRefreshEvent())
                            ToastUtils.showShort("指派成功")
                            finish()
                        }
                    })
        }
    }

    /**
     * Owner close needs a location even for whole orders, although only the bulk call sends the
     * address.
     */
    private fun doOwnerClose() {
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onPermissionReject() {
                    AlertDialog.Builder(context).setMessage("定位权限被拒，是否前往设置开启定位权限")
                            .setPositiveButton("立即前往", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                AndPermission.with(context).runtime()
                                        .setting()
                                        .start(4658)
                            })
                            .setNegativeButton("取消", DialogInterface.OnClickListener { _, i ->
                                hideProgress()
                                ToastUtils.showShort("定位被拒绝，无法使用该功能")
                            }).show()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

            }, context)
            return
        }
        showProgress("")
        var observable: Observable<BaseData<Any>>
        if (commodityInfo?.orderType == "whole") {
            observable = RetrofitApiFactory.createApi(WholeApi::class.java)
                    .getCommodityClose(commodityInfo?.waybillNo, commodityInfo?.id)
        } else {
            observable = RetrofitApiFactory.createApi(BulkApi::class.java)
                    .getSourceCloseBulk(commodityInfo?.waybillNo, commodityInfo?.id, MainActivity.address)
        }
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(SourceRefreshEvent())
                        ToastUtils.showShort("成功关闭该货源")
                        finish()
                    }
                })
    }


    /**
     * 保存图片到相册
     * @param bitmap
     * @param bitName
     */
    fun saveBitmapToGellery(bitmap: Bitmap, bitName: String) {
        val fileName: String
        var file: File
        // BRAND is compared case-sensitively with exact strings. Only these two values write to
        // <external>/DCIM/Camera/<name>; every other brand writes to <external>/DCIM/<name>.
        if (Build.BRAND == "xiaomi") { // 小米手机
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"+bitName
        } else if (Build.BRAND == "Huawei") {
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"+bitName
        } else {
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/"+bitName
        }
        file = File(fileName)
        // An existing file with the same name is removed before writing, so the stream always
        // starts on an empty file.
        if (file.exists()) {
            file.delete()
        }

        var fos: FileOutputStream ?=null

        try {
            fos = FileOutputStream(file)
            // JPEG at quality 90. The stream is flushed and closed, the image inserted and the
            // media row added, only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos))
            {
                fos.flush()
                fos.close()

                // insertImage adds its own copy of the file to the gallery, separate from the row
                // added in addMediaStore.
                MediaStore.Images.Media.insertImage(activity.contentResolver,file.getAbsolutePath(), bitName, null);
                // It also hides the QR panel and shows the success toast.
                addMediaStore(activity, file, file.getAbsolutePath())
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun addMediaStore(context: Context, targetFile: File, path: String) {
        val contentResolver = context.contentResolver
        // Initial capacity 5 leaves room for the columns put below.
        val contentValues = ContentValues(5)
        // Raw MediaStore column names: display name, modified time, size and MIME type. The file
        // path (_data) is not sent: the platform refuses writing it from Android 11 on.
        contentValues.put("_display_name", targetFile.getName())
        // MediaStore expects seconds, so milliseconds are divided by 1000; for example, 1,500 ms
        // becomes 1.
        contentValues.put("date_modified", System.currentTimeMillis() / 1000)
        // Read after writing, so it reflects the saved JPEG; it is 0 if nothing was written.
        contentValues.put("_size", targetFile.length())
        contentValues.put("mime_type", "image/jpeg")
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // Asks the media scanner to index the path so gallery apps can see the file.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null as MediaScannerConnection.OnScanCompletedListener?)
        ll_qr.visibility = View.GONE
        ToastUtils.showShort("保存成功")
    }

    companion object {

        /**
         * Intent extra keys: COMMODITY_INFO carries a CustomSourceDetailEntity, and IS_SCAN a
         * boolean that defaults to false.
         */
        const val COMMODITY_INFO = "commodity_info"
        const val IS_SCAN = "is_scan"
    }
}
