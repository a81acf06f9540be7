/*
 * Shows and collects four photos for a transport order: the loading certificate, loading receipt,
 * unloading certificate and unloading receipt. On start it reads the mode and order from the
 * intent and fetches any stored pictures, picking the whole or bulk API by order type. Tapping an
 * empty slot launches CameraActivity with a timestamped output file. The result is uploaded
 * through FileUploadVModel, whose success LiveData then posts the returned URL to the order under
 * the slot key held in type. Each slot's URL field drives pageUpdate, which decides whether that
 * slot's commit or delete icon is shown.
 */
package com.welvenor.ncommodity.ui.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.baidu.ocr.ui.camera.CameraActivity
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.util.AndPermissionUtils
import com.welvenor.baselib.util.JumpUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.util.glide.GlideShowImageUtils
import com.welvenor.baselib.viewmodel.FileUploadVModel
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.entity.order.TransportOrderVoucherPicEntity
import com.welvenor.ncommodity.databinding.ActivityVoucherBinding
import com.welvenor.ncommodity.widget.ocr.FileUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.runtime.Permission

class VoucherActivity : BaseModelActivity<FileUploadVModel, ActivityVoucherBinding>() {

    /**
     * Set from the IS_CHECK extra in initUI with a default of false, so it is non-null afterwards;
     * the !! reads elsewhere depend on initUI having run first. When true, the page only previews
     * pictures.
     */
    private var isCheck: Boolean? = null // 是否为查看状态
    /**
     * Set only by the granted callback in doClick and never reset to false, so once it is set,
     * later taps go straight to the slot handling.
     */
    private var isPermit = false // 是否拥有权限
    private var orderId: String? = null // 订单ID
    private var orderType: String? = null // 订单类型
    private var orderStatus: String? = null // 订单状态
    /**
     * The four URL fields hold the stored picture URL for each slot. Empty or null means no
     * picture, which pageUpdate turns into a visible commit icon and doClick turns into a camera
     * launch.
     */
    private var loadingCertificate: String? = null  //装货凭证
    private var unloadCertificate: String? = null  //卸货凭证
    private var loadingReceipts: String? = null  //装货回单
    private var unloadReceipts: String? = null  //卸货回单
    private var onlyLoad = false // 只显示装货
    /**
     * When true, pageUpdate hides both loading-side delete icons even if a loading picture exists.
     */
    private var onlyUnLoad = false // 只显示卸货
    /**
     * Slot key of the most recent camera launch, such as loadingCertificate. The upload success
     * observer reads it to tell the server which slot the new URL belongs to, so it must be set
     * before an upload succeeds.
     */
    private var type: String? = null

    /**
     * Camera output file names, prefixed with the current millis (a millis value of 123 gives
     * 123voucher_loading.jpg). Each is renamed just before its camera launch, and onActivityResult
     * rebuilds the same path from it, so it must not change between launch and result.
     */
    private var voucher_loading = "${System.currentTimeMillis()}voucher_loading.jpg"
    private var voucher_unloading = "${System.currentTimeMillis()}voucher_unloading.jpg"
    private var bill_loading = "${System.currentTimeMillis()}bill_loading.jpg"
    private var bill_unloading = "${System.currentTimeMillis()}bill_unloading.jpg"

    override fun initUI() {
        isCheck = intent.getBooleanExtra(IS_CHECK, false)
        orderType = intent.getStringExtra("order_type")
        orderId = intent.getStringExtra("order_id")
        orderStatus = intent.getStringExtra("order_status")
        onlyLoad = intent.getBooleanExtra(ONLY_LOAD, false)
        onlyUnLoad = intent.getBooleanExtra(ONLY_UNLOAD, false)

        val header: Header = findViewById(R.id.header)
        // The title switches between view-only and upload wording.
        header.setTitle(if (isCheck!!) "凭证照片" else "上传凭证")
        mBinding.isCheck = isCheck
        // pageUpdate first runs when this fetch succeeds, so until then the icons keep whatever
        // state the layout gives them.
        doTransportOrderVoucherPics()
    }

