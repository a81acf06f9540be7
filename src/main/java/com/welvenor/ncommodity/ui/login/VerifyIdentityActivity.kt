/*
 * Drives the identity verification screen for three kinds of account: company users, driver users,
 * and every other role, which goes down the ID-card-only path. initUI reads role_type from the
 * launching intent and the cached user's certification status. From these it picks a page mode
 * (first submission, resubmission or read-only), pre-fills fields and images from UserInfoCache,
 * and lets doUiUpdate set each image slot's capture and delete icons. Tapping a slot either
 * previews its uploaded image or opens the OCR camera. onActivityResult then runs recognition,
 * fills text fields and uploads the photo; the upload's URL comes back through the view model's
 * success observer and is routed by upLoadType. The submit button checks the required URLs for the
 * role and calls one of six VerifyApi requests, chosen by the button's text.
 */
package com.welvenor.ncommodity.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelActivity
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
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.VerifyApi
import com.welvenor.ncommodity.data.custom.DriverLicenseEntity
import com.welvenor.ncommodity.data.custom.LicenseEntity
import com.welvenor.ncommodity.data.entity.home.OcrKeyEntity
import com.welvenor.ncommodity.databinding.ActivityVerifyIdentityBinding
import com.welvenor.ncommodity.ui.MainActivity
import com.welvenor.ncommodity.widget.ocr.FileUtil
import com.welvenor.ncommodity.widget.ocr.RecognizeService
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.runtime.Permission

import java.io.File

import kotlinx.android.synthetic.main.activity_verify_identity.*

import org.jetbrains.anko.startActivity

/**
 * Extends BaseModelActivity typed with FileUploadVModel and ActivityVerifyIdentityBinding, so
 * viewModel is the instance returned by initViewModel and mBinding is the binding for this
 * screen's layout.
 */
class VerifyIdentityActivity : BaseModelActivity<FileUploadVModel, ActivityVerifyIdentityBinding>() {


