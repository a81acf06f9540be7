/*
 * Second step of password recovery: it reads the phone number handed over by
 * ForgetPasswordActivity and requests an SMS code for it as soon as data loads, and the user can
 * ask for the code again. Each successful request starts a countdown on the resend button. The
 * typed code is not checked here; the next button forwards the phone number and code to
 * SetPasswordActivity and closes this screen.
 */
package com.welvenor.ncommodity.ui.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.CountDownTimerUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.InputListenView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.databinding.ActivityGetLonginVerifyBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.startActivity

class ForgetPasswordGetVeriCodeActivity : BaseActivity<ActivityGetLonginVerifyBinding>() {
    /**
     * Set in initUI from the "phone" extra, which happens before initData sends the first request;
     * null if the extra is missing.
     */
    private var phone: String? = null
    /**
     * Holds only the most recent countdown; each successful send replaces it.
     */
    private var timerUtils: CountDownTimerUtils? = null

    override fun getContentView(): Int {
        return R.layout.activity_get_longin_verify
    }

    override fun initUI() {
        phone = intent.getStringExtra("phone")
        InputListenView(mBinding.tvNext,mBinding.etVerifyCode)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_tip).text = "已向您的手机$phone" + "发送了验证码"
        doGetCode()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_next
            ->{
                startActivity<SetPasswordActivity>("phone" to phone,"veri_code" to findViewById<EditText>(R.id.et_verify_code).text.toString())
                finish()
            }
            R.id.tv_verify_code -> doGetCode()
        }
    }

    private fun doGetCode() {
        showProgress("")
        // Tags the SMS request for this phone number with the type "forget".
        RetrofitApiFactory.createApi(LoginApi::class.java).getRegisterVerifyCode(phone, "forget")
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>?) {
                        startTimer(findViewById<TextView>(R.id.tv_verify_code))
                        // After the countdown starts, the errmsg carried by the successful
                        // response is shown through showError.
                        showError(data?.errmsg)
                    }
                })
    }

    /**
     * 启动定时器
     */
    fun startTimer(textView: TextView) {
        // A new CountDownTimerUtils is built on the given view on every call instead of reusing
        // the previous one.
        timerUtils = CountDownTimerUtils(textView)
        timerUtils?.start()
    }

}