    /**
     * Recomputes the eight commit and delete icons from the URL fields. In view mode all of them
     * are hidden. Otherwise a slot shows commit when its URL is empty and delete when it is set,
     * and the loading delete icons are also hidden while onlyUnLoad is true. For example,
     * loadingCertificate set with onlyUnLoad true leaves both loading voucher icons hidden.
     */
    private fun pageUpdate() {
        if (isCheck!!) {
            findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = View.GONE

            findViewById<ImageView>(R.id.iv_load_voucher_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_unload_voucher_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_load_bill_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_unload_bill_del).visibility = View.GONE
        } else {

            findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = if (TextUtils.isEmpty(loadingCertificate)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_load_voucher_del).visibility = if (TextUtils.isEmpty(loadingCertificate) || onlyUnLoad) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = if (TextUtils.isEmpty(loadingReceipts)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_load_bill_del).visibility = if (TextUtils.isEmpty(loadingReceipts) || onlyUnLoad) View.GONE else View.VISIBLE

            findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = if (TextUtils.isEmpty(unloadCertificate)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_unload_voucher_del).visibility = if (TextUtils.isEmpty(unloadCertificate)) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = if (TextUtils.isEmpty(unloadReceipts)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_unload_bill_del).visibility = if (TextUtils.isEmpty(unloadReceipts)) View.GONE else View.VISIBLE
        }
    }

    override fun getContentView(): Int = R.layout.activity_voucher

    override fun initViewModel(): FileUploadVModel? = ViewModelProviders.of(this).get(FileUploadVModel::class.java)

    override fun onSubscribeUi() {
        // Upload errors appear as a toast; because the message is interpolated into a string, a
        // null message shows as the text null.
        viewModel.fail.observe(this, Observer { message: String? ->
            ToastUtils.showShort("$message")
        })
        viewModel.success.observe(this, object : Observer<List<String>> {
            override fun onChanged(t: List<String>?) {
                // A list that Strings.isEmpty reports as empty counts as a failure and nothing is
                // posted to the order.
                if (Strings.isEmpty(t)) {
                    ToastUtils.showShort("上传失败,请重试")
                    return
                }
                // Only the first returned URL is used, since each upload sends one file; type!!
                // expects that a camera launch in doClick has already set the slot key.
                doUploadVoucherPics(type!!, t?.get(0)!!)
            }
        })
    }

