/*
 * Runs the settings screen: app version, cache size, agreement pages, feedback, cache cleanup,
 * update check and logout. The cache size is computed off the main thread when the UI is built.
 * Clearing the cache sets the label to 0B directly instead of computing the size again. Agreement
 * items fetch page content by a type key and open it in BaseWebviewActivity. Logout first
 * broadcasts a location-stop intent carrying the current user id, then hands control to the
 * application's gotoLogin.
 */
package com.welvenor.ncommodity.ui.mine.setting

import android.content.Intent
import android.view.View
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.ui.MApplication
import com.welvenor.baselib.util.AppUtils
import com.welvenor.baselib.util.CacheUtils
import com.welvenor.baselib.util.CleanUtils
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.entity.home.BannerEntity
import com.welvenor.ncommodity.databinding.ActivitySettingBinding
import com.tencent.bugly.beta.Beta
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun initUI() {
        // The version is shown as "V" followed by the version name, for example "V1.2.0".
        tv_version.text = "V" + AppUtils.getAppVersionName()
        setCacheSize()
    }

    private fun setCacheSize() {
        // The size is read on the io scheduler and delivered on the main thread; the subscription
        // is dropped on DESTROY, so a late result never touches a destroyed view.
        Observable.create(ObservableOnSubscribe<String> { ex ->
            try {
                ex.onNext(CacheUtils.getInstance().getTotalCacheSize(context));
                ex.onComplete();
            } catch (e: Exception) {
                e.printStackTrace();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : Observer<String> {
                    override fun onNext(t: String) {
                        // ".00" is removed before ".0", so "2.00MB" becomes "2MB" rather than
                        // "20MB".
                        tv_cache_size.text = t.replace(".00", "").replace(".0", "")
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })

    }

    override fun initData() {

    }

    /**
     * This override takes a non-null View and does not call super.doClick, unlike the other two
     * screens.
     */
    override fun doClick(view: View) {
        when (view.id) {
            R.id.tv_user -> {
                // Each agreement item passes a fixed type key to doAgreement, and the content
                // shown comes from the server's reply.
                doAgreement("USER_AGREEMENT")
            } R.id.tv_privacy -> {
                doAgreement("PRIVACY_POLICY")
            }
            R.id.tv_about_we -> {
                doAgreement("ABOUT_US")
            }
            R.id.tv_feedback -> {
                startActivity<FeedBackActivity>()
            }
            R.id.ll_clear_cache -> {
                var result = CleanUtils.cleanInternalCache()
                // Because && short-circuits, the external cache is only cleaned if internal
                // cleanup succeeded, and either failure shows the retry message.
                result = result && CleanUtils.cleanExternalCache()
                if (result) {
                    tv_cache_size.text = "0B"
                    ToastUtils.showShort("清理完成")
                } else {
                    ToastUtils.showShort("缓存清理失败，请重试")
                }
            }
            R.id.ll_version -> {
                // The upgrade check is left entirely to the Bugly Beta SDK.
                Beta.checkUpgrade()
            }
            R.id.tv_logout -> {
                // Tell the location receiver to stop reporting for this user before logging out
                val intent = Intent("com.welvenor.ncommodity.RECEIVER_LOCATION")
                // The broadcast marks LOCATION_UP as false and carries the user id read from
                // UserInfoCache here, before gotoLogin runs.
                intent.putExtra("LOCATION_UP", false)
                intent.putExtra("LOCATION_USER_ID", UserInfoCache.get().id)
                // If getActivity() returns null, no broadcast is sent, but the switch to login
                // still happens.
                getActivity()?.sendBroadcast(intent)
                MApplication.getInstance().gotoLogin()
            }
        }
    }

    private fun doAgreement(type: String) {
        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java)
                .getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<BannerEntity>>) {
                        data.let {
                            // Only the first list entry is used, and list!! throws if the list is
                            // null. When its model is "", "1" or "2", the entry's title and
                            // contant open in the web view; any other value does nothing.
                            when (it.data.list!![0].model) {
                                "", "1", "2" -> {
                                    BaseWebviewActivity.start(context, it.data.list[0].title, it.data.list[0].contant)
                                }
                                else -> {
                                }
                            }
                        }
                    }

                })
    }

    override fun getContentView(): Int {
        return R.layout.activity_setting
    }
}
