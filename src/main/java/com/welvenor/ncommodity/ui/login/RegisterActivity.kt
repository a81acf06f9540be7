/*
 * Registers a new account and then signs the user in with the same credentials. When the user taps
 * next, the form fields are checked and `doRegister` is called. If registration succeeds,
 * `doAuthTokenLogin` runs after a 500 ms delay and stores the returned token. `doGetUserInfo` then
 * caches the user, closes the login screens and opens `VerifyIdentityActivity` with a role derived
 * from `identity`. The agreement links and the SMS code button each start their own request, and
 * the code request also starts a countdown that `onDestroy` cancels.
 */
package com.welvenor.ncommodity.ui.login

import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.AccessTokenCache
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.CountDownTimerUtils
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.AccessToken
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.baselib.widget.InputListenView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.data.entity.home.BannerEntity
import com.welvenor.ncommodity.data.entity.login.OauthToken
import com.welvenor.ncommodity.data.entity.login.RegisterBody
import com.welvenor.ncommodity.data.entity.login.TokenBody
import com.welvenor.ncommodity.databinding.ActivityRegisterBinding
import com.trello.rxlifecycle2.android.ActivityEvent

import org.jetbrains.anko.startActivity

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    /**
     * Identity code sent as the register `type` and used to pick the role.
     * `SelectIdentityActivity` passes 3, 2 or 6, and 3 is kept when no extra arrives.
     */
    private var identity: Int = 3
    /**
     * Becomes true only after a successful registration with identity 6. `doGetUserInfo` reads it
     * to choose the middleman role.
     */
    private var isDispatcherRegister = false
    override fun getContentView(): Int {
        return R.layout.activity_register
    }
    override fun initUI() {
        identity = intent.getIntExtra("identity", 3)

        // The flags overload of `Html.fromHtml` exists from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvUser.text = Html.fromHtml(getText(R.string.text_privacy4) as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvUser.text = Html.fromHtml(getText(R.string.text_privacy4) as String)
        }
        InputListenView(mBinding.tvNext, mBinding.etPhone, mBinding.etVerifyCode, mBinding.etPassword, mBinding.etPasswordAgain)
    }

    override fun initData() {
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            // The key string tells `doAgreement` which agreement text the server should return.
            R.id.tv_user -> {
                doAgreement("USER_AGREEMENT")
            }
            R.id.tv_privacy -> {
                doAgreement("PRIVACY_POLICY")
            }
            // The only check before requesting a code is that the phone field is not empty. Its
            // format is not checked here.
            R.id.tv_verify_code -> {
                val cellText = findViewById<EditText>(R.id.et_phone)
                if (TextUtils.isEmpty(cellText.text)) {
                    ToastUtils.showShort("请输入手机号")
                } else {
                    doGetCode()
                }
            }
            // The checks run in order: phone, code, password, confirmation, then whether the two
            // passwords match. The first failure shows a toast and returns, so `doRegister` runs
            // only with four non-empty fields and equal passwords.
            R.id.tv_next -> {
                val phone = findViewById<EditText>(R.id.et_phone)
                if (TextUtils.isEmpty(phone.text.toString())) {
                    ToastUtils.showShort("请输入获取短信后的验证码")
                    return
                }
                val code: EditText = findViewById(R.id.et_verify_code)
                if (TextUtils.isEmpty(code.text.toString())) {
                    ToastUtils.showShort("请输入短信验证码")
                    return
                }
                val password1 = findViewById<EditText>(R.id.et_password)
                if (TextUtils.isEmpty(password1.text.toString())) {
                    ToastUtils.showShort("请输入密码")
                    return
                }
                val password2: EditText = findViewById(R.id.et_password_again)
                if (TextUtils.isEmpty(password2.text.toString())) {
                    ToastUtils.showShort("请输入确认密码")
                    return
                }
                val password1V = findViewById<EditText>(R.id.et_password).text.toString()
                val password2V = findViewById<EditText>(R.id.et_password_again).text.toString()
                if (!TextUtils.equals(password1V, password2V)) {
                    ToastUtils.showShort("密码不一致,请重新确认")
                    return
                }

                // Plain-text passwords are passed on, and `doRegister` does the hashing.
                doRegister(findViewById<EditText>(R.id.et_phone).text.toString(),
                        findViewById<EditText>(R.id.et_password).text.toString(),
                        findViewById<EditText>(R.id.et_password_again).text.toString(),
                        findViewById<EditText>(R.id.et_verify_code).text.toString(),
                        identity)
            }
        }
    }

    private fun doRegister(userName: String, passWord: String, rePassWord: String, code: String, identity: Int) {
        showProgress("")
        val registerBody = RegisterBody()
        registerBody.userName = userName
        // Both passwords are hashed separately with `MD5.GetMD5Code`, so the request body never
        // holds the plain text.
        registerBody.password = MD5.GetMD5Code(passWord)
        registerBody.rePassword = MD5.GetMD5Code(rePassWord)
        registerBody.validateCode = code
        // The identity goes out as a decimal string, for example 6 becomes "6".
        registerBody.type = identity.toString()
        // `bindUntilEvent(DESTROY)` ends the chain when the activity is destroyed, so `onSuccess`
        // does not run on a dead screen.
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getRegister(registerBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        if (identity == 6) {
                            isDispatcherRegister = true
                        }
                        // Login is delayed 500 ms and given the unhashed password, because
                        // `doAuthTokenLogin` hashes it itself. Passing the hash here would hash it
                        // twice.
                        Handler().postDelayed(
                                {
                                    doAuthTokenLogin(userName, passWord)
                                }, 500)
                    }
                })
    }

    internal fun doAuthTokenLogin(userName: String, passWord: String) {
        showProgress("")
        val tokenBody = TokenBody()
        // This is a password grant: the user name and hashed password are sent together with the
        // client fields.
        tokenBody.grant_type = "password"
        tokenBody.username = userName
        tokenBody.password = MD5.GetMD5Code(passWord)
        tokenBody.client_id = "YOUR_CLIENT_ID"
        tokenBody.client_secret = "YOUR_CLIENT_SECRET"
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getOauthToken(tokenBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<OauthToken>>(this) {
                    override fun onSuccess(it: BaseData<OauthToken>) {
                        // If the response has no data, nothing is cached and the chain stops
                        // without fetching user info.
                        it.data?.let {
                            val access = AccessToken()
                            access.refresh_token = it.refresh_token
                            // The `expires_in` value is copied into `end_time` unchanged.
                            access.end_time = it.expires_in
                            access.token = it.access_token
                            // The token is put into `AccessTokenCache` before `doGetUserInfo` is
                            // called.
                            AccessTokenCache.put(access)
                            doGetUserInfo()
                        }
                    }
                })
    }


    /**
     * 获取用户信息
     */
    private fun doGetUserInfo() {
        showProgress("")
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getUserInfo(null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<UserInfo>>(this) {
                    override fun onSuccess(data: BaseData<UserInfo>) {
                        data.data?.let {
                            // `LoginHomeActivity` and this activity are closed through
                            // `AppManager` before the next screen opens. `finish()` below closes
                            // this instance as well.
                            AppManager.getInstance().finishActivity(LoginHomeActivity::class.java)
                            AppManager.getInstance().finishActivity(RegisterActivity::class.java)
                            UserInfoCache.put(it)
                            // The role is chosen like this: identity 6 (via
                            // `isDispatcherRegister`) gives "py_middleman", 2 gives "py_com_user",
                            // and anything else, such as the default 3, gives "py_driver_user".
                            val role_type = if (isDispatcherRegister) {
                                "py_middleman"
                            } else {
                                if (identity == 2) {
                                    "py_com_user"
                                } else {
                                    "py_driver_user"
                                }
                            }
                            startActivity<VerifyIdentityActivity>("role_type" to role_type)
                            finish()
                        }
                    }
                })
    }


    /**
     * Only the first list entry is used. A model of "", "1" or "2" opens its title and `contant`
     * in `BaseWebviewActivity`, and a null or other model does nothing.
     */
    private fun doAgreement(type: String) {
        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java)
                .getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    override fun onSuccess(t: BaseData<PageEntity<BannerEntity>>) {
                        val model = t.data.list[0].model
                        if (model != null) {
                            when (model) {
                                "", "1", "2" -> {
                                    BaseWebviewActivity.start(context, t.data.list[0].title, t.data.list[0].contant)
                                }
                            }
                        }
                    }
                })
    }


    private fun doGetCode() {
        showProgress("")
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getRegisterVerifyCode(findViewById<EditText>(R.id.et_phone).text.toString(), "register")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    // A successful code request starts the countdown on `tv_verify_code` and
                    // passes the server's `errmsg` to `showError`.
                    override fun onSuccess(t: BaseData<Any>?) {
                        startTimer(findViewById(R.id.tv_verify_code))
                        showError(t?.errmsg)
                    }
                })
    }

    /**
     * Holds the running countdown so that `onDestroy` can cancel it.
     */
    private var timerUtils: CountDownTimerUtils? = null

    /**
     * 开始计时
     */
    fun startTimer(tv: TextView) {
        timerUtils = CountDownTimerUtils(tv)
        timerUtils?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled and cleared on destroy so its countdown stops with the screen.
        timerUtils?.let {
            it.cancel()
            timerUtils = null
        }

    }
}