    /*获取订单凭证*/
    private fun doTransportOrderVoucherPics() {
        showProgress("")
        // Only the exact value whole selects WholeApi; every other orderType, including null, goes
        // to BulkApi.
        val call = if ("whole" == orderType)
            RetrofitApiFactory.createApi(WholeApi::class.java).getTransportOrderVoucherPic(orderId)
        else
            RetrofitApiFactory.createApi(BulkApi::class.java).getTransportOrderVoucherPicBulk(orderId)

        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so a late
        // response does not reach the callback.
        call.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<List<TransportOrderVoucherPicEntity>>>(this) {
                    override fun onSuccess(data: BaseData<List<TransportOrderVoucherPicEntity>>) {
                        data.data.forEach {
                            // Entries with a null type are skipped, and unknown types match no
                            // branch. A repeated type overwrites the earlier URL and image, so the
                            // last entry wins.
                            when (it.type ?: return@forEach) {
                                "loadingCertificate" -> {
                                    loadingCertificate = it.url

                                    GlideShowImageUtils.displayNetImage(getContext(), it.url,
                                            findViewById<ImageView>(R.id.iv_load_voucher))
                                    findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = View.GONE
                                }
                                "loadingReceipts" -> {
                                    loadingReceipts = it.url

                                    GlideShowImageUtils.displayNetImage(getContext(), it.url,
                                            findViewById<ImageView>(R.id.iv_load_bill))
                                    findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = View.GONE
                                }
                                "unloadReceipts" -> {
                                    unloadReceipts = it.url

                                    GlideShowImageUtils.displayNetImage(getContext(), it.url,
                                            findViewById<ImageView>(R.id.iv_unload_bill))
                                    findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = View.GONE
                                }
                                "unloadCertificate" -> {
                                    unloadCertificate = it.url

                                    GlideShowImageUtils.displayNetImage(getContext(), it.url,
                                            findViewById<ImageView>(R.id.iv_unload_voucher))
                                    findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = View.GONE
                                }
                            }
                        }
                        /*设置状态*/
                        pageUpdate()
                    }
                })
    }

    /**
     * Records an uploaded file URL on the order under a slot key, choosing the API by orderType in
     * the same way as the fetch. The slot only takes the URL after the server accepts it, so a
     * failed call leaves the slot as it was.
     */
    private fun doUploadVoucherPics(type: String, url: String) {
        showProgress("")
        val call = if ("whole" == orderType)
            RetrofitApiFactory.createApi(WholeApi::class.java).getTransportOrderVoucher(orderId, url, type)
        else
            RetrofitApiFactory.createApi(BulkApi::class.java).getVoucherUploadBulk(orderId, url, type)
        call.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // The type parameter, not the field, picks the slot, so a later tap that
                        // changes the field cannot send this response to another slot.
                        when (type) {
                            "loadingCertificate" -> {
                                loadingCertificate = url

                                GlideShowImageUtils.displayNetImage(getContext(), url,
                                        findViewById<ImageView>(R.id.iv_load_voucher))
                                findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = View.GONE
                            }
                            "loadingReceipts" -> {
                                loadingReceipts = url

                                GlideShowImageUtils.displayNetImage(getContext(), url,
                                        findViewById<ImageView>(R.id.iv_load_bill))
                                findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = View.GONE
                            }
                            "unloadReceipts" -> {
                                unloadReceipts = url

                                GlideShowImageUtils.displayNetImage(getContext(), url,
                                        findViewById<ImageView>(R.id.iv_unload_bill))
                                findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = View.GONE
                            }
                            "unloadCertificate" -> {
                                unloadCertificate = url

                                GlideShowImageUtils.displayNetImage(getContext(), url,
                                        findViewById<ImageView>(R.id.iv_unload_voucher))
                                findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = View.GONE
                            }
                        }

                        /*设置状态*/
                        pageUpdate()
                    }
                })
    }

    /**
     * Removes the slot's picture from the order (waybill/deleteImg), then clears the slot.
     */
    private fun doDeleteVoucherPic(url: String?, clear: () -> Unit) {
        // The request goes through WholeApi whatever orderType is. The clear callback, followed by
        // pageUpdate, runs only on success, so a failed delete keeps the picture and its delete
        // icon.
        showProgress("")
        RetrofitApiFactory.createApi(WholeApi::class.java).getTransportOrderVoucherDel(orderId, url)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        clear()
                        pageUpdate()
                    }
                })
    }

    /**
     * Each click first checks the camera and storage permission groups; the slot handling below
     * runs only once the granted callback has set isPermit.
     */
    override fun doClick(v: View?) {
        super.doClick(v)
        AndPermissionUtils.hasPermissions(getContext(),
                object : AndPermissionUtils.OnGrantedListener {
                    override fun onGranted() {
                        isPermit = true
                    }

                    override fun onDenied() {
                        ToastUtils.showShort("需要相机及读写权限才可使用")
                    }

                }, Permission.Group.CAMERA, Permission.Group.STORAGE)
        /*拒绝权限*/
        if (!isPermit) return
        /*跳动拍照界面*/
        when (v?.id) {
            R.id.ll_load_voucher -> {
                // In view mode, or when a picture already exists, the tap opens a one-image
                // preview at index 0; otherwise it starts a capture for this slot.
                if (isCheck!! || !TextUtils.isEmpty(loadingCertificate)) {
                    JumpUtil.overlayImagePreview(getActivity() as Activity?, arrayListOf(loadingCertificate), 0)
                } else {
                    // The slot key and a fresh file name are set before launching, because the
                    // upload observer and onActivityResult both read them after the camera
                    // returns.
                    type = "loadingCertificate"
                    voucher_loading = "${System.currentTimeMillis()}voucher_loading.jpg"
                    val intent = Intent(this, CameraActivity::class.java)
                    val file = FileUtil.getSaveFile(application, voucher_loading)
                    // CameraActivity writes the photo to this absolute path, which
                    // onActivityResult resolves again from the same file name.
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    // The request code ties the camera result back to this slot in
                    // onActivityResult.
                    startActivityForResult(intent, load_voucher)
                }
            }
            // Removes the picture from the order, then resets local state and the image. The
            // emptied URL makes pageUpdate show the commit icon again, and the next slot tap opens
            // the camera.
            R.id.iv_load_voucher_del -> doDeleteVoucherPic(loadingCertificate) {
                voucher_loading = ""
                loadingCertificate = ""
                findViewById<ImageView>(R.id.iv_load_voucher).setImageBitmap(null)
            }

            R.id.ll_unload_voucher -> {
                if (isCheck!! || !TextUtils.isEmpty(unloadCertificate)) {
                    JumpUtil.overlayImagePreview(getActivity() as Activity?, arrayListOf(unloadCertificate), 0)
                } else {
                    type = "unloadCertificate"
                    voucher_unloading = "${System.currentTimeMillis()}voucher_unloading.jpg"
                    val intent = Intent(this, CameraActivity::class.java)
                    val file = FileUtil.getSaveFile(application, voucher_unloading)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent, unload_voucher)
                }
            }
            // Same reset as the loading voucher delete, here for the unloading certificate slot.
            R.id.iv_unload_voucher_del -> doDeleteVoucherPic(unloadCertificate) {
                voucher_unloading = ""
                unloadCertificate = ""
                findViewById<ImageView>(R.id.iv_unload_voucher).setImageBitmap(null)
            }

            R.id.ll_load_bill -> {
                if (isCheck!! || !TextUtils.isEmpty(loadingReceipts)) {
                    JumpUtil.overlayImagePreview(getActivity() as Activity?, arrayListOf(loadingReceipts), 0)
                } else {
                    type = "loadingReceipts"
                    bill_loading = "${System.currentTimeMillis()}bill_loading.jpg"
                    val intent = Intent(this, CameraActivity::class.java)
                    val file = FileUtil.getSaveFile(application, bill_loading)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent, load_bill)
                }
            }
            // Same reset for the loading receipt slot: emptying the URL brings the commit icon
            // back and sends the next tap to the camera.
            R.id.iv_load_bill_del -> doDeleteVoucherPic(loadingReceipts) {
                bill_loading = ""
                loadingReceipts = ""
                findViewById<ImageView>(R.id.iv_load_bill).setImageBitmap(null)
            }

            R.id.ll_unload_bill -> {
                if (isCheck!! || !TextUtils.isEmpty(unloadReceipts)) {
                    JumpUtil.overlayImagePreview(getActivity() as Activity?, arrayListOf(unloadReceipts), 0)
                } else {
                    type = "unloadReceipts"
                    bill_unloading = "${System.currentTimeMillis()}bill_unloading.jpg"
                    val intent = Intent(this, CameraActivity::class.java)
                    val file = FileUtil.getSaveFile(application, bill_unloading)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    startActivityForResult(intent, unload_bill)
                }
            }
            // Same reset for the unloading receipt slot.
            R.id.iv_unload_bill_del -> doDeleteVoucherPic(unloadReceipts) {
                bill_unloading = ""
                unloadReceipts = ""
                findViewById<ImageView>(R.id.iv_unload_bill).setImageBitmap(null)
            }
        }
    }

    /**
     * Nothing happens here; loading starts in initUI.
     */
    override fun initData() {}

    /**
     * Each request code rebuilds the output path from its file-name field and uploads that single
     * file. A capture that returns anything other than RESULT_OK uploads nothing, and type keeps
     * the key of that launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /*装货凭证拍照*/
        if (requestCode == load_voucher && resultCode == RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext, voucher_loading).absolutePath), true)
        }
        /*卸货凭证拍照*/
        if (requestCode == unload_voucher && resultCode == RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext, voucher_unloading).absolutePath), true)
        }
        /*装货回单拍照*/
        if (requestCode == load_bill && resultCode == RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext, bill_loading).absolutePath), true)
        }
        /*卸货回单拍照*/
        if (requestCode == unload_bill && resultCode == RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext, bill_unloading).absolutePath), true)
        }
    }

    companion object {
        const val IS_CHECK = "is_check"  // 是否为查看状态
        const val ONLY_LOAD = "only_load"  // 只显示装货
        const val ONLY_UNLOAD = "only_unload"  // 只显示卸货

        /**
         * Request codes for the four camera captures, one per slot, which onActivityResult matches
         * to choose the file to upload.
         */
        const val load_voucher = 10001
        const val unload_voucher = 10002
        const val load_bill = 10003
        const val unload_bill = 10004
    }
}
