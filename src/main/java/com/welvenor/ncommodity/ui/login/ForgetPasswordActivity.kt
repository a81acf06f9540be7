/*
 * Runs the first step of password recovery: the user types a phone number and the characters shown
 * in a captcha image, and the server checks the captcha before the flow moves on. A random key
 * links the image to the check, because it goes into the image URL and is sent again with the
 * typed code. So initData or the image-refresh tap must set key before any verification. A passed
 * check opens ForgetPasswordGetVeriCodeActivity with the phone number and closes this screen; the
 * two agreement links fetch their text and show it in a web view.
 */
package com.welvenor.ncommodity.ui.login

import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.jakewharton.rxbinding2.view.RxView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.common.Constant
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.util.glide.GlideShowImageUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.InputListenView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.data.entity.home.BannerEntity
import com.welvenor.ncommodity.databinding.ActivityForgetPasswordBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.startActivity
import java.util.UUID
import java.util.concurrent.TimeUnit

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    /**
     * Captcha key shared by the image request and verifyImageCode; it is null until initData runs
     * and is replaced on every refresh.
     */
    private var key: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_forget_password
    }

    override fun initUI() {
        // Android N and later use the fromHtml overload that takes a flag; older releases only
        // have the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mBinding.tvUser.text = Html.fromHtml(getText(R.string.text_privacy3) as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvUser.text = Html.fromHtml(getText(R.string.text_privacy3) as String)
        }

        InputListenView(mBinding.tvNext, mBinding.etPhone,mBinding.etSafeCode)
    }

    override fun initData() {
        // Dashes are stripped, so a UUID like 123e4567-e89b-12d3-a456-426614174000 becomes the
        // 32-character key 123e4567e89b12d3a456426614174000.
        key = UUID.randomUUID().toString()
        key = key!!.replace("-", "")
        GlideShowImageUtils.displayNetImage(context, Constant.BASE_API + "/verify/loginValidateCode?key=" + key!!, findViewById<ImageView>(R.id.iv_verify_code))
        // The next button is handled here rather than in doClick; throttleFirst passes the first
        // tap and drops further taps for two seconds, so a burst of taps sends one verification
        // request.
        RxView.clicks(findViewById<View>(R.id.tv_next)).throttleFirst(2, TimeUnit.SECONDS).subscribe { verifyImageCode() }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_user -> doAgreement("USER_AGREEMENT")
            R.id.tv_privacy -> doAgreement("PRIVACY_POLICY")
            R.id.iv_verify_code// 更换验证码
            -> {
                // A new key brings a new image, and a code typed for the old image no longer
                // matches, because verification always sends the current key.
                key = UUID.randomUUID().toString()
                key = key!!.replace("-", "")
                GlideShowImageUtils.displayNetImage(context, Constant.BASE_API + "/verify/loginValidateCode?key=" + key!!, findViewById<ImageView>(R.id.iv_verify_code))
            }
        }
    }

    private fun verifyImageCode() {
        // Sends the typed captcha together with the current key; the request is disposed when the
        // activity is destroyed.
        RetrofitApiFactory.createApi(LoginApi::class.java).getVerifyImageCode(findViewById<EditText>(R.id.et_safe_code).text.toString(), key)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // The phone number goes over as typed, under the extra name "phone" that
                        // the next screen reads; finish removes this screen from the back stack.
                        startActivity<ForgetPasswordGetVeriCodeActivity>("phone" to findViewById<EditText>(R.id.et_phone).text.toString())
                        finish()
                    }
                })
    }

    private fun doAgreement(type: String) {
        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java).getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<BannerEntity>>) {
                        // Only the first list entry is used, and a web view opens only when its
                        // model is empty, "1" or "2"; any other model leaves the screen unchanged.
                        when (data.data.list[0].model) {
                            "", "1", "2" -> BaseWebviewActivity.start(getContext(), data.data.list[0].title, data.data.list[0].contant)
                        }
                    }
                })
    }
}
