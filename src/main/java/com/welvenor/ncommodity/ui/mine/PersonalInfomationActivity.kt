/*
 * Shows and edits the signed-in user's profile. On start it fetches user info, stores it in
 * UserInfoCache and binds it to the layout as item. The password and verification rows later read
 * that cached copy, so they depend on it having been filled. Tapping the head-image row opens a
 * single-image gallery picker. The chosen path goes to FileUploadVModel, whose success LiveData
 * returns uploaded URLs. The first URL is sent to doUpdateHeader, which on success writes it into
 * the cached user and rebinds the view.
 */
package com.welvenor.ncommodity.ui.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.util.glide.GlideEngine
import com.welvenor.baselib.viewmodel.FileUploadVModel
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.api.PersonalApi
import com.welvenor.ncommodity.databinding.ActivityPersonalInfomationBinding
import com.welvenor.ncommodity.ui.login.VerifyIdentityActivity
import com.welvenor.ncommodity.ui.mine.password.InputPasswordActivity
import com.welvenor.ncommodity.ui.mine.password.SetLoginPasswordActivity
import com.welvenor.ncommodity.ui.mine.password.SetWalletPasswordActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.startActivity

class PersonalInfomationActivity : BaseModelActivity<FileUploadVModel, ActivityPersonalInfomationBinding>() {

    override fun initData() {
        doGetUserInfo()
    }

    override fun initUI() {
    }

    override fun initViewModel(): FileUploadVModel {
        return ViewModelProviders.of(this).get(FileUploadVModel::class.java)
    }

    override fun onSubscribeUi() {
        // Upload failures from the view model are shown as a short toast, and nothing is retried.
        viewModel.fail.observe(this, Observer {
            ToastUtils.showShort(it.toString())
        })

        // Receives the uploaded file URLs; only the first is used, because the picker allows a
        // single image.
        viewModel.success.observe(this, Observer {
            if (Strings.isEmpty(it)) {
                ToastUtils.showShort("上传失败,请重试")
                return@Observer
            }
            doUpdateHeader(it[0])
        })
    }

    private fun doGetUserInfo() {
        showProgress("")
        // Passes null to getUserInfo; the request is disposed when the activity is destroyed, and
        // only a response with non-null data updates the cache and the bound item.
        RetrofitApiFactory.createApi(LoginApi::class.java).getUserInfo(null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<UserInfo>>(this) {
                    override fun onSuccess(data: BaseData<UserInfo>) {
                        data.getData()?.let {
                            UserInfoCache.put(it)
                            mBinding.item = it
                        }
                    }
                })
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            // Request code 188 must match the check in onActivityResult, which is where the picked
            // image comes back.
            R.id.ll_head_image -> PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(188)
            R.id.ll_pay_password -> {
                val info = UserInfoCache.get()
                // A cached paymentPassword of "1" leads to InputPasswordActivity with the
                // confirm_password option; any other value opens SetWalletPasswordActivity.
                if (info.paymentPassword == "1") {
                    startActivity<InputPasswordActivity>("password_option" to "confirm_password")
                } else {
                    startActivity<SetWalletPasswordActivity>()
                }
            }

            R.id.ll_login_password -> startActivity<SetLoginPasswordActivity>()

            R.id.ll_verify -> {
                val info = UserInfoCache.get()
                // Passes the cached user's role name to VerifyIdentityActivity under the role_type
                // key.
                val pairs = arrayOf("role_type" to info.role.roleName)
                startActivity<VerifyIdentityActivity>(*pairs)
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_personal_infomation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188 && resultCode == RESULT_OK) {
            PictureSelector.obtainMultipleResult(data)?.let {
                val picList = arrayListOf<String>()
                // Android Q and later read androidQToPath and older versions the plain path; only
                // the first selected item is wrapped into a one-element list for upload.
                val compressPath = if (SdkVersionUtils.checkedAndroid_Q()) it[0].androidQToPath else it[0].path
                picList.add(compressPath)
                viewModel.doFileUpload(picList, true)
            }
        }
    }

    private fun doUpdateHeader(headerUrl: String) {
        showProgress("")
        RetrofitApiFactory.createApi(PersonalApi::class.java).doUpdateHeaderImg(headerUrl)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // Writes the new URL into the cached user object and reassigns it to the
                        // binding, so the avatar refreshes without fetching user info again.
                        val cache = UserInfoCache.get()
                        cache.userAvatar = headerUrl
                        mBinding.item=cache
                    }
                })
    }
}
