/*
 * Sets the login password for the cached user, using a new password entered twice and an SMS
 * verification code. A click on the code button requests a code for the cached phone and starts a
 * countdown on that button. A click on commit checks the fields and then submits both password
 * entries as MD5 hashes together with the raw code.
 */
package com.welvenor.ncommodity.ui.mine.password

import android.view.View
import android.widget.TextView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.CountDownTimerUtils
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.databinding.ActivitySetLoginPasswordBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_set_login_password.*

/**
 * description:设置登录密码
 */
class SetLoginPasswordActivity : BaseActivity<ActivitySetLoginPasswordBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_set_login_password
    }

    override fun initUI() {
    }

    override fun initData() {
    }

    // Only the commit and verify-code views are handled here; every click goes to the base class
    // first.
    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_commit -> {
                // Fields are checked in screen order, and the hint of the first empty one is shown
                // as the toast.
                if (et_password.text.isEmpty()) {
                    ToastUtils.showShort(et_password.hint)
                } else if (et_password_again.text.isEmpty()) {
                    ToastUtils.showShort(et_password_again.hint)
                } else if (et_verify_code.text.isEmpty()) {
                    ToastUtils.showShort(et_verify_code.hint)
                } else {
                    setPassword()
                }
            }
            R.id.tv_password_verify -> doGetCode()
        }
    }

    // The phone number comes from UserInfoCache rather than from an input field.
    private fun setPassword() {
        showProgress("")
        val api = RetrofitApiFactory.createApi(LoginApi::class.java)
        val info = UserInfoCache.get()

        // Both password entries are hashed separately and the verification code is sent as typed;
        // on success it shows a toast and closes the screen.
        api.getUpdataLoginPassword(info.phone, MD5.GetMD5Code(mBinding.etPassword.text.toString()), MD5.GetMD5Code(mBinding.etPasswordAgain.text.toString()), et_verify_code.text.toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any?>>(this) {
                    override fun onSuccess(data: BaseData<Any?>?) {
                        ToastUtils.showShort("设置成功")
                        finish()
                    }
                })
    }

    /**
     * 获取验证码
     */
    private fun doGetCode() {
        showProgress("")
        val api = RetrofitApiFactory.createApi(LoginApi::class.java)
        val info = UserInfoCache.get()
        // The "forget" type is passed unchanged with the cached phone.
        api.getRegisterVerifyCode(info.phone,"forget")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any?>>(this) {
                    override fun onSuccess(data: BaseData<Any?>?) {

                        // The countdown starts only on success, then the server's errmsg is shown
                        // through showError.
                        startTimer(tv_password_verify)
                        showError(data?.errmsg)
                    }
                })
    }
    // Holds the most recently started timer.
    private var timerUtils: CountDownTimerUtils? = null
    // Each call creates and starts a new CountDownTimerUtils for the given view and replaces the
    // stored reference.
    fun startTimer(textView: TextView) {
        val utils = CountDownTimerUtils(textView)
        timerUtils = utils
        utils.start()
    }
}
