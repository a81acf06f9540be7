/*
 * Shows the details of one vehicle and lets the user fill in, correct or submit its verification
 * data. The data comes from a CarDetailEntity passed in the intent plus an optional team id. The
 * vehicle's verification status decides whether the form is locked and what the bottom button
 * says. That button's label then decides which request doClick sends. Each of the four licence
 * photos goes through the same cycle: a camera capture into a timestamped file, an upload through
 * FileUploadVModel, and the returned URL stored in a field. The shared clickType field tells the
 * upload observer which photo slot the returned URL belongs to. Any successful submit or unbind
 * posts CarListRefreshEvent and closes the screen.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.google.gson.Gson
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.AndPermissionUtils
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.JumpUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.util.glide.GlideShowImageUtils
import com.welvenor.baselib.viewmodel.FileUploadVModel
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.custom.DriverCardEntity
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity
import com.welvenor.ncommodity.data.entity.mine.car.UpdateCarVerifyInfoRequest
import com.welvenor.ncommodity.databinding.ActivityCarDetailBinding
import com.welvenor.ncommodity.databinding.DialogAdapterListBinding
import com.welvenor.ncommodity.databinding.DialogInputBinding
import com.welvenor.ncommodity.event.CarListRefreshEvent
import com.welvenor.ncommodity.ui.home.ScreenActivity
import com.welvenor.ncommodity.ui.mine.team.TeamManagerNoTeamActivity
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.welvenor.ncommodity.widget.ocr.FileUtil
import com.welvenor.ncommodity.widget.ocr.RecognizeService
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.runtime.Permission

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class CarDetailActivity : BaseModelActivity<FileUploadVModel, ActivityCarDetailBinding>() {
    /**
     * Each capture gets a file name of the current millisecond timestamp plus a fixed suffix, and
     * doClick makes a new name before every capture. onActivityResult rebuilds the path from the
     * same field, so the field must not change between launching the camera and receiving its
     * result.
     */
    private var VERIFY_DRIVER_FRONT = System.currentTimeMillis().toString() + "verify_driver_front.jpg"
    private var VERIFY_DRIVER_BACK = System.currentTimeMillis().toString() + "verify_driver_back.jpg"
    private var VERIFY_TRAVEL_FRONT = System.currentTimeMillis().toString() + "verify_travel_front.jpg"
    private var VERIFY_TRAVEL_BACK = System.currentTimeMillis().toString() + "verify_travel_back.jpg"
    /**
     * Only assigned inside initUI's carDetail block, so it stays uninitialised when no car_detail
     * extra was passed.
     */
    private lateinit var rvCar: RecyclerView
    /**
     * Built on first use by initInputDialog and then reused, so the same view (with whatever was
     * typed) is shown again.
     */
    private var inputDialog: MyBaseDialog? =null
    /**
     * Lazily built by initCarPlateColor and reused; internal so other classes in the module can
     * reach it.
     */
    internal var colorDialog: MyBaseDialog? =null
    /**
     * Null when the intent has no car_detail extra or it is not a CarDetailEntity; then the form
     * starts empty and editable.
     */
    internal var carDetail: CarDetailEntity?=null
    private lateinit var adapter: BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>
    /**
     * Set to true by the permission callback in doClick and never reset to false, so once granted
     * it stays true for this activity instance.
     */
    private var isPermit: Boolean = false
    /**
     * A non-empty team id switches submission to the captain request and, for verified cars, shows
     * the driver list and the invite button.
     */
    private var teamId: String?=null
    /**
     * 是否已经成功获取了token
     */
    internal var hasGotToken = false

    /**
     * 驾驶证图片地址
     */
    private var driver_card_front_url: String? = null
    /**
     * A null or empty URL means the slot has no photo; pageUpdate and the submit checks all test
     * these URL fields with TextUtils.isEmpty.
     */
    private var driver_card_back_url: String? = null
    /**
     * 行驶证图片地址
     */
    private var travel_front_url: String? = null
    private var travel_back_url: String? = null
    /**
     * 驾驶证图片本地地址
     */
    private var driver_card_front: String? = null
    /**
     * Local file paths are set only after a capture succeeds and are used solely to start the
     * upload; the delete buttons reset them to "".
     */
    private var driver_card_back: String? = null
    /**
     * 行驶证图片本地地址
     */
    private var travel_front: String? = null
    private var travel_back: String? = null

    /**
     * Set by each camera branch of doClick before launching the camera; the upload success
     * observer matches it against the *_TYPE constants to route the returned URL.
     */
    private var clickType: String? = null

    /**
     * Defaults used when no car detail is given; initUI overwrites length and type from the
     * entity, and the ScreenActivity result overwrites them again.
     */
    private var carLength:String = "12.5米"
    private var carType:String = "平板"
    /**
     * Only updated and displayed from the axle picker result; submissions read the axle from the
     * tv_axis text, not from this field.
     */
    private var carAxle:String = "6轴"

    /**
     * 释放内存资源
     */
    override fun onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release()
        // The camera helper is released before the base class tears the activity down.
        super.onDestroy()
    }

    override fun getContentView(): Int {
        return R.layout.activity_car_detail
    }

    override fun initData() {
    }

    // vehicleCertificate：1 认证成功，0 认证中，2 认证失败
    override fun initUI() {
        // Requests the OCR key first, with a progress indicator, so that the token can be ready
        // before the user tries the driving-licence front capture.
        getOcrInfo()
        // The safe cast yields null rather than throwing when the extra is missing or has another
        // type.
        carDetail = intent.getSerializableExtra("car_detail") as? CarDetailEntity
        teamId = intent.getStringExtra("team_id")
        carDetail?.let {
            if (it.vehicleCertificate==1){
                findViewById<ImageView>(R.id.iv_verify_success).visibility = View.VISIBLE
            }
            // Attachments of type "roadTransportPermit" fill the travel slots and every other type
            // fills the driver-card slots. Within each, imgType "front" picks the front and any
            // other value picks the back. Later entries for the same slot overwrite earlier ones.
            for (bean in it.vehicleAttachmentEntityList) {
                if (bean.type == "roadTransportPermit") {
                    if (bean.imgType == "front") {
                        travel_front_url = bean.url
                        GlideShowImageUtils.displayNetImage(context, bean.url, findViewById<ImageView>(R.id.iv_travel_front))
                    } else {
                        travel_back_url = bean.url
                        GlideShowImageUtils.displayNetImage(context, bean.url, findViewById<ImageView>(R.id.iv_travel_back))
                    }
                } else {
                    if (bean.imgType == "front") {
                        driver_card_front_url = bean.url
                        GlideShowImageUtils.displayNetImage(context, bean.url, findViewById<ImageView>(R.id.iv_drive_front))
                    } else {
                        driver_card_back_url = bean.url
                        GlideShowImageUtils.displayNetImage(context, bean.url, findViewById<ImageView>(R.id.iv_drive_back))
                    }
                }
            }
            // Stored so that a resubmit sends the existing length and type unless the user picks
            // new ones.
            carLength = it.length
            carType = it.type
            findViewById<EditText>(R.id.tv_plate_num).setText(it.plateNumber)
            // The plate number of an existing car cannot be typed over.
            findViewById<EditText>(R.id.tv_plate_num).isFocusable = false
            findViewById<TextView>(R.id.tv_car_color).text=it.plateNumberColor
            // Shown as type|length, e.g. type "平板" and length "12.5米" give "平板|12.5米".
            findViewById<TextView>(R.id.tv_car_type).text=carType+"|"+carLength
            findViewById<TextView>(R.id.tv_axis).text=it.axle
            findViewById<EditText>(R.id.et_transport).setText(it.permitNumber)
            rvCar = findViewById(R.id.rv_data)
            rvCar.layoutManager = LinearLayoutManager(context)
            adapter = DriverAdapter(this, context)
            rvCar.adapter = adapter
            adapter.setData(it.driverInfoList)
            // A list of 3 drivers shows "3人"; a null list falls back to 0 and shows "0人".
            findViewById<TextView>(R.id.tv_drivers_num).text = "${it.driverInfoList?.size?: 0}人"
        }

        // vehicleCertificate 1: with a team it shows the driver section and the button invites a
        // driver; without one the button is hidden and the header offers "解绑". Status 0 and 2 relabel the button, and null or any
        // other value keeps the layout's own label.
        when (carDetail?.vehicleCertificate) {
            1 -> {
                if (!TextUtils.isEmpty(teamId)){
                    findViewById<LinearLayout>(R.id.ll_drivers).visibility =View.VISIBLE
                    findViewById<TextView>(R.id.tv_option).text = "添加驾驶员"
                }else{
                    findViewById<TextView>(R.id.tv_option).visibility = View.GONE
                    findViewById<Header>(R.id.title_header).rightTitle = "解绑"
                }
            }
            0 -> findViewById<TextView>(R.id.tv_option).text = "认证中"
            2 -> {
                findViewById<TextView>(R.id.tv_verify_fail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_option).text = "重新提交"
            }

        }
        // Must run after the URL fields were filled from the attachments, because the editable
        // branch shows the commit or delete icons from those URLs.
        pageUpdate()
        // Unbinding asks for confirmation first (UnbindCarClickListener, then ConfirmUnbindCarListener).
        findViewById<Header>(R.id.title_header).setRightTitleListener(UnbindCarClickListener(this))
    }

    /**
     * Status 0 (pending) and 1 (verified) lock the form: the pickers stop responding, the permit
     * field cannot take focus, and every delete and commit icon is hidden. The travel images stay
     * clickable only when they have a URL, so they can be previewed. Status 2, null or any other
     * value unlock the form. In that branch each photo slot shows exactly one icon: commit when
     * its URL is empty, delete when it is set.
     */
    private fun pageUpdate() {
        if (carDetail?.vehicleCertificate==0||carDetail?.vehicleCertificate==1){
            findViewById<LinearLayout>(R.id.ll_car_color).isClickable = false
            findViewById<LinearLayout>(R.id.ll_car_type).isClickable = false
            findViewById<LinearLayout>(R.id.ll_axis).isClickable = false
            findViewById<EditText>(R.id.et_transport).isFocusable = false
            findViewById<ImageView>(R.id.iv_drive_front_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_drive_back_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_travel_front_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_travel_back_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_drive_front_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_drive_back_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_travel_front_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_travel_back_commit).visibility = View.GONE
            // Clicking a travel image without a URL would otherwise open the camera on a locked
            // form.
            findViewById<ImageView>(R.id.iv_travel_front).isClickable = !TextUtils.isEmpty(travel_front_url)
            findViewById<ImageView>(R.id.iv_travel_back).isClickable = !TextUtils.isEmpty(travel_back_url)
        }else{
            findViewById<LinearLayout>(R.id.ll_car_color).isClickable = true
            findViewById<LinearLayout>(R.id.ll_car_type).isClickable = true
            findViewById<LinearLayout>(R.id.ll_axis).isClickable = true
            findViewById<EditText>(R.id.et_transport).isFocusable = true
            findViewById<ImageView>(R.id.iv_drive_front_commit).visibility = if (TextUtils.isEmpty(driver_card_front_url)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_drive_front_del).visibility = if (TextUtils.isEmpty(driver_card_front_url)) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_drive_back_commit).visibility = if (TextUtils.isEmpty(driver_card_back_url)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_drive_back_del).visibility = if (TextUtils.isEmpty(driver_card_back_url)) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_travel_front_commit).visibility = if (TextUtils.isEmpty(travel_front_url)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_travel_front_del).visibility = if (TextUtils.isEmpty(travel_front_url)) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_travel_back_commit).visibility = if (TextUtils.isEmpty(travel_back_url)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_travel_back_del).visibility = if (TextUtils.isEmpty(travel_back_url)) View.GONE else View.VISIBLE
        }
    }

    /**
     *  解绑车辆
     */
    internal fun doUnBindCar(carId: String) {
        // Removes the whole vehicle, unlike doUnBind, which detaches one driver from it.
        showProgress("")
        // Each request here shows progress, is bound to the activity's DESTROY event so that its
        // subscription ends with the screen, and goes through the shared scheduler transformer. It
        // is observed by a FastObserver given this activity.
        RetrofitApiFactory.createApi(CarApi::class.java).unBindCar(carId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // The refresh event lets any car list that subscribes reload after the
                        // change.
                        EventBus.getDefault().post(CarListRefreshEvent())
                        ToastUtils.showShort("解绑成功")
                        finish()
                    }
                })
    }

    /**
     * The permission check runs on every click, and the click goes on only if isPermit is already
     * true at the check below. That is so when onGranted has run, either during this call or on an
     * earlier click. When permission is denied, only a toast appears.
     */
    override fun doClick(view: View?) {
        super.doClick(view)
        AndPermissionUtils.hasPermissions(getContext(), object : AndPermissionUtils.OnGrantedListener {
            override fun onGranted() {
                isPermit=true
            }

            override fun onDenied() {
                ToastUtils.showShort("需要相机及读写权限才可使用")
            }
        }, Permission.Group.CAMERA,Permission.Group.STORAGE)
        if (!isPermit){
            return
        }
        // The four photo images share one rule: a slot with a URL opens a preview of it, and a
        // slot without one launches the camera to capture into the timestamped file named in its
        // VERIFY_* field.
        when (view?.id) {
            R.id.iv_travel_front -> {
                if (!TextUtils.isEmpty(travel_front_url)) {
                    JumpUtil.overlayImagePreview(getActivity(),arrayListOf(travel_front_url), 0)
                } else {
                    VERIFY_TRAVEL_FRONT = System.currentTimeMillis().toString() + "verify_travel_front.jpg"
                    clickType = "travel_front"
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(application,VERIFY_TRAVEL_FRONT).absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    // The request code is what onActivityResult uses to know which file to read
                    // and upload.
                    startActivityForResult(intent, TRAVEL_FRONT)
                }
            }
            R.id.iv_drive_front -> {
                if (!TextUtils.isEmpty(driver_card_front_url)) {
                    JumpUtil.overlayImagePreview(getActivity(),arrayListOf(driver_card_front_url), 0)
                } else {
                    // Only the driving-licence front capture is later run through OCR, so only
                    // this branch requires the token from getOcrInfo.
                    if (!checkTokenStatus()) {
                        return
                    }
                    VERIFY_DRIVER_FRONT = System.currentTimeMillis().toString() + "verify_driver_front.jpg"
                    clickType = "driver_front"
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(application,VERIFY_DRIVER_FRONT).absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE)
                }
            }

            R.id.iv_travel_back -> {
                if (!TextUtils.isEmpty(travel_back_url)) {
                    JumpUtil.overlayImagePreview(getActivity(),arrayListOf(travel_back_url), 0)
                } else {
                    VERIFY_TRAVEL_BACK = System.currentTimeMillis().toString() + "verify_travel_back.jpg"
                    clickType = "travel_back"
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(application,VERIFY_TRAVEL_BACK).absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent, TRAVEL_BACK)
                    clickType = "travel_back"
                }
            }


            R.id.iv_drive_back -> {

                if (!TextUtils.isEmpty(driver_card_back_url)) {
                    JumpUtil.overlayImagePreview(getActivity(),arrayListOf(driver_card_back_url), 0)
                } else {
                    VERIFY_DRIVER_BACK = System.currentTimeMillis().toString() + "verify_driver_back.jpg"
                    clickType = "driver_back"
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(application,VERIFY_DRIVER_BACK).absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent, DRIVER_BACK)
                }
            }

            // Clearing both the local path and the URL to "" empties the slot. pageUpdate then
            // swaps its delete icon back to the commit icon, provided the form is editable.
            R.id.iv_drive_front_del->{
                driver_card_front = ""
                driver_card_front_url = ""
                findViewById<ImageView>(R.id.iv_drive_front).setImageBitmap(null)
                pageUpdate()
            }

            R.id.iv_drive_back_del->{
                driver_card_back = ""
                driver_card_back_url = ""
                findViewById<ImageView>(R.id.iv_drive_back).setImageBitmap(null)
                pageUpdate()
            }

            R.id.iv_travel_front_del->{
                travel_front = ""
                travel_front_url = ""
                findViewById<ImageView>(R.id.iv_travel_front).setImageBitmap(null)
                pageUpdate()
            }

            R.id.iv_travel_back_del->{
                travel_back = ""
                travel_back_url = ""
                findViewById<ImageView>(R.id.iv_travel_back).setImageBitmap(null)
                pageUpdate()
            }

            R.id.ll_car_color -> {//车牌颜色
                initCarPlateColor()
            }

            R.id.ll_car_type -> {//车长/车型
                // The chosen length and type come back in onActivityResult under
                // ScreenActivity.LENGTH_TYPE_VALUE.
                startActivityForResult<ScreenActivity>(ScreenActivity.LENGTH_TYPE_VALUE, "data_type" to "length_type")
            }
            R.id.ll_axis->{//车轴
                startActivityForResult<ScreenActivity>(ScreenActivity.AXLE_VALUE, "data_type" to "axle")
            }

            // The action follows the button label set in initUI: "重新提交" for status 2, "添加驾驶员" for
            // status 1 with a team. "提交审核" is never set in this class, so that action is reached
            // only through the layout's own label.
            R.id.tv_option -> {
                var type = findViewById<TextView>(R.id.tv_option).text.toString()
                when (type) {
                    "提交审核", "重新提交" -> {
                        // Checks run in a fixed order and stop at the first miss: driver-card
                        // front URL, back URL, plate number (text of only spaces counts as empty),
                        // colour, type, axle, permit number. Only the driver-card photos are
                        // required; the travel URLs may be null. A field miss shows the field's
                        // own hint as the toast.
                        if (TextUtils.isEmpty(driver_card_front_url)) {
                            ToastUtils.showShort("请上传行驶证正面照")
                        } else if (TextUtils.isEmpty(driver_card_back_url)) {
                            ToastUtils.showShort("请上传行驶证反面照")
                        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_plate_num).text) ||
                                TextUtils.isEmpty(findViewById<EditText>(R.id.tv_plate_num).text.trim())) {
                            ToastUtils.showShort(findViewById<EditText>(R.id.tv_plate_num).hint.toString())
                        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_car_color).text)) {
                            ToastUtils.showShort(findViewById<TextView>(R.id.tv_car_color).hint.toString())
                        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_car_type).text)) {
                            ToastUtils.showShort(findViewById<TextView>(R.id.tv_car_type).hint.toString())
                        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_axis).text)) {
                            ToastUtils.showShort(findViewById<TextView>(R.id.tv_axis).hint.toString())
                        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_transport).text)) {
                            ToastUtils.showShort(findViewById<EditText>(R.id.et_transport).hint.toString())
                        }else {
                            // Without a team the label picks between a new driver application and
                            // an update of the existing car. With a team, the captain request is
                            // sent whatever the label.
                            if(TextUtils.isEmpty(teamId)) {
                                var type = findViewById<TextView>(R.id.tv_option).text.toString()
                                when (type) {
                                    "提交审核" -> {
                                        doCommitByDriver()
                                    }
                                    "重新提交" -> {
                                        // The update carries carDetail's id, which is null when
                                        // the screen was opened without a car detail. The
                                        // remaining vehicle fields are read from the current form.
                                        val entity = UpdateCarVerifyInfoRequest()

                                        val bean = UpdateCarVerifyInfoRequest.VehicleBean().also {
                                            it.id = carDetail?.id
                                            it.permitNumber = findViewById<EditText>(R.id.et_transport).text.toString()
                                            it.permitManageNumber = ""
                                            it.length = carLength
                                            it.type = carType
                                            // Load weight and volume are always sent as "0" and
                                            // permitManageNumber as ""; the form has no inputs for
                                            // them.
                                            it.maxLoadWeight = "0"
                                            it.maxLoadVolume = "0"
                                            it.plateNumber = findViewById<EditText>(R.id.tv_plate_num).text.toString()
                                            it.plateNumberColor = findViewById<TextView>(R.id.tv_car_color).text.toString()
                                            it.axle = findViewById<TextView>(R.id.tv_axis).text.toString()
                                        }
                                        entity.vehicle = bean
                                        entity.drivingLicenseFront = driver_card_front_url
                                        entity.drivingLicenseAgainst = driver_card_back_url
                                        entity.transportCertificateFront = travel_front_url
                                        entity.transportCertificateAgainst = travel_back_url
                                        doUpdateCommit(entity)
                                    }
                                }
                            }else{
                                doCommitCarByCaptain()
                            }
                        }
                    }
                    "添加驾驶员" -> {
                        initInputDialog()
                    }
                }
            }
        }
    }
    /**
     * Adds the car to the team in teamId with the role string "captain". The permit text is passed
     * in two argument positions, and load weight and volume are passed as "0". On success it also
     * closes any open TeamManagerNoTeamActivity before refreshing the car list and finishing.
     */
    private fun doCommitCarByCaptain() {
        showProgress("")

        RetrofitApiFactory.createApi(CarApi::class.java)
                .getAddCarForTeam(
                        findViewById<EditText>(R.id.tv_plate_num).text.toString(),
                        findViewById<EditText>(R.id.et_transport).text.toString(),
                        findViewById<EditText>(R.id.et_transport).text.toString(),
                        carLength,
                        carType,
                        findViewById<TextView>(R.id.tv_axis).text.toString(),
                        findViewById<TextView>(R.id.tv_car_color).text.toString(),
                        "0",
                        "0",
                        travel_front_url,
                        travel_back_url,
                        driver_card_front_url,
                        driver_card_back_url,
                        "captain"
                        ,teamId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(TeamManagerNoTeamActivity::class.java)
                        EventBus.getDefault().post(CarListRefreshEvent())
                        ToastUtils.showShort("申请成功")
                        finish()
                    }
                })
    }
    /**
     *  车主申请车辆
     */
    private fun doCommitByDriver() {
        // Sends the same vehicle fields as the captain request but without role or team, and on
        // success it closes the same activities.
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getAddCarByDriver(
                        findViewById<EditText>(R.id.tv_plate_num).text.toString(),
                        findViewById<EditText>(R.id.et_transport).text.toString(),
                        findViewById<EditText>(R.id.et_transport).text.toString(),
                        carLength,
                        carType,
                        findViewById<TextView>(R.id.tv_axis).text.toString(),
                        findViewById<TextView>(R.id.tv_car_color).text.toString(),
                        "0",
                        "0",
                        travel_front_url,
                        travel_back_url,
                        driver_card_front_url,
                        driver_card_back_url)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(TeamManagerNoTeamActivity::class.java)
                        EventBus.getDefault().post(CarListRefreshEvent())
                        ToastUtils.showShort("申请成功")
                        finish()
                    }
                })
    }

    /**
     *  提交车辆信息
     */
    private fun doUpdateCommit(requestBody:UpdateCarVerifyInfoRequest
    ) {
        // The request body is built in doClick's "重新提交" branch; on success the car list is
        // refreshed and the screen closes.
        showProgress("")

        RetrofitApiFactory.createApi(CarApi::class.java)
                .updateCarVerifyInfo(requestBody
                        )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(CarListRefreshEvent())
                        ToastUtils.showShort("申请成功")
                        finish()
                    }
                })
    }

    /**
     *  解绑
     */
    internal fun doUnBind(userId:String) {
        // Detaches the user with the given id from the car shown here, and closes the screen on
        // success. It is internal so other classes in the module can call it.
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).unBindDriver(userId,carDetail?.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(CarListRefreshEvent())
                        ToastUtils.showShort("解绑成功")
                        finish()
                    }
                })
    }



    private fun initCarPlateColor(){
        // Built once with the three plate colours; the adapter receives this activity, and later
        // calls only show the same dialog again from the bottom.
        if (colorDialog == null) {
            val dialogBinding = DataBindingUtil.inflate<DialogAdapterListBinding>(
                    LayoutInflater.from(this),
                    R.layout.dialog_adapter_list,
                    null, false)
            colorDialog = MyBaseDialog.getDialog(context, dialogBinding.root)
            dialogBinding.rvRate.layoutManager = LinearLayoutManager(context)
            val colorAdapter = CarPlateColorAdapter(this, context)
            dialogBinding.rvRate.adapter = colorAdapter
            colorAdapter.setData(arrayListOf("蓝牌", "绿牌", "黄牌"))
        }
        colorDialog?.showBottom()
    }

    /**
     * 输入框弹框
     */
    private fun initInputDialog() {
        // The dialog is dismissed after confirm whether or not a phone number was entered. An
        // empty entry only shows a toast and sends nothing.
        if (inputDialog == null) {
            val dialogBinding = DataBindingUtil.inflate<DialogInputBinding>(
                    LayoutInflater.from(this),
                    R.layout.dialog_input,
                    null, false)
            inputDialog = MyBaseDialog.getDialog(context, dialogBinding.root)
            dialogBinding.tvCancel.onClick {
                inputDialog?.dismiss()
            }
            dialogBinding.tvConfirm.onClick {
                if (dialogBinding.etPhone.text.isEmpty()){
                    ToastUtils.showShort("请输入手机号")
                }else{
                    searchDriverByPhone(dialogBinding.etPhone.text.toString())
                }
                inputDialog?.dismiss()
            }
        }
        inputDialog?.show()
    }

    /**
     *  根据手机号搜索司机
     */
    private fun searchDriverByPhone(phone:String) {
        showProgress("")
        // Sends an invitation for the entered phone number to the car shown here. On success only
        // a toast appears and the screen stays open.
        RetrofitApiFactory.createApi(CarApi::class.java).getInviteDriver(carDetail?.id,phone)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        ToastUtils.showShort("邀请已发送")
                    }
                })
    }

     /**
      * All branches rebuild the capture path from the VERIFY_* name used at launch and ignore
      * results that are not RESULT_OK. Each upload then hides its slot's commit icon right away,
      * before the upload returns.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            // The driving-licence front is first run through OCR, and a recognised plate number is
            // written into the plate field.
            RecognizeService.recVehicleLicense(this,
                    FileUtil.getSaveFile(applicationContext,VERIFY_DRIVER_FRONT).absolutePath,
                    object : RecognizeService.ServiceListener {
                        override fun onResult(result: String) {
                            try {
                                val entity = Gson().fromJson(result, DriverCardEntity::class.java)
                                // A null entity or a missing plate only shows a toast, and the
                                // photo is still uploaded below. Only a parse exception returns
                                // before the upload.
                                if (entity == null||entity.words_result==null){
                                    ToastUtils.showShort("未获取到行驶证信息")
                                }else{
                                        entity.words_result?.plate?.let {
                                            findViewById<EditText>(R.id.tv_plate_num).setText(it.words)
                                        }?:ToastUtils.showShort("未获取到行驶证信息")
                                }
                            }catch (e:Exception){
                                ToastUtils.showShort("未获取到行驶证信息")
                                return
                            }

                            driver_card_front = FileUtil.getSaveFile(applicationContext,VERIFY_DRIVER_FRONT).absolutePath
                            viewModel.doFileUpload(arrayListOf(driver_card_front),true)
                            findViewById<ImageView>(R.id.iv_drive_front_commit).visibility = View.GONE
                        }
                    })
        }
        // The other three photos are uploaded directly, without OCR.
        if (requestCode == DRIVER_BACK && resultCode == Activity.RESULT_OK) {
            driver_card_back = FileUtil.getSaveFile(applicationContext,VERIFY_DRIVER_BACK).absolutePath
            viewModel.doFileUpload(arrayListOf(driver_card_back),true)
            findViewById<ImageView>(R.id.iv_drive_back_commit).visibility = View.GONE
        }

        if (requestCode == TRAVEL_FRONT && resultCode == Activity.RESULT_OK) {
            travel_front = FileUtil.getSaveFile(applicationContext,VERIFY_TRAVEL_FRONT).absolutePath
            viewModel.doFileUpload(arrayListOf(travel_front),true)
            findViewById<ImageView>(R.id.iv_travel_front_commit).visibility = View.GONE
        }

        if (requestCode == TRAVEL_BACK && resultCode == Activity.RESULT_OK) {
            travel_back = FileUtil.getSaveFile(applicationContext,VERIFY_TRAVEL_BACK).absolutePath
            viewModel.doFileUpload(arrayListOf(travel_back),true)
            findViewById<ImageView>(R.id.iv_travel_back_commit).visibility = View.GONE
        }

        if (requestCode == ScreenActivity.LENGTH_TYPE_VALUE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // The string template turns a missing extra into the text "null" instead of
                // leaving the field null.
                carLength = "${data.getStringExtra("car_length")}"
                carType = "${data.getStringExtra("car_type")}"
                // Shown as type/length, e.g. "平板/12.5米".
                findViewById<TextView>(R.id.tv_car_type).text = carType + "/" + carLength
            }
        }

        if (requestCode == ScreenActivity.AXLE_VALUE && resultCode == Activity.RESULT_OK) {
            data?.let {
                carAxle = "${data.getStringExtra("car_axle")}"
                findViewById<TextView>(R.id.tv_axis).text = carAxle
            }
        }

    }

    /**
     * Scoped to this activity, so the same FileUploadVModel survives configuration changes.
     */
    override fun initViewModel(): FileUploadVModel {
        return ViewModelProviders.of(this).get(FileUploadVModel::class.java)
    }

    override fun onSubscribeUi() {
        // Upload failures go to CarDetailToastObserver; successes are handled in the observer
        // below.
        viewModel.fail.observe(this as LifecycleOwner, CarDetailToastObserver)
        viewModel.success.observe(this as LifecycleOwner, Observer {
            when {
                // An empty result only shows a retry toast and returns early, so the hideProgress
                // call at the end is skipped.
                Strings.isEmpty(it) -> {
                    ToastUtils.showShort("上传失败,请重试")
                    return@Observer
                }
            }
            // Each upload sends one file, so the first element is that file's URL. clickType holds
            // the slot of the most recent camera launch. A clickType matching none of the four
            // constants stores nothing.
            when (clickType) {
                TRAVEL_FRONT_TYPE -> {
                    travel_front_url = it[0]
                    GlideShowImageUtils.displayNetImage(context, travel_front_url, findViewById<ImageView>(R.id.iv_travel_front), R.drawable.baselib_bg_default_pic)
                    pageUpdate()
                }
                TRAVEL_BACK_TYPE -> {
                    travel_back_url = it[0]
                    GlideShowImageUtils.displayNetImage(context, travel_back_url, findViewById<ImageView>(R.id.iv_travel_back), R.drawable.baselib_bg_default_pic)
                    pageUpdate()
                }

                DRIVER_FRONT_TYPE -> {
                    driver_card_front_url = it[0]
                    GlideShowImageUtils.displayNetImage(context, driver_card_front_url, findViewById<ImageView>(R.id.iv_drive_front), R.drawable.baselib_bg_default_pic)
                    pageUpdate()
                }
                DRIVER_BACK_TYPE -> {
                    driver_card_back_url = it[0]
                    GlideShowImageUtils.displayNetImage(context, driver_card_back_url, findViewById<ImageView>(R.id.iv_drive_back), R.drawable.baselib_bg_default_pic)
                    pageUpdate()
                }
            }
            // Reached only after a non-empty result.
            hideProgress()
        })
    }

    private fun getOcrInfo(){
        // The result is handled by CarDetailOcrObserver, which is given this activity.
        showProgress("")
        // The response goes to CarDetailOcrObserver, which is given this activity. hasGotToken is
        // internal, so code outside this class can set it.
        RetrofitApiFactory.createApi(HomeApi::class.java).getOcrKey(null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(CarDetailOcrObserver(this, this))
    }
    /**
     * 检查token状态
     */
     private fun checkTokenStatus(): Boolean {
        // Returns hasGotToken unchanged and shows a toast when it is false, so the calling capture
        // is cancelled.
        if (!hasGotToken) {
            ToastUtils.showShort("token还未成功获取")
        }
        return hasGotToken
    }
    /**
     * The request codes are distinct so that onActivityResult can tell each camera result from the
     * ScreenActivity results. The *_TYPE strings equal the literals that doClick stores in
     * clickType.
     */
    companion object {
        const val TRAVEL_FRONT = 101
        const val TRAVEL_BACK = 102

        const val DRIVER_BACK = 103

        const val TRAVEL_FRONT_TYPE = "travel_front"
        const val TRAVEL_BACK_TYPE = "travel_back"

        const val DRIVER_FRONT_TYPE = "driver_front"
        const val DRIVER_BACK_TYPE = "driver_back"
        const val REQUEST_CODE_DRIVING_LICENSE = 121
    }

}
