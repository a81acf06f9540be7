/*
 * Lets the signed-in user set a wallet payment password, confirmed by an SMS code. Tapping the
 * code button requests a code for the cached phone number and, once the request succeeds, starts a
 * countdown on that button. Tapping next checks that the password, confirmation and code fields
 * are filled, then sends the code with MD5 hashes of both password entries. On success the cached
 * user record is updated and saved, and the screen closes, while both requests are bound to the
 * activity's DESTROY event.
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
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.databinding.ActivitySetWalletPasswordBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_set_wallet_password.*

class SetWalletPasswordActivity : BaseActivity<ActivitySetWalletPasswordBinding>() {

    // A new timer is created by startTimer each time a code request succeeds; it stays null until
    // the first success.
    private var timerUtils: CountDownTimerUtils? = null

    override fun initUI() {

    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_password_verify -> {
                doGetCode()
            }
            R.id.tv_next -> {
                // Fields are checked in screen order and only the first empty one is reported,
                // using its own hint as the message; the two password entries are not compared
                // here.
                if (et_password.length() == 0) {
                    ToastUtils.showShort(et_password.hint)
                } else if (et_password_again.length() == 0) {
                    ToastUtils.showShort(et_password_again.hint)
                } else if (et_verify_code.length() == 0) {
                    ToastUtils.showShort(et_verify_code.hint)
                } else {
                    setPassword()
                }
            }
        }
    }

    private fun setPassword() {
        showProgress("")
        // Both password fields are MD5-hashed before sending, so the request carries no raw
        // password text; the phone number comes from the cached user, not from any input field.
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .resetWalletPassword(UserInfoCache.get().phone, et_verify_code.text.toString(),
                        MD5.GetMD5Code(et_password.text.toString()), MD5.GetMD5Code(et_password_again.text.toString()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // Mark the payment password as set in the cached user
                        UserInfoCache.get().let {
                            it.paymentPassword = "1"
                            // put writes the changed object back, so later reads from
                            // UserInfoCache see the updated paymentPassword.
                            UserInfoCache.put(it)
                        }
                        ToastUtils.showShort("设置成功")
                        finish()
                    }

                })
    }


    override fun initData() {

    }

    private fun doGetCode() {
        showProgress("")
        // The code is requested with the type key "forget" for the cached phone number.
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getRegisterVerifyCode(UserInfoCache.get().phone, "forget")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>?) {
                        // The countdown only starts after the server accepts the request, and the
                        // server's errmsg is then shown to the user.
                        startTimer(tv_password_verify)
                        showError(data?.errmsg)
                    }

                })
    }

    fun startTimer(textView: TextView) {
        timerUtils = CountDownTimerUtils(textView)
        timerUtils?.start()
    }

    override fun getContentView(): Int {
        return R.layout.activity_set_wallet_password
    }
}
