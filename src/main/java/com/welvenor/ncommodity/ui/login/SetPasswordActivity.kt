/*
 * Sets a new login password for a phone number verified on an earlier screen. The phone and
 * verification code arrive as intent extras in `initUI`. Tapping update sends both hashed
 * passwords with them, and success shows a toast and closes the screen.
 */
package com.welvenor.ncommodity.ui.login

import android.view.View

import androidx.core.content.ContextCompat

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.Header
import com.welvenor.baselib.widget.InputListenView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.databinding.ActivitySetPasswordBinding
import com.trello.rxlifecycle2.android.ActivityEvent

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {
    private var phone: String? = null
    private var verifyCode: String? = null
    override fun getContentView(): Int {
        return R.layout.activity_set_password
    }

    override fun initUI() {
        // Read from the "phone" and "veri_code" extras. Each stays null if its extra is absent and
        // is sent as it is.
        phone = intent.getStringExtra("phone")
        verifyCode = intent.getStringExtra("veri_code")
        findViewById<Header>(R.id.header).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        InputListenView(mBinding.tvUpdate, mBinding.etPassword, mBinding.etPasswordAgain)
    }

    override fun initData() {

    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_update -> {
                doPasswordUpdate()
            }
        }
    }

    private fun doPasswordUpdate() {
        showProgress("")
        // Each password field is hashed with `MD5.GetMD5Code` before sending. No local check
        // compares the two fields, so the request goes out with whatever was typed.
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getUpdataLoginPassword(phone, MD5.GetMD5Code(mBinding.etPassword.text.toString()),
                        MD5.GetMD5Code(mBinding.etPasswordAgain.text.toString()), verifyCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    // The screen closes only on success, and the text shown means the change
                    // succeeded.
                    override fun onSuccess(it: BaseData<Any>) {
                        ToastUtils.showShort("修改成功")
                        finish()
                    }
                })
    }

}