    /**
     * Sets up the page in a fixed order. It starts the OCR key request, then picks pageType and
     * the submit text from the role and the cached certification status. For users who have
     * already submitted, it pre-fills fields and image URLs. Last, it syncs the slot icons.
     */
    override fun initUI() {

        // Started before anything else, with a progress dialog. checkTokenStatus later reports
        // through hasGotToken whether the driver-front and business-licence slots may be captured.
        getOcrInfo()

        // role_type decides the rest of the page: "py_com_user" selects the company branch here
        // and at submit, and every other value uses the personal certificate status. It is also
        // handed to the binding's identityStatus variable.
        identityStatus = intent.getStringExtra("role_type")

        mBinding.identityStatus = identityStatus

        // Company users read enterpriseCertification and everyone else reads personalCertificate;
        // both branches map the status the same way. Example: status 0 with an empty cached
        // idNumber gives "submit for review" and pageType 0. Status 0 with an idNumber cached
        // gives "under review" and pageType 2. Status 2 gives "resubmit" and pageType 1. Any other
        // status hides the button and gives pageType 2.
        if (identityStatus == "py_com_user"){
            when(UserInfoCache.get().enterpriseCertification){
                0 ->{
                    // Status 0 alone does not mean nothing was sent: a cached idNumber is taken as
                    // a submission still pending review.
                    if(TextUtils.isEmpty(UserInfoCache.get().idNumber)){
                        findViewById<TextView>(R.id.tv_commit).text = "提交审核"
                        pageType = 0
                    }else{
                        findViewById<TextView>(R.id.tv_commit).text = "审核中"
                        pageType = 2
                    }
                }
                2 ->{
                    findViewById<TextView>(R.id.tv_commit).text = "重新提交"
                    pageType = 1
                }
                else ->{
                    // Any status other than 0 or 2 hides the button entirely, and pageType 2 then
                    // locks the page into read-only mode.
                    findViewById<TextView>(R.id.tv_commit).visibility = View.GONE
                    pageType = 2
                }
            }
        }else{
            when(UserInfoCache.get().personalCertificate){
                0 ->{
                    if(TextUtils.isEmpty(UserInfoCache.get().idNumber)){
                        findViewById<TextView>(R.id.tv_commit).text = "提交审核"
                        pageType = 0
                    }else{
                        findViewById<TextView>(R.id.tv_commit).text = "审核中"
                        pageType = 2
                    }
                }
                2 ->{
                    findViewById<TextView>(R.id.tv_commit).text = "重新提交"
                    pageType = 1
                }
                else ->{
                    findViewById<TextView>(R.id.tv_commit).visibility = View.GONE
                    pageType = 2
                }
            }
        }



        // Resubmission (1) and read-only (2) both start from what was submitted before, so every
        // field and image slot is filled from the cache and the header's right title is cleared.
        if (pageType ==2 || pageType ==1){
            findViewById<Header>(R.id.header).setRightTitle("")
            findViewById<TextView>(R.id.tv_company_name).text = UserInfoCache.get().companyName
            findViewById<EditText>(R.id.tv_name).setText(UserInfoCache.get().realName)
            findViewById<EditText>(R.id.tv_card_num).setText(UserInfoCache.get().idNumber)
            findViewById<TextView>(R.id.tv_license).text = UserInfoCache.get().drivingLicenceNumber
            findViewById<TextView>(R.id.tv_business_num).text = UserInfoCache.get().qualificationCertificateNo
            findViewById<EditText>(R.id.tv_id_address).setText(UserInfoCache.get().idAddress)
            // companyProfile can be null in the cache, so the company address and scope fall back
            // to an empty string.
            findViewById<TextView>(R.id.tv_company_address).text = if(UserInfoCache.get().companyProfile == null) "" else UserInfoCache.get().companyProfile.companyAddress
            findViewById<TextView>(R.id.tv_company_range).text = if(UserInfoCache.get().companyProfile == null) "" else UserInfoCache.get().companyProfile.companyMainBusiness
            // Attachments are chosen by the cached role, not by role_type from the intent. For
            // drivers, imgType "front" fills the front slot and any other imgType fills the back
            // slot, so a later attachment of the same type and side overwrites an earlier one.
            if(UserInfoCache.get().role.roleName == "py_driver_user"){
                for(value in UserInfoCache.get().userAttachments){
                    if(value.type == "identity"){
                        if(value.imgType == "front"){
                            id_card_positive_url = value.url
                        }else{
                            id_card_negative_url = value.url
                        }
                    }else if(value.type == "drivers"){
                        if(value.imgType == "front"){
                            driver_card_positive_url = value.url
                        }else{
                            driver_card_negative_url = value.url
                        }
                    }
                }
            }else{
                // Other roles take only identity attachments; the two business-licence URLs come
                // from the first entry of the company's image lists instead.
                for(value in UserInfoCache.get().userAttachments){
                    if(value.type == "identity"){
                        if(value.imgType == "front"){
                            id_card_positive_url = value.url
                        }else{
                            id_card_negative_url = value.url
                        }
                    }
                }
                // A null profile or a null list both give an empty URL, which doUiUpdate treats as
                // an empty slot.
                license_left_url = if(UserInfoCache.get().companyProfile == null) "" else if(UserInfoCache.get().companyProfile.companyImageList != null) UserInfoCache.get().companyProfile.companyImageList.get(0) else ""
                license_right_url = if(UserInfoCache.get().companyProfile == null) "" else if(UserInfoCache.get().companyProfile.companyOtherImageList != null) UserInfoCache.get().companyProfile.companyOtherImageList.get(0) else ""
            }
            // All six slots are loaded whatever the role; a slot with a null or empty URL is
            // passed to the image loader together with the default placeholder drawable.
            GlideShowImageUtils.displayNetImage(context, id_card_positive_url, mBinding.ivIdFront,R.drawable.baselib_bg_default_pic)
            GlideShowImageUtils.displayNetImage(context, id_card_negative_url, mBinding.ivIdBack,R.drawable.baselib_bg_default_pic)
            GlideShowImageUtils.displayNetImage(context, driver_card_positive_url, findViewById<ImageView>(R.id.iv_driver_front),R.drawable.baselib_bg_default_pic)
            GlideShowImageUtils.displayNetImage(context, driver_card_negative_url, findViewById<ImageView>(R.id.iv_driver_back),R.drawable.baselib_bg_default_pic)
            GlideShowImageUtils.displayNetImage(context, license_left_url, findViewById<ImageView>(R.id.iv_license),R.drawable.baselib_bg_default_pic)
            GlideShowImageUtils.displayNetImage(context, license_right_url, findViewById<ImageView>(R.id.iv_other),R.drawable.baselib_bg_default_pic)

        }
        // Must run after the URL fields are filled, because each slot's capture or delete icon is
        // chosen from whether its URL is empty.
        doUiUpdate()

        // The header's right action leaves verification: it finishes LoginHomeActivity through
        // AppManager and opens MainActivity.
        findViewById<Header>(R.id.header).setRightTitleListener { 
            AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
            toMainActivity()
        }
    }
    /**
     * 拍照相关
     */
    private val REQUEST_CODE_CAMERA = 102
    /**
     * Request codes for camera results. Both ID card sides share REQUEST_CODE_CAMERA and are told
     * apart by the content type the camera returns, while each licence side has its own code.
     */
    private val REQUEST_CODE_DRIVING_LICENSE = 121
    private val REQUEST_CODE_BUSINESS_LICENSE = 123
    private val REQUEST_CAMERA_DRIVING_NEGATIVE = 133
    private val REQUEST_CAMERA_BUSINESS_NEGATIVE = 134
    /**
     * Output file names for each slot, prefixed with the current time in milliseconds. doClick
     * assigns a fresh name just before opening the camera, and onActivityResult rebuilds the photo
     * path from the same field. The field must therefore keep its value between launch and result.
     */
    private var VERIFY_ID_FRONT = System.currentTimeMillis().toString() + "verify_id_front.jpg"
    private var VERIFY_ID_BACK = System.currentTimeMillis().toString() + "verify_id_back.jpg"
    private var VERIFY_DRIVER_FRONT = System.currentTimeMillis().toString() + "verify_driver.jpg"
    private var VERIFY_DRIVER_BACK = System.currentTimeMillis().toString() + "verify_driver_back.jpg"
    private var VERIFY_BUSINESS = System.currentTimeMillis().toString() + "verify_business.jpg"
    private var VERIFY_BUSINESS_OTHER = System.currentTimeMillis().toString() + "verify_business_other.jpg"
    /**
     * Read only by checkTokenStatus. It is public, and this class itself never assigns true to it.
     */
    var hasGotToken: Boolean = false
    /**
     * Tag from the companion object naming the slot the pending upload belongs to. It is set when
     * the camera is opened and read in the success observer, which stores the returned URL in that
     * slot.
     */
    private var upLoadType:String? = null

