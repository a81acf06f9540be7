/*
 * Shows the four photos of a transport order (loading voucher, loading bill, unloading voucher,
 * unloading bill) and lets the user capture and attach missing ones. initUI reads the intent
 * extras and calls doTransportOrderVoucherPics to fill the four URL fields from the server.
 * Tapping an empty slot stores its server key in `type` and opens CameraActivity with a fresh file
 * name. onActivityResult uploads that file through FileUploadVModel, and the success observer
 * passes the first returned URL and `type` to doUploadVoucherPics to attach it to the order.
 * pageUpdate then uses the URL fields to decide which capture and delete icons show.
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
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.entity.order.TransportOrderVoucherPicEntity
import com.welvenor.ncommodity.databinding.ActivityLoadVoucherBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.event.ScanOptionEvent
import com.welvenor.ncommodity.widget.ocr.FileUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.runtime.Permission

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

/**
 * @Descrip: 上传凭证
 */
class LoadVoucherActivity : BaseModelActivity<FileUploadVModel, ActivityLoadVoucherBinding>() {

    /**
     * Set to true only by the granted callback in doClick and never reset, so doClick ignores
     * clicks while it is still false.
     */
    private var isPermit: Boolean = false
    /**
     * Assigned from the IS_CHECK extra in initUI; the `!!` reads in pageUpdate and doClick depend
     * on initUI having run first.
     */
    private var isCheck: Boolean? = null
    /**
     * "whole" selects WholeApi for both the query and the attach call; any other value, including
     * null, selects BulkApi.
     */
    private var orderType: String? = null
    private var orderId: String? = null
    /**
     * Compared against "4" and "5" in initUI to hide sections and in checkOrderStatusUpload to
     * block one side of the uploads.
     */
    private var orderStatus: String? = null
    /**
     * With onlyUnLoad, this decides which section shows when the status is "4" or "5", and which
     * branch tv_complete takes; onlyLoad wins if both are true.
     */
    private var onlyLoad: Boolean = false
    private var onlyUnLoad: Boolean = false
    /**
     * Server key of the slot being captured, set in doClick before the camera opens and read with
     * `!!` by the upload success observer.
     */
    private var type: String? = null
    /**
     * A null or empty URL means the slot has no image; pageUpdate and doClick test emptiness with
     * TextUtils.isEmpty.
     */
    private var loadingCertificate: String? = null//装货凭证
    private var unloadCertificate: String? = null//卸货凭证
    private var loadingReceipts: String? = null//装货单据
    private var unloadReceipts: String? = null//卸货单据

    /**
     * Shaped like "<millis>voucher_loading.jpg". It is renewed before each camera launch, and
     * onActivityResult rebuilds the same path from it, so it must not change between launch and
     * result.
     */
    private var voucher_loading = System.currentTimeMillis().toString() + "voucher_loading.jpg"
    private var voucher_unloading = System.currentTimeMillis().toString() + "voucher_unloading.jpg"
    private var bill_loading = System.currentTimeMillis().toString() + "bill_loading.jpg"
    private var bill_unloading = System.currentTimeMillis().toString() + "bill_unloading.jpg"

    /**
     * Extras are read by literal keys; "only_load" and "only_unload" equal the ONLY_LOAD and
     * ONLY_UNLOAD constants.
     */
    override fun initUI() {
        isCheck = intent.getBooleanExtra(IS_CHECK, false)
        orderType = intent.getStringExtra("order_type")
        orderId = intent.getStringExtra("order_id")
        orderStatus = intent.getStringExtra("order_status")
        onlyLoad = intent.getBooleanExtra("only_load", false)
        onlyUnLoad = intent.getBooleanExtra("only_unload", false)
        val header: Header = findViewById(R.id.header)
        header.setTitle(if (isCheck!!) "凭证照片" else "上传凭证")
        mBinding.isCheck = isCheck
        // Only statuses "4" and "5" hide sections. For example, status "4" with onlyLoad true and
        // onlyUnLoad false shows llLoad and hides llUnload. Other statuses leave both sections as
        // the layout sets them.
        if (orderStatus == "4" || orderStatus == "5") {
            mBinding.llLoad.visibility = if (onlyLoad) View.VISIBLE else View.GONE
            mBinding.llUnload.visibility = if (onlyUnLoad) View.VISIBLE else View.GONE
        }
        // Fetches the photos already stored for the order; pageUpdate runs once that reply has
        // filled the URL fields.
        this.doTransportOrderVoucherPics()
    }

