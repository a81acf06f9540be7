/*
 * Drives the user's profile page: on every resume it fetches the current user, caches and binds
 * it, and then loads wallet data unless the cached user is a scanner. One click listener, set on
 * the binding, routes taps to other screens. The team button first queries the user's team and
 * then picks one of three screens from the response. Each request is tied to the fragment's
 * DESTROY event, so responses arriving after destruction are dropped.
 */
package com.welvenor.ncommodity.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelFragment
import com.welvenor.baselib.ui.MApplication
import com.welvenor.baselib.util.IntentUtils
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.api.LoginApi
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity
import com.welvenor.ncommodity.databinding.FragmentMineBinding
import com.welvenor.ncommodity.ui.message.MessageActivity
import com.welvenor.ncommodity.ui.mine.address.AddressManagerActivity
import com.welvenor.ncommodity.ui.mine.car.MyCarActivity
import com.welvenor.ncommodity.ui.mine.dispatch.CommissionRateActivity
import com.welvenor.ncommodity.ui.mine.dispatch.DriversManagerActivity
import com.welvenor.ncommodity.ui.mine.password.SetLoginPasswordActivity
import com.welvenor.ncommodity.ui.mine.setting.SettingActivity
import com.welvenor.ncommodity.ui.mine.team.TeamDetailActivity
import com.welvenor.ncommodity.ui.mine.team.TeamManagerNoTeamActivity
import com.welvenor.ncommodity.ui.mine.team.TeamManagerOwnerActivity
import com.welvenor.ncommodity.ui.mine.wallet.WalletListActivity
import com.welvenor.ncommodity.viewmodel.UserInfoVModel
import com.trello.rxlifecycle2.android.FragmentEvent
import org.jetbrains.anko.support.v4.startActivity

/**
 * 我的页面
 */
class MineFragment : BaseModelFragment<UserInfoVModel, FragmentMineBinding>(), View.OnClickListener {
    
    override fun getContentView(): Int = R.layout.fragment_mine

    /**
     * The ViewModel is scoped to the host activity, so other fragments in that activity get the
     * same instance; this needs the fragment to be attached.
     */
    override fun initViewModel(): UserInfoVModel =
        ViewModelProviders.of(requireActivity()).get(UserInfoVModel::class.java)

    override fun onSubscribeUi() {

    }

    override fun initData() {
    }

    override fun initUI() {
        // The layout reads doClick for its click handlers, so every tap arrives in onClick below.
        mBinding.doClick = this
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the fragment, so data changed in screens opened from here
        // is reloaded.
        doGetUserInfo()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_setting -> {
                startActivity<SettingActivity>()
            }
            R.id.iv_edit -> {
                startActivity<PersonalInfomationActivity>()
            }
            R.id.iv_message -> {
                startActivity<MessageActivity>()
            }
            R.id.tv_scan -> {
                ToastUtils.showShort("功能建设中")
            }
            R.id.tv_wallet -> {
                startActivity<WalletListActivity>()
            }

            R.id.tv_update_password -> {
                startActivity<SetLoginPasswordActivity>()
            }
            R.id.tv_my_drivers->{
                startActivity<DriversManagerActivity>()
            }
            R.id.tv_service -> {
                // The phone number comes from the cached user, which doGetUserInfo refreshes on
                // each resume.
                val user = UserInfoCache.get()
                startActivity(IntentUtils.getDialIntent(user.merchant.merchantTel))
            }
            R.id.tv_invite -> {
                ToastUtils.showShort("邀请好友")
            }
            R.id.tv_out -> {
                // Logging out is handed entirely to the application object.
                MApplication.getInstance().gotoLogin()
            }
            R.id.tv_address -> {
                startActivity<AddressManagerActivity>()
            }
            R.id.tv_team -> {
                doTeamDetail()
            }
            R.id.tv_driver_dispatch -> {
                startActivity<DriversManagerActivity>()
            }
            R.id.tv_commission_rate -> {
                startActivity<CommissionRateActivity>()
            }
            R.id.tv_my_car -> {
                startActivity<MyCarActivity>()
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun doGetUserInfo() {
        // A null argument is passed to getUserInfo; what it selects is decided by LoginApi.
        RetrofitApiFactory.createApi(LoginApi::class.java)
                .getUserInfo(null)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<UserInfo>>(this) {
                    override fun onSuccess(data: BaseData<UserInfo>) {
                        // A response with null data leaves both the cache and the bound item
                        // unchanged.
                        data.data?.apply {
                            UserInfoCache.put(this)
                            mBinding.item = this
                        }
                    }

                    // The wallet request waits until the user request completes, so it reads the
                    // freshly cached user. If the data was null, the check falls back to whatever
                    // was cached earlier.
                    override fun onComplete() {
                        val info = UserInfoCache.get()
                        if (!info.isScaner) {
                            doWalletInfo()
                        }
                    }
                })
    }

    /**
     * 查询余额信息
     */
    private fun doWalletInfo() {
        // This follows the same request chain as doGetUserInfo: it is bound to DESTROY and passes
        // a null argument.
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .getWalletInfo(null)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<WalletInfoEntity>>(this) {
                    override fun onSuccess(data: BaseData<WalletInfoEntity>) {
                        data.data?.apply {
                            // With null data the previous wallet binding stays on screen.
                            mBinding.wallet = this
                        }

                    }
                })
    }

    /**
     * 查询车队详情
     */
    private fun doTeamDetail() {
        // The progress indicator is shown before the request starts, so a tap gets feedback while
        // the team lookup is pending.
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getCarTeamDetailByUser(UserInfoCache.get().id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<CarTeamDetailEntity>>(this) {
                    override fun onSuccess(data: BaseData<CarTeamDetailEntity>) {
                        data.data?.apply {
                            // Ownership is decided by comparing ids. For example, if the team's
                            // userId equals the cached id, the owner management screen opens with
                            // team_id. Otherwise the detail screen opens, marked as joined.
                            if (userId == UserInfoCache.get().id) {
                                startActivity<TeamManagerOwnerActivity>("team_id" to id)
                            } else {
                                startActivity<TeamDetailActivity>("is_joined" to true,"team_id" to id)
                            }

                        }

                    }

                    override fun onFail(data: BaseData<CarTeamDetailEntity>?) {
                        // Only a failure carrying errcode 900000 opens the no-team screen. Other
                        // error codes and a null response start no screen here.
                        if (data != null && data.errcode == 900000) {
                            startActivity<TeamManagerNoTeamActivity>()
                        }
                    }
                })
    }

    companion object {
        /**
         * The tag is the fully qualified class name.
         */
        val TAG: String = MineFragment::class.java.name
    }

}
