/*
 * Handles phone-and-password login and the entry points to registration, password recovery and the
 * agreements. Login runs as a chain: doAuthTokenLogin gets an OAuth token with the password grant
 * and stores it, then doGetUserInfo fetches and stores the user. That stored record decides
 * whether the user must first go through identity verification or goes straight to MainActivity.
 * Each request is bound to the activity's destroy event and shows progress while it runs.
 */
package com.welvenor.ncommodity.ui.login

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.welvenor.baselib.api.retrofit.ApiException
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.AccessTokenCache
import com.welvenor.baselib.cache.LoginCache
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.util.AppUtils
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.AccessToken
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.CustomEntity
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.data.entity.home.BannerEntity
import com.welvenor.ncommodity.data.entity.login.OauthToken
import com.welvenor.ncommodity.data.entity.login.TokenBody
import com.welvenor.ncommodity.databinding.ActivityLoginHomeBinding
import com.welvenor.ncommodity.ui.MainActivity
import com.tencent.bugly.beta.Beta
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.startActivity

class LoginHomeActivity : BaseActivity<ActivityLoginHomeBinding>() {
   override fun getContentView(): Int {
        return R.layout.activity_login_home
    }

   override fun initData() {
    }

   override fun initUI() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mBinding.tvUser.text = Html.fromHtml(getText(R.string.text_privacy3) as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvUser.text = Html.fromHtml(getText(R.string.text_privacy3) as String)
        }

        // 检查更新
        if (!AppUtils.isAppDebug()) {
            // The upgrade check runs only in non-debug builds, each time initUI is called.
            Beta.checkUpgrade(false, true)
        }
    }

   override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_user -> doAgreement("USER_AGREEMENT")
            R.id.tv_privacy -> doAgreement("PRIVACY_POLICY")
            R.id.tv_register ->{
                startActivity<SelectIdentityActivity>()
            }
            R.id.tv_forget ->{
                startActivity<ForgetPasswordActivity>()
            }
            R.id.tv_login ->{
                // The phone number is checked before the password, so when both are empty only the
                // phone prompt shows; a login request is sent only when both fields are non-empty.
                if (TextUtils.isEmpty(mBinding.etPhone.text.toString())){
                    ToastUtils.showShort("请输入手机号")
                }else if (TextUtils.isEmpty(mBinding.etPassword.text.toString())){
                    ToastUtils.showShort("请输入密码")
                }else{
                    doAuthTokenLogin(mBinding.etPhone.text.toString(),mBinding.etPassword.text.toString())
                }
            }
        }
    }

    private fun doAuthTokenLogin(phone: String,pass: String) {
        showProgress("")
        var user = CustomEntity()
        user.username = phone
        user.password = MD5.GetMD5Code(pass)
        // The username and the MD5 of the password are cached before the token request, so they
        // are stored whether or not the login then succeeds.
        LoginCache.put(user)
        val tokenBody = TokenBody()
        // The token body carries the same MD5 digest as the cache, never the plain password.
        tokenBody.grant_type = "password"
        tokenBody.username = phone
        tokenBody.password = MD5.GetMD5Code(pass)
        tokenBody.client_id = "YOUR_CLIENT_ID"
        tokenBody.client_secret = "YOUR_CLIENT_SECRET"
        RetrofitApiFactory.createApi(LoginApi::class.java).getOauthToken(tokenBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<OauthToken>>(this) {
                    override fun onSuccess(data: BaseData<OauthToken>) {
                        // A success response without data does nothing further, and the user info
                        // request is then never made.
                        if (data.data!=null) {
                            val accessToken = AccessToken()
                            accessToken.refresh_token = data.data!!.refresh_token
                            // expires_in is stored as end_time without any conversion.
                            accessToken.end_time = data.data!!.expires_in
                            accessToken.token = data.data!!.access_token
                            // The token is stored before doGetUserInfo runs, so it is already in
                            // the cache when the user info request is made.
                            AccessTokenCache.put(accessToken)
                            doGetUserInfo()
                        }
                    }

                    // Every API error, whatever its cause, shows the same
                    // wrong-account-or-password toast; onComplete is then called directly so the
                    // observer's completion step still runs.
                    override fun onError(ex: ApiException) {
                        ToastUtils.showShort("账号或密码错误")
                        onComplete()
                    }
                })
    }

    private fun doGetUserInfo() {
        showProgress("")
        RetrofitApiFactory.createApi(LoginApi::class.java).getUserInfo(null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<UserInfo>>(this) {
                    override fun onSuccess(data: BaseData<UserInfo>) {
                        if (data.data!=null) {
                            // The record is cached first, and the idNumber checks below read it
                            // back through UserInfoCache.get.
                            UserInfoCache.put(data.data!!)
                            // Company users whose enterpriseCertification converts to 0 and who
                            // have no cached idNumber go to identity verification. For example,
                            // role py_com_user with enterpriseCertification "0" and an empty
                            // idNumber opens VerifyIdentityActivity, while the same user with an
                            // idNumber set goes on to MainActivity.
                            if (TextUtils.equals(data.data!!.role.roleName,"py_com_user")
                                    && Strings.toInt(data.data!!.enterpriseCertification) == 0&& TextUtils.isEmpty(UserInfoCache.get().idNumber)) {
                                startActivity<VerifyIdentityActivity>("role_type" to "py_com_user")
                                // Returning without finish leaves this login screen on the back
                                // stack beneath the verification screen.
                                return
                            }
                            // Driver users follow the same rule, using personalCertificate in
                            // place of enterpriseCertification.
                            if (TextUtils.equals(data.data!!.role.roleName,"py_driver_user")
                                    && Strings.toInt(data.data!!.personalCertificate) == 0&& TextUtils.isEmpty(UserInfoCache.get().idNumber)) {
                                startActivity<VerifyIdentityActivity>("role_type" to "py_driver_user")
                                return
                            }
                            // Users with any other role, or who pass both checks, reach the main
                            // screen, and this one is closed.
                            startActivity<MainActivity>()
                            finish()
                        }
                    }
                })
    }

    private fun doAgreement(type: String) {
        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java).getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<BannerEntity>>) {
                        // Only the first entry is read, and a web view opens only when its model
                        // is "", "1" or "2".
                        when (data.data.list[0].model) {
                            "", "1", "2" -> BaseWebviewActivity.start(getContext(), data.data.list[0].title, data.data.list[0].contant)
                        }
                    }
                })
    }
}