    /**
     * 页面更新
     */
    internal fun pageUpdate() {
        // In check mode every capture and delete icon is hidden, so slots can only be previewed.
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
            // A capture icon shows only while its slot is empty. The two loading delete icons also
            // need onlyUnLoad false; for example, a stored loadingCertificate with onlyUnLoad true
            // hides both icons, so that photo cannot be removed. The unloading delete icons have
            // no such condition.
            findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = if (TextUtils.isEmpty(loadingCertificate)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_load_voucher_del).visibility = if (!TextUtils.isEmpty(loadingCertificate) && !onlyUnLoad) View.VISIBLE else View.GONE

            findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = if (TextUtils.isEmpty(loadingReceipts)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_load_bill_del).visibility = if (!TextUtils.isEmpty(loadingReceipts) && !onlyUnLoad) View.VISIBLE else View.GONE

            findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = if (TextUtils.isEmpty(unloadCertificate)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_unload_voucher_del).visibility = if (TextUtils.isEmpty(unloadCertificate)) View.GONE else View.VISIBLE

            findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = if (TextUtils.isEmpty(unloadReceipts)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_unload_bill_del).visibility = if (TextUtils.isEmpty(unloadReceipts)) View.GONE else View.VISIBLE
        }
    }

    /**
     * The view model is scoped to this activity, so the fail and success LiveData survive
     * configuration changes.
     */
    override fun initViewModel(): FileUploadVModel = ViewModelProviders.of(this).get(FileUploadVModel::class.java)

    override fun onSubscribeUi() {
        // Upload failures from the view model are shown as a toast, and `type` stays as it was.
        viewModel.fail.observe(this, Observer { s -> ToastUtils.showShort("$s") })

        // Receives the URLs of the uploaded files. An empty or null list shows a retry toast.
        // Otherwise only index 0 is used, since each camera result uploads a single file.
        viewModel.success.observe(this, object : Observer<List<String>> {
            override fun onChanged(list: List<String>?) {
                if (Strings.isEmpty(list)) {
                    ToastUtils.showShort("上传失败,请重试")
                    return
                }
                // `type` is still the slot chosen in doClick, because no other code writes it
                // between the camera launch and this callback.
                doUploadVoucherPics(type!!, list!![0])
            }
        })
    }

    override fun initData() {}

    /**
     * 运输单凭证图片查询
     */
    private fun doTransportOrderVoucherPics() {
        // The progress indicator is shown before the request; the API is chosen by orderType, as
        // in doUploadVoucherPics.
        showProgress("")
        val observable: Observable<BaseData<List<TransportOrderVoucherPicEntity>>>
        if (orderType == "whole"){
            observable = RetrofitApiFactory.createApi(WholeApi::class.java).getTransportOrderVoucherPic(orderId)
        } else{
            observable = RetrofitApiFactory.createApi(BulkApi::class.java).getTransportOrderVoucherPicBulk(orderId)
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // onSuccess never touches views of a dead activity.
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose()).subscribe(object : FastObserver<BaseData<*>>(this) {
            override fun onSuccess(data: BaseData<*>) {
                // The unchecked cast relies on the selected API returning a list of
                // TransportOrderVoucherPicEntity.
                val list = data.data as List<TransportOrderVoucherPicEntity>
                for (entity in list) {
                    // Entities with a null type are skipped by `continue`, and unknown type values
                    // match no branch. If two entities share a type, the later URL overwrites the
                    // earlier one.
                    when (entity.type ?: continue) {
                        "loadingCertificate" -> {
                            loadingCertificate = entity.url
                            GlideShowImageUtils.displayNetImage(context, entity.url, findViewById(R.id.iv_load_voucher))
                            findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = View.GONE
                        }
                        "loadingReceipts" -> {
                            loadingReceipts = entity.url
                            GlideShowImageUtils.displayNetImage(context, entity.url, findViewById(R.id.iv_load_bill))
                            findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = View.GONE
                        }
                        "unloadReceipts" -> {
                            unloadReceipts = entity.url
                            GlideShowImageUtils.displayNetImage(context, entity.url, findViewById(R.id.iv_unload_bill))
                            findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = View.GONE
                        }
                        "unloadCertificate" -> {
                            unloadCertificate = entity.url
                            GlideShowImageUtils.displayNetImage(context, entity.url, findViewById(R.id.iv_unload_voucher))
                            findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = View.GONE
                        }
                    }
                }
                // Runs after every entity is applied, so the delete icons match the final URL
                // fields.
                pageUpdate()
            }
        })
    }


    /**
     * Attaches an already uploaded file URL to the order under the given server key. The local URL
     * field and image change only after the server accepts it; the `type` parameter shadows the
     * field of the same name.
     */
    private fun doUploadVoucherPics(type: String, url: String) {
        showProgress("")
        val observable: Observable<BaseData<Any>>
        if (orderType == "whole"){
            observable = RetrofitApiFactory.createApi(WholeApi::class.java).getTransportOrderVoucher(orderId, url, type)
        } else{
            observable = RetrofitApiFactory.createApi(BulkApi::class.java).getVoucherUploadBulk(orderId, url, type)
        }
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // Uses the same key-to-slot mapping as the query, so a stored photo and a
                        // newly attached one fill the same ImageView.
                        when (type) {
                            "loadingCertificate" -> {
                                loadingCertificate = url
                                GlideShowImageUtils.displayNetImage(context, url, findViewById(R.id.iv_load_voucher))
                                findViewById<ImageView>(R.id.iv_load_voucher_commit).visibility = View.GONE
                            }
                            "loadingReceipts" -> {
                                loadingReceipts = url
                                GlideShowImageUtils.displayNetImage(context, url, findViewById(R.id.iv_load_bill))
                                findViewById<ImageView>(R.id.iv_load_bill_commit).visibility = View.GONE
                            }
                            "unloadReceipts" -> {
                                unloadReceipts = url
                                GlideShowImageUtils.displayNetImage(context, url, findViewById(R.id.iv_unload_bill))
                                findViewById<ImageView>(R.id.iv_unload_bill_commit).visibility = View.GONE
                            }
                            "unloadCertificate" -> {
                                unloadCertificate = url
                                GlideShowImageUtils.displayNetImage(context, url, findViewById(R.id.iv_unload_voucher))
                                findViewById<ImageView>(R.id.iv_unload_voucher_commit).visibility = View.GONE
                            }
                        }
                        // Needed here because the branches above only hide the capture icon, while
                        // the delete icon's visibility depends on the new URL.
                        pageUpdate()
                    }
                })
    }

    override fun getContentView(): Int = R.layout.activity_load_voucher

    /**
     * Each slot tap either captures (editable and empty) or previews (check mode or already
     * filled); delete icons clear one slot locally; tv_complete closes the flow.
     */
    override fun doClick(view: View?) {
        super.doClick(view)
        // Camera and storage permissions are checked on every click; a denial shows a toast and
        // leaves isPermit unchanged.
        AndPermissionUtils.hasPermissions(context, object : AndPermissionUtils.OnGrantedListener {
            override fun onGranted() {
                isPermit = true
            }

            override fun onDenied() {
                ToastUtils.showShort("需要相机及读写权限才可使用")
            }
        }, Permission.Group.CAMERA, Permission.Group.STORAGE)
        if (!isPermit) {
            return
        }
        // Slot clicks go through checkOrderStatusUpload first, then set `type` and a fresh file
        // name, then start the camera with the slot's request code so onActivityResult knows which
        // file to upload.
        when (view?.id) {
            R.id.ll_load_voucher ->
                if (!isCheck!! && TextUtils.isEmpty(loadingCertificate)) {
                    if (!checkOrderStatusUpload(view!!.id)) {
                        ToastUtils.showShort("只能上传卸货凭证")
                        return
                    }
                    type = "loadingCertificate"
                    voucher_loading = System.currentTimeMillis().toString() + "voucher_loading.jpg"
                    startActivityForResult(Intent(this, CameraActivity::class.java)
                            .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                            FileUtil.getSaveFile(application, voucher_loading).absolutePath)
                            .putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                    CameraActivity.CONTENT_TYPE_GENERAL), load_voucher)
                } else {
                    JumpUtil.overlayImagePreview(activity, arrayListOf(loadingCertificate), 0)
                }
            R.id.iv_load_voucher_del -> {
                // Deleting clears only the file name, the URL and the image here; this branch
                // sends nothing to the server, so a later query shows the stored photo again.
                voucher_loading = ""
                loadingCertificate = ""
                findViewById<ImageView>(R.id.iv_load_voucher).setImageBitmap(null)
                pageUpdate()
            }
            R.id.ll_unload_voucher ->
                if (!isCheck!! && TextUtils.isEmpty(unloadCertificate)) {
                    if (!checkOrderStatusUpload(view!!.id)) {
                        ToastUtils.showShort("只能上传装货凭证")
                        return
                    }
                    type = "unloadCertificate"
                    voucher_unloading = System.currentTimeMillis().toString() + "voucher_unloading.jpg"
                    startActivityForResult(Intent(this, CameraActivity::class.java)
                            .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    FileUtil.getSaveFile(application, voucher_unloading).absolutePath)
                            .putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL),
                            unload_voucher)
                } else {
                    JumpUtil.overlayImagePreview(activity, arrayListOf(unloadCertificate), 0)
                }
            R.id.iv_unload_voucher_del -> {
                voucher_unloading = ""
                unloadCertificate = ""
                findViewById<ImageView>(R.id.iv_unload_voucher).setImageBitmap(null)
                pageUpdate()
            }
            R.id.ll_load_bill ->
                if (!isCheck!! && TextUtils.isEmpty(loadingReceipts)) {
                    if (!checkOrderStatusUpload(view!!.id)) {
                        ToastUtils.showShort("只能上传卸货单据")
                        return
                    }
                    type = "loadingReceipts"
                    bill_loading = System.currentTimeMillis().toString() + "bill_loading.jpg"
                    startActivityForResult(Intent(this, CameraActivity::class.java)
                            .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    FileUtil.getSaveFile(application, bill_loading).absolutePath)
                            .putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL), load_bill)
                } else {
                    JumpUtil.overlayImagePreview(activity, arrayListOf(loadingReceipts), 0)
                }
            R.id.iv_load_bill_del -> {
                bill_loading = ""
                loadingReceipts = ""
                findViewById<ImageView>(R.id.iv_load_bill).setImageBitmap(null)
                pageUpdate()
            }
            R.id.ll_unload_bill ->
                if (!isCheck!! && TextUtils.isEmpty(unloadReceipts)) {
                    if (!checkOrderStatusUpload(view!!.id)) {
                        ToastUtils.showShort("只能上传装货单据")
                        return
                    }
                    type = "unloadReceipts"
                    bill_unloading = System.currentTimeMillis().toString() + "bill_unloading.jpg"
                    startActivityForResult(Intent(this, CameraActivity::class.java)
                            .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    FileUtil.getSaveFile(application, bill_unloading).absolutePath)
                            .putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL), unload_bill)
                } else {
                    JumpUtil.overlayImagePreview(activity, arrayListOf(unloadReceipts), 0)
                }
            R.id.iv_unload_bill_del -> {
                bill_unloading = ""
                unloadReceipts = ""
                findViewById<ImageView>(R.id.iv_unload_bill).setImageBitmap(null)
                pageUpdate()
            }
            // The onlyLoad branch needs at least one loading image and the onlyUnLoad branch at
            // least one unloading image. Both close OrderDetailActivity and post OrderRefreshEvent
            // before finishing; with neither flag the screen just finishes.
            R.id.tv_complete -> if (onlyLoad) {
                if (TextUtils.isEmpty(loadingCertificate) && TextUtils.isEmpty(loadingReceipts)) {
                    ToastUtils.showShort("尚未上传装货图片")
                } else {
                    AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                    EventBus.getDefault().post(OrderRefreshEvent())
                    EventBus.getDefault().post(ScanOptionEvent(false))
                    finish()
                }
            } else if (onlyUnLoad) {
                if (TextUtils.isEmpty(unloadCertificate) && TextUtils.isEmpty(unloadReceipts)) {
                    ToastUtils.showShort("尚未上传卸货图片")
                } else {
                    AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                    EventBus.getDefault().post(OrderRefreshEvent())
                    // Opens the history list with order type "bulk", whatever orderType this
                    // screen was given.
                    startActivity<HistoryOrderActivity>("order_type" to "bulk")
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Only the role "py_driver_user" is restricted: load slots are refused when the status is "5"
     * and unload slots when it is "4". For example, that role with status "4" tapping
     * ll_unload_bill gets false and sees a toast. Other roles and view ids return true.
     */
    private fun checkOrderStatusUpload(viewId: Int): Boolean {
        val userInfo = UserInfoCache.get()
        if ("py_driver_user" == userInfo.role.roleName) {
            when (viewId) {
                R.id.ll_load_voucher, R.id.ll_load_bill -> return "5" != orderStatus
                R.id.ll_unload_voucher, R.id.ll_unload_bill -> return "4" != orderStatus
            }
        }
        return true
    }

    /**
     * Each request code is paired with its file name field, and only RESULT_OK triggers an upload;
     * a cancelled capture leaves `type` set and uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == load_voucher && resultCode == Activity.RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext,
                    voucher_loading).absolutePath), true)
        }
        if (requestCode == unload_voucher && resultCode == Activity.RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext,
                    voucher_unloading).absolutePath), true)
        }
        if (requestCode == load_bill && resultCode == Activity.RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext,
                    bill_loading).absolutePath), true)
        }
        if (requestCode == unload_bill && resultCode == Activity.RESULT_OK) {
            viewModel.doFileUpload(arrayListOf(FileUtil.getSaveFile(applicationContext,
                    bill_unloading).absolutePath), true)
        }
    }

    /**
     * Holds the intent extra keys and the camera request codes.
     */
    companion object {
        const val IS_CHECK = "is_check"
        const val ONLY_LOAD = "only_load"
        const val ONLY_UNLOAD = "only_unload"

        /**
         * Request codes 10001 to 10004 are unique, so onActivityResult can tell which of the four
         * slots the camera result belongs to.
         */
        const val load_voucher = 10001
        const val unload_voucher = 10002
        const val load_bill = 10003
        const val unload_bill = 10004
    }
}
