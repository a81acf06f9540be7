/*
 * Gates app launch on privacy consent: initUI either shows a PrivacyDialog or goes straight on to
 * MainActivity, depending on a stored PRIVACY_FIRST flag. The dialog's yes button stores the flag
 * and continues, and its no button closes the screen. Its two agreement links call doAgreement,
 * which loads the agreement text from HomeApi and opens it in BaseWebviewActivity while the dialog
 * stays up.
 */
package com.welvenor.ncommodity.ui

import android.content.Context
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.util.SPs
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.entity.home.BannerEntity
import com.welvenor.ncommodity.databinding.ActivitySplashBinding
import com.welvenor.ncommodity.widget.PrivacyDialog
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_splash
    }

    override fun setBarColor() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
    }

    override fun initUI() {
        // When Android brings an already running task to the front, this activity finishes at
        // once, so a second MainActivity is not started over the existing one.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // The flag defaults to false, so the dialog shows on first launch and on every launch
        // until the user accepts.
        if (!SPs.getBoolean(context, "PRIVACY_FIRST", false)) {
            //Dialog提示
            val privacyDialog =
                PrivacyDialog(context, object : PrivacyDialog.DialogClickListener {
                    // Declining stores nothing, so the dialog appears again next time.
                    override fun clickNo(context: Context?) {
                        finish()
                    }

                    override fun clickYes(context: Context?) {
                        SPs.putBoolean(this@SplashActivity, "PRIVACY_FIRST", true)
                        goOn()
                    }

                    override fun clickRegister(context: Context?) {
                        doAgreement("USER_AGREEMENT")
                    }

                    override fun clickPrivacy(context: Context?) {
                        doAgreement("PRIVACY_POLICY")
                    }
                })
            privacyDialog.show()
        } else {
            goOn()
        }
    }

    /** Consent is given: MainActivity goes on to login itself when there is no token. */
    private fun goOn() {
        startActivity<MainActivity>()
        finish()
    }

    /** Opens an agreement the way the login screen does. */
    private fun doAgreement(type: String) {
        showProgress("")
        // The request is bound to DESTROY, so its result is dropped if the activity is destroyed
        // first.
        RetrofitApiFactory.createApi(HomeApi::class.java).getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<BannerEntity>>) {
                        // Only the first list entry is used; the page opens when its model is
                        // empty, 1 or 2, and any other model does nothing.
                        when (data.data.list[0].model) {
                            "", "1", "2" -> BaseWebviewActivity.start(getContext(), data.data.list[0].title, data.data.list[0].contant)
                        }
                    }
                })
    }

    override fun initData() {

    }

    override fun doClick(v: View?) {
        super.doClick(v)
        // Tapping tv_jump only shows a toast and does not navigate anywhere.
        when (v?.id) {
            R.id.tv_jump -> {
                ToastUtils.showShort("跳过")
            }
        }
    }

}