    /**
     * Each slot keeps two strings: the plain one is the local photo path sent for upload, and the
     * _url one is the server URL from the upload or the cache. Submission checks and icon state
     * depend only on the _url fields, while the delete actions clear both.
     */
    private var id_card_positive_url: String? = null
    private var id_card_positive: String? = null
    private var id_card_negative: String? = null
    private var id_card_negative_url: String? = null
    private var driver_card_positive: String? = null
    private var driver_card_positive_url: String? = null
    private var driver_card_negative: String? = null
    private var driver_card_negative_url: String? = null
    private var license_left: String? = null
    private var license_left_url: String? = null
    private var license_right: String? = null
    private var license_right_url: String? = null

    /**
     * Set to true from the permission callback and never reset afterwards.
     */
    private var isPermit = false
    /**
     * 0 means first submission, 1 means resubmission after status 2, and 2 means read-only. Set in
     * initUI and read by doUiUpdate and by the second licence slot.
     */
    private var pageType = 0
    /**
     * The role_type extra from the intent, compared with "py_com_user" and "py_driver_user" when
     * submitting.
     */
    private var identityStatus: String? = null

    /**
     * Syncs field editability and the per-slot icons with pageType and the URL fields; it is
     * called after every change to a URL.
     */
    private fun doUiUpdate() {
        // Read-only mode makes the text fields non-focusable and hides every capture and delete
        // icon, so the slots can only be previewed.
        if(pageType ==2){
            findViewById<EditText>(R.id.tv_name).isFocusable = false
            findViewById<EditText>(R.id.tv_card_num).isFocusable = false
            findViewById<EditText>(R.id.tv_id_address).isFocusable = false
            findViewById<TextView>(R.id.tv_license).isFocusable = false
            findViewById<ImageView>(R.id.iv_id_front_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_id_front_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_id_back_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_id_back_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_driver_front_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_driver_front_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_driver_back_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_driver_back_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_license_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_license_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_other_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_iv_other_del).visibility = View.GONE
        }else{
            findViewById<EditText>(R.id.tv_card_num).isFocusable = true
            findViewById<EditText>(R.id.tv_id_address).isFocusable = true
            findViewById<TextView>(R.id.tv_license).isFocusable = true
            // Exactly one icon shows per slot: the capture icon while its URL is empty, the delete
            // icon once a URL exists. Example: id_card_positive_url "" shows iv_id_front_commit
            // and hides iv_id_front_del.
            findViewById<ImageView>(R.id.iv_id_front_commit).visibility = if(TextUtils.isEmpty(id_card_positive_url))View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_id_front_del).visibility = if(TextUtils.isEmpty(id_card_positive_url))View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_id_back_commit).visibility = if(TextUtils.isEmpty(id_card_negative_url))View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_id_back_del).visibility = if(TextUtils.isEmpty(id_card_negative_url))View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_driver_front_commit).visibility = if(TextUtils.isEmpty(driver_card_positive_url))View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_driver_front_del).visibility = if(TextUtils.isEmpty(driver_card_positive_url))View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_driver_back_commit).visibility = if(TextUtils.isEmpty(driver_card_negative_url))View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_driver_back_del).visibility = if(TextUtils.isEmpty(driver_card_negative_url))View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_license_commit).visibility = if(TextUtils.isEmpty(license_left_url))View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_license_del).visibility = if(TextUtils.isEmpty(license_left_url))View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_other_commit).visibility = if(TextUtils.isEmpty(license_right_url))View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_iv_other_del).visibility = if(TextUtils.isEmpty(license_right_url))View.GONE else View.VISIBLE
        }
    }


    /**
     * Left empty: the page's data comes from UserInfoCache in initUI and from the OCR key request.
     */
    override fun initData() {
    }

    /**
     * Handles every tap. Slot taps preview or capture, delete icons clear a slot, and the submit
     * button validates the slots and sends the request.
     */
    override fun doClick(view: View?) {
        super.doClick(view)

        // Asks for the camera and storage permission groups on every click; a denial only shows a
        // toast.
        AndPermissionUtils.hasPermissions(context, object : AndPermissionUtils.OnGrantedListener {
            override fun onGranted() {
                isPermit = true
            }

            override fun onDenied() {
                ToastUtils.showShort("需要相机及读写权限才可使用")
            }
        }, Permission.Group.CAMERA, Permission.Group.STORAGE)



        // Until isPermit is true, none of the branches below runs, including delete and submit.
        if(!isPermit) return
        when (view?.id) {
            // ID slots: a slot that already has a URL opens a one-image preview instead of the
            // camera.
            R.id.ll_id_positive->{
                if(!TextUtils.isEmpty(id_card_positive_url)) {
                    val list = arrayListOf(id_card_positive_url)
                    JumpUtil.overlayImagePreview(activity, list, 0)
                    return
                }
                // The tag and the file name are set together before launch, because
                // onActivityResult and the success observer rely on both.
                upLoadType = ID_FRONT
                VERIFY_ID_FRONT = System.currentTimeMillis().toString() + "verify_id_front.jpg"

                val intent =  Intent(this, CameraActivity::class.java)
                val saveFile = FileUtil.getSaveFile(application,VERIFY_ID_FRONT)
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,saveFile.absolutePath)
                // Native camera mode is turned off and manual mode turned on. The content type is
                // carried back in the result intent, where onActivityResult uses it to choose the
                // card side.
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,false)
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,true)
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_ID_CARD_FRONT)
                startActivityForResult(intent,REQUEST_CODE_CAMERA)
            }
            R.id.ll_id_negative->{
                if(!TextUtils.isEmpty(id_card_negative_url)) {
                    val list = arrayListOf(id_card_negative_url)
                    JumpUtil.overlayImagePreview(activity, list, 0)
                    return
                }
                upLoadType = ID_BACK
                VERIFY_ID_BACK = System.currentTimeMillis().toString() + "verify_id_back.jpg"

                val intent =  Intent(this, CameraActivity::class.java)

                val saveFile = FileUtil.getSaveFile(application,VERIFY_ID_BACK)
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,saveFile.absolutePath)
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,false)
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,true)
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_ID_CARD_BACK)
                startActivityForResult(intent,REQUEST_CODE_CAMERA)
            }
            // Driving-licence front: this slot and the business-licence front are the only ones
            // that call checkTokenStatus, and both are recognised through RecognizeService. The
            // camera runs in general mode.
            R.id.ll_driver_positive->{//驾照
                if(!TextUtils.isEmpty(driver_card_positive_url)){
                    var list = arrayListOf(driver_card_positive_url)
                    JumpUtil.overlayImagePreview(activity, list, 0)
                }else{
                    // Without a token, the toast from checkTokenStatus is the only feedback, and
                    // upLoadType and the file name stay as they were.
                    if (!checkTokenStatus()) {
                        return
                    }
                    upLoadType = DRIVER_FRONT
                    VERIFY_DRIVER_FRONT = System.currentTimeMillis().toString() + "verify_driver.jpg"

                    val intent =  Intent(this, CameraActivity::class.java)

                    val saveFile = FileUtil.getSaveFile(application,VERIFY_DRIVER_FRONT)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,saveFile.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent,REQUEST_CODE_DRIVING_LICENSE)
                }
            }
            // The licence back sides are photographed without a token check, and their photos are
            // uploaded without recognition.
            R.id.ll_driver_negative->{//驾照
                if(!TextUtils.isEmpty(driver_card_negative_url)){
                    var list = arrayListOf(driver_card_negative_url)
                    JumpUtil.overlayImagePreview(activity, list, 0)
                }else{
                    upLoadType = DRIVER_BACK
                    VERIFY_DRIVER_BACK = System.currentTimeMillis().toString() + "verify_driver_back.jpg"

                    val intent =  Intent(this, CameraActivity::class.java)

                    val saveFile = FileUtil.getSaveFile(application,VERIFY_DRIVER_BACK)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,saveFile.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent,REQUEST_CAMERA_DRIVING_NEGATIVE)
                }
            }
            R.id.ll_license->{//营业执照
                if(!TextUtils.isEmpty(license_left_url)){
                    var list = arrayListOf(license_left_url)
                    JumpUtil.overlayImagePreview(activity, list, 0)
                }else{
                    // Unlike the driver-front slot, upLoadType is set before the token check, so a
                    // failed check still leaves the tag changed.
                    upLoadType = LICENSE_FRONT
                    if (!checkTokenStatus()) {
                        return
                    }
                    VERIFY_BUSINESS = System.currentTimeMillis().toString() + "verify_business.jpg"

                    val intent =  Intent(this, CameraActivity::class.java)

                    val saveFile = FileUtil.getSaveFile(application,VERIFY_BUSINESS)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,saveFile.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent,REQUEST_CODE_BUSINESS_LICENSE)
                }
            }
            // The second licence slot previews only in read-only mode (pageType 2). In every other
            // mode it opens the camera, even when a URL is already present.
            R.id.ll_license_two->{
                if(pageType == 2){
                    var list = arrayListOf(license_right_url)
                    JumpUtil.overlayImagePreview(activity, list, 0)
                }else{
                    upLoadType = LICENSE_BACK
                    VERIFY_BUSINESS_OTHER = System.currentTimeMillis().toString() + "verify_business_other.jpg"

                    val intent =  Intent(this, CameraActivity::class.java)

                    val saveFile = FileUtil.getSaveFile(application,VERIFY_BUSINESS_OTHER)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,saveFile.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent,REQUEST_CAMERA_BUSINESS_NEGATIVE)
                }
            }
            // Each delete action blanks the local path, the URL and the image, then doUiUpdate
            // brings the capture icon back. Submission then stops at this slot until a new upload
            // succeeds.
            R.id.iv_id_front_del->{
                id_card_positive= ""
                id_card_positive_url = ""
                iv_id_front.setImageBitmap(null)
                doUiUpdate()
            }
            R.id.iv_id_back_del->{
                id_card_negative= ""
                id_card_negative_url = ""
                iv_id_back.setImageBitmap(null)
                doUiUpdate()
            }
            R.id.iv_driver_front_del->{
                driver_card_positive_url = ""
                driver_card_positive = ""
                iv_driver_front.setImageBitmap(null)
                doUiUpdate()
            }
            R.id.iv_driver_back_del->{
                driver_card_negative_url = ""
                driver_card_negative = ""
                iv_driver_back.setImageBitmap(null)
                doUiUpdate()
            }
            R.id.iv_license_del->{
                license_left_url = ""
                license_left = ""
                iv_license.setImageBitmap(null)
                doUiUpdate()
            }
            R.id.iv_iv_other_del->{
                license_right_url = ""
                license_right = ""
                iv_other.setImageBitmap(null)
                doUiUpdate()
            }
            // Submit checks the slots in a fixed order and toasts about the first one that is
            // missing.
            R.id.tv_commit->{
                // The "under review" label marks a pending submission, so the tap does nothing.
                if(findViewById<TextView>(R.id.tv_commit).text == "审核中") return
                // Company users need the legal person's ID front, then the ID back, then the
                // business licence front; the licence back is not checked.
                if (TextUtils.equals(identityStatus, "py_com_user")){
                    if (TextUtils.isEmpty(id_card_positive_url)){
                        ToastUtils.showShort("请扫描法人身份证正面照")
                    }else if (TextUtils.isEmpty(id_card_negative_url)){
                        ToastUtils.showShort("请扫描法人身份证反面照")
                    }else{
                        if(TextUtils.isEmpty(license_left_url)){
                            ToastUtils.showShort("请扫描营业执照")
                        }else{
                            // The request is chosen by the button text set in initUI: "submit for
                            // review" creates and "resubmit" updates, and any other text sends
                            // nothing.
                            when (findViewById<TextView>(R.id.tv_commit).text.toString()) {
                                "提交审核"-> doCommitOwner()
                                "重新提交"-> doUpdateOwner()
                            }
                        }

                    }
                }else if(TextUtils.equals(identityStatus, "py_driver_user")){
                    // Driver users need URLs for the ID front, the ID back, the licence front and
                    // the licence back, checked in that order.
                    if (TextUtils.isEmpty(id_card_positive_url)){
                        ToastUtils.showShort("请扫描身份证正面照")
                    }else if (TextUtils.isEmpty(id_card_negative_url)){
                        ToastUtils.showShort("请扫描身份证反面照")
                    }else if (TextUtils.isEmpty(driver_card_positive_url)){
                        ToastUtils.showShort("请扫描驾驶证正面")
                    }else if (TextUtils.isEmpty(driver_card_negative_url)){
                        ToastUtils.showShort("请扫描驾驶证反面")
                    }else{
                        when (findViewById<TextView>(R.id.tv_commit).text.toString()) {
                            "提交审核"-> doCommitDriver()
                            "重新提交"-> doCommitUpdateDriver()
                        }
                    }
                }else{
                    // Every other role takes the dispatcher requests and needs only both ID sides.
                    if (TextUtils.isEmpty(id_card_positive_url)){
                        ToastUtils.showShort("请扫描身份证正面照")
                    }else if (TextUtils.isEmpty(id_card_negative_url)){
                        ToastUtils.showShort("请扫描身份证反面照")
                    }else{
                        when (findViewById<TextView>(R.id.tv_commit).text.toString()) {
                            "提交审核"-> doCommitDispatcher()
                            "重新提交"-> doCommitUpdateDispatcher()
                        }
                    }
                }
            }
        }
    }

    /**
     * Provides the FileUploadVModel behind viewModel; its fail and success results are observed in
     * onSubscribeUi.
     */
    override fun initViewModel() =
            ViewModelProviders.of(this).get(FileUploadVModel::class.java)

    override fun onSubscribeUi() {
        // Upload failures are passed to SubscribeToastObserver.
        viewModel.fail.observe(this, SubscribeToastObserver)
        // Receives the URL list from each doFileUpload call. Only the first entry is used, and
        // upLoadType decides which slot it fills.
        viewModel.success.observe(this, object : Observer<List<String>> {
            override fun onChanged(data: List<String>?) {
                // A null or empty list counts as a failed upload, and the slot keeps its previous
                // URL.
                if (Strings.isEmpty(data)) {
                    ToastUtils.showShort("上传失败,请重试")
                    return
                }
                // Each branch stores the URL, loads the image from it and calls doUiUpdate, so the
                // delete icon replaces the capture icon. A null upLoadType matches no branch.
                when(upLoadType){
                    ID_FRONT ->{
                        id_card_positive_url = data!!.get(0)
                        GlideShowImageUtils.displayNetImage(context, id_card_positive_url,iv_id_front,R.drawable.baselib_bg_default_pic)
                        doUiUpdate()}
                    ID_BACK ->{
                        id_card_negative_url = data!!.get(0)
                        GlideShowImageUtils.displayNetImage(context, id_card_negative_url,iv_id_back,R.drawable.baselib_bg_default_pic)
                        doUiUpdate()}
                    DRIVER_FRONT ->{
                        driver_card_positive_url = data!!.get(0)
                        GlideShowImageUtils.displayNetImage(context, driver_card_positive_url,findViewById<ImageView>(R.id.iv_driver_front),R.drawable.baselib_bg_default_pic)
                        doUiUpdate()}
                    DRIVER_BACK ->{
                        driver_card_negative_url = data!!.get(0)
                        GlideShowImageUtils.displayNetImage(context, driver_card_negative_url,findViewById<ImageView>(R.id.iv_driver_back),R.drawable.baselib_bg_default_pic)
                        doUiUpdate()}
                    LICENSE_FRONT ->{
                        license_left_url = data!!.get(0)
                        GlideShowImageUtils.displayNetImage(context, license_left_url,findViewById<ImageView>(R.id.iv_license),R.drawable.baselib_bg_default_pic)
                        doUiUpdate()}
                    LICENSE_BACK ->{
                        license_right_url = data!!.get(0)
                        GlideShowImageUtils.displayNetImage(context, license_right_url,findViewById<ImageView>(R.id.iv_other),R.drawable.baselib_bg_default_pic)
                        doUiUpdate()}
                }
                // Hides the progress dialog after the slot has been updated.
                hideProgress()
            }
        })
    }

    /**
     * 提交审核骑手
     */
    private fun doCommitDriver() {
        // Driver submission sends the name, ID number, both ID URLs, both licence URLs, the
        // licence number and the ID address, reading the text from the views at call time.
        showProgress("")
        // bindUntilEvent ties the request to ActivityEvent.DESTROY, so it ends when the activity
        // is destroyed; FastObserver receives the outcome, and only onSuccess is overridden here.
        RetrofitApiFactory.createApi(VerifyApi::class.java)
                .getVerifyCommitDriver(tv_name.text.toString(), tv_card_num.text.toString(),id_card_positive_url,
                        id_card_negative_url,driver_card_positive_url,driver_card_negative_url, tv_license.text.toString(), tv_id_address.text.toString())
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    // On success, LoginHomeActivity and this screen are both finished and
                    // MainActivity is opened; every submission method ends with the same steps.
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                        ToastUtils.showShort("认证提交成功")
                        toMainActivity()
                        finish()
                    }
                })
    }

    /**
     * 重新提交骑手审核
     */
    private fun doCommitUpdateDriver() {
        // Sends the same fields as doCommitDriver, but to the update endpoint used for a
        // resubmission.
        showProgress("")
        RetrofitApiFactory.createApi(VerifyApi::class.java)
                .updateVerifyDriveInfo(tv_name.text.toString(), tv_card_num.text.toString(),id_card_positive_url,
                        id_card_negative_url,driver_card_positive_url,driver_card_negative_url, tv_license.text.toString(), tv_id_address.text.toString())
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // LoginHomeActivity is closed before the main screen opens.
                        AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                        ToastUtils.showShort("认证提交成功")
                        toMainActivity()
                        finish()
                    }
                })
    }



    /**
     * 提交审核商家
     */
    private fun doCommitOwner() {
        // Company submission sends both ID URLs, each licence URL wrapped in a one-item list, and
        // the company and personal fields from the page. The second licence URL may be null or
        // empty, since submit does not check it.
        showProgress("")
        RetrofitApiFactory.createApi(VerifyApi::class.java)
                .getVerifyCommitOwner(id_card_positive_url,id_card_negative_url,
                        arrayListOf(license_left_url),arrayListOf(license_right_url),tv_company_name.text.toString(), tv_name.text.toString(), tv_card_num.text.toString(),
                        tv_business_num.text.toString(),tv_company_range.text.toString(),tv_company_address.text.toString(),tv_id_address.text.toString())
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                        ToastUtils.showShort("认证提交成功")
                        toMainActivity()
                        finish()
                    }
                })
    }

    /**
     * 编辑审核商家
     */
    private fun doUpdateOwner() {
        // Resubmission also sends the cached company profile's userId, or an empty string when no
        // profile is cached.
        showProgress("")
        RetrofitApiFactory.createApi(VerifyApi::class.java)
                .getUpdateCommitOwner((if(UserInfoCache.get().companyProfile == null) "" else UserInfoCache.get().companyProfile.userId),id_card_positive_url,id_card_negative_url,
                        arrayListOf(license_left_url),arrayListOf(license_right_url),tv_company_name.text.toString(), tv_name.text.toString(), tv_card_num.text.toString(),
                        tv_business_num.text.toString(),tv_company_range.text.toString(),tv_company_address.text.toString(),tv_id_address.text.toString())
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                        ToastUtils.showShort("认证提交成功")
                        toMainActivity()
                        finish()
                    }
                })
    }

    /**
     * 提交审核调度
     */
    private fun doCommitDispatcher() {
        // Dispatcher submission sends only the name, ID number, both ID URLs and the ID address.
        showProgress("")
        RetrofitApiFactory.createApi(VerifyApi::class.java)
                .getVerifyCommitDispatcher(tv_name.text.toString(), tv_card_num.text.toString(),id_card_positive_url,
                        id_card_negative_url,tv_id_address.text.toString())
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                        ToastUtils.showShort("认证提交成功")
                        toMainActivity()
                        finish()
                    }
                })
    }

    /**
     * 重新提交调度审核
     */
    private fun doCommitUpdateDispatcher() {
        // Dispatcher resubmission, with the same fields as doCommitDispatcher.
        showProgress("")
        RetrofitApiFactory.createApi(VerifyApi::class.java)
                .updateVerifyDispatcher(tv_name.text.toString(), tv_card_num.text.toString(),id_card_positive_url,
                        id_card_negative_url,tv_id_address.text.toString())
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                        ToastUtils.showShort("认证提交成功")
                        toMainActivity()
                        finish()
                    }
                })
    }


    /**
     * Releases the OCR camera's native helper before the base class tears down.
     */
    override fun onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release()
        super.onDestroy()
    }

    /**
     * 当activity接收到onActivityResult返回的结果以后，进行如下回调识别服务
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are matched by request code and RESULT_OK; a cancelled camera changes nothing.
        super.onActivityResult(requestCode, resultCode, data)


        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The ID camera returns its content type, which picks the card side. The photo
                // path is rebuilt from VERIFY_ID_FRONT or VERIFY_ID_BACK, so these must still hold
                // the names used at launch.
                val contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE)
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT == contentType) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, FileUtil.getSaveFile(applicationContext,VERIFY_ID_FRONT)!!.absolutePath)
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK == contentType) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, FileUtil.getSaveFile(applicationContext,VERIFY_ID_BACK)!!.absolutePath)
                    }
                }
            }
        }
        //驾驶证正面
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            // The driving-licence front is recognised through RecognizeService, and its result
            // string is parsed here.
            RecognizeService.recDrivingLicense(this@VerifyIdentityActivity, FileUtil.getSaveFile(applicationContext,VERIFY_DRIVER_FRONT).absolutePath,
                    object : RecognizeService.ServiceListener {
                        override fun onResult(result: String?) {
                            // A recognition error answers with its message, not JSON: a failed scan too.
                            var bean = try { Gson().fromJson(result!!, DriverLicenseEntity.DataBean::class.java) } catch (e: JsonSyntaxException) { null }
                            // An empty or missing name counts as a failed scan: nothing is
                            // uploaded and the slot stays empty.
                            if (TextUtils.isEmpty(bean?.words_result?.name?.words)) {
                                ToastUtils.showShort("识别失败,请调整后重新识别")
                            } else {
                                // On success the photo is uploaded, and the success observer files
                                // its URL under DRIVER_FRONT, the tag set at launch. The licence
                                // number field gets the recognised certificate number.
                                driver_card_positive = FileUtil.getSaveFile(applicationContext, VERIFY_DRIVER_FRONT).absolutePath
                                viewModel.doFileUpload(arrayListOf(driver_card_positive),true)

                                findViewById<TextView>(R.id.tv_license).text = bean!!.words_result.certificateNumber.words
                                findViewById<ImageView>(R.id.iv_driver_front_commit).visibility = View.GONE
                            }
                        }
                    })

        }
        //驾驶证反面
        if (requestCode == REQUEST_CAMERA_DRIVING_NEGATIVE && resultCode == Activity.RESULT_OK) {
            // The back side is uploaded straight away, with no recognition step.
            driver_card_negative = FileUtil.getSaveFile(applicationContext,VERIFY_DRIVER_BACK).absolutePath
            viewModel.doFileUpload(arrayListOf(driver_card_negative),true)
            findViewById<ImageView>(R.id.iv_driver_back_commit).visibility = View.GONE
        }

        //营业执照正面
        if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            // Business-licence fields are overwritten with the recognised values without any
            // emptiness check, and the upload follows unless recognition failed.
            RecognizeService.recBusinessLicense(this, FileUtil.getSaveFile(applicationContext,VERIFY_BUSINESS).absolutePath, object: RecognizeService.ServiceListener{
                override fun onResult(result: String?) {
                    // A recognition error answers with its message, not JSON: the scan failed.
                    var bean = try { Gson().fromJson(result!!, LicenseEntity::class.java) } catch (e: JsonSyntaxException) { ToastUtils.showShort("识别失败,请调整后重新识别"); return }
                    findViewById<TextView>(R.id.tv_business_num).text = bean.words_result.certificate_number.words
                    findViewById<TextView>(R.id.tv_company_name).text = bean.words_result.unit.words
                    findViewById<TextView>(R.id.tv_company_range).text = bean.words_result.business_scope.words
                    findViewById<TextView>(R.id.tv_company_address).text = bean.words_result.address.words
                    // This upload carries the LICENSE_FRONT tag set by the click that opened the
                    // camera.
                    license_left = FileUtil.getSaveFile(applicationContext,VERIFY_BUSINESS).absolutePath
                    viewModel.doFileUpload(arrayListOf(license_left),true)
                    findViewById<ImageView>(R.id.iv_license_commit).visibility = View.GONE
                }
            })



        }
        //营业执照反面
        if (requestCode == REQUEST_CAMERA_BUSINESS_NEGATIVE && resultCode == Activity.RESULT_OK) {
            // Uploaded directly with no recognition step, the same way as the driving-licence
            // back.
            license_right = FileUtil.getSaveFile(applicationContext,VERIFY_BUSINESS_OTHER).absolutePath
            viewModel.doFileUpload(arrayListOf(license_right),true)
            findViewById<ImageView>(R.id.iv_other_commit).visibility = View.GONE
        }
    }

    /**
     * 身份证识别
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        // Builds the OCR parameters from the saved photo and the card side, with direction
        // detection on and image quality set to 20.
        val param = IDCardParams()
        param.setImageFile(File(filePath))

        // 设置身份证正反面
        param.setIdCardSide(idCardSide)

        // 设置方向检测
        param.setDetectDirection(true)

        // 设置图像压缩质量
        param.setImageQuality(20)

        // Recognition runs asynchronously; a null result is ignored without any message.
        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                if (result != null) {
                    //正面
                    if (TextUtils.equals(idCardSide, IDCardParams.ID_CARD_SIDE_FRONT)) {
                        // Front side: a missing name counts as failure. Otherwise the ID number,
                        // name and address fill the fields and the photo is uploaded.
                        if (TextUtils.isEmpty(result.getName()?.toString())) {
                            ToastUtils.showShort("识别失败,请调整后重新识别")
                        } else {
                            mBinding.tvCardNum.setText(result.getIdNumber()?.toString())
                            mBinding.tvName.setText(result.getName()?.toString())
                            mBinding.tvIdAddress.setText(result.getAddress()?.words)
                            id_card_positive = filePath
                            viewModel.doFileUpload(arrayListOf(id_card_positive),true)
                            mBinding.ivIdFrontCommit.visibility = View.GONE
                        }
                    } else {
                        //反面
                        if (result.getImageStatus() != "non_idcard") {
                            // The back side fills no fields; any image status other than
                            // "non_idcard" is accepted and uploaded.
                            id_card_negative = filePath
                            viewModel.doFileUpload(arrayListOf(id_card_negative),true)
                            mBinding.ivIdBackCommit.visibility = View.GONE
                        } else {
                            ToastUtils.showShort("识别失败,请调整后重新识别")
                        }
                    }
                }
            }
            // Errors are shown in a toast as the error object's string form.
            override fun onError(error: OCRError) {
                ToastUtils.showShort("" + error)
            }
        })
    }


    /**
     * Requests the OCR key from HomeApi with a null argument, bound to the activity's lifetime;
     * OcrKeyObserver receives the response.
     */
    private fun getOcrInfo(){

        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java)
                .getOcrKey(null)
                .compose(this.bindUntilEvent<BaseData<OcrKeyEntity>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(OcrKeyObserver(this, this))
    }


    /**
     * Returns hasGotToken and shows a toast while it is still false.
     */
    private fun checkTokenStatus(): Boolean {

        if (!hasGotToken) {
            ToastUtils.showShort("token还未成功获取")
        }
        return hasGotToken
    }

    /**
     * Opens MainActivity through the startActivity extension without finishing this screen; each
     * caller decides whether to call finish.
     */
    private fun toMainActivity() {

        startActivity<MainActivity>()
    }

    /**
     * Values for upLoadType, one for each image slot.
     */
    companion object {
        const val ID_FRONT ="id_front"
        const val ID_BACK ="id_back"
        const val DRIVER_FRONT ="driver_front"
        const val DRIVER_BACK ="driver_back"
        const val LICENSE_FRONT ="license_front"
        const val LICENSE_BACK ="license_back"
    }

    /**
     * Layout for this screen; its views are reached through findViewById, synthetic properties and
     * mBinding.
     */
    override fun getContentView() = R.layout.activity_verify_identity
}
