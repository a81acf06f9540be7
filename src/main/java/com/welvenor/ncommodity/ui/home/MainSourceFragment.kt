/*
 * Shows the freight-source home tab: a banner carousel loaded from the server and a two-column
 * grid of options picked by the cached user's role. initUI builds the grid adapter and initData
 * fills it, so initData depends on the adapter already existing. Each tap reads the role again
 * from UserInfoCache. It either opens CommoditySourceListActivity with "title" and "role" extras,
 * or it opens the dialer or the scan screen. For the "py_driver_user" role, each resume queues a
 * delayed transport-status request; a positive reply sets the shared isTransport flag and
 * broadcasts a location-upload intent.
 */
package com.welvenor.ncommodity.ui.home

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelFragment
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.IntentUtils
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.custom.OptionEntity
import com.welvenor.ncommodity.data.entity.home.BannerEntity
import com.welvenor.ncommodity.databinding.FragmentMainSourceBinding
import com.welvenor.ncommodity.viewmodel.UserInfoVModel
import com.welvenor.ncommodity.widget.BannerViewHolder
import com.welvenor.ncommodity.widget.DividerGridItemDecoration
import com.welvenor.ncommodity.ui.home.source.CommoditySourceListActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder
import org.jetbrains.anko.support.v4.startActivity

/**
 * <p>
 * 说明：货源模块
 *
 */
class MainSourceFragment :
    BaseModelFragment<UserInfoVModel, FragmentMainSourceBinding>() {

    /**
     * Created in initUI and filled in initData through a safe call, so if initData ran first the
     * option list would be dropped without any error.
     */
    private var optionsAdapter: BaseRViewAdapter<OptionEntity, BaseViewHolder<*>>? = null

    /**
     * This is lateinit, so reading it before initUI assigns it throws.
     */
    private lateinit var rvOptions: RecyclerView

    override fun getContentView(): Int {
        return R.layout.fragment_main_source
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initViewModel(): UserInfoVModel {
        // Scoped to the hosting activity, so every fragment of that activity that asks for
        // UserInfoVModel gets this same instance.
        return ViewModelProviders.of(requireActivity())
            .get(UserInfoVModel::class.java)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reapplies the immersion bar each time the fragment is shown again through show/hide.
        if (!hidden) {
            initImmersionBar()
        }
    }

    override fun onSubscribeUi() {

    }

    override fun initUI() {
        (requireView().findViewById(R.id.banner) as MZBannerView).delayedTime = 5000
        (requireView().findViewById(R.id.banner) as MZBannerView).duration = 1500
        rvOptions = mBinding.rvOption
        // Two columns, so the four options added in initData form a 2x2 grid.
        rvOptions.layoutManager = GridLayoutManager(context, 2)
        rvOptions.addItemDecoration(DividerGridItemDecoration(context, RecyclerView.VERTICAL, R.color.gray_CC))
        optionsAdapter = object : BaseRViewAdapter<OptionEntity, BaseViewHolder<*>>(context) {
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<OptionEntity>(binding) {
                    override fun doClick(v: View) {
                        super.doClick(v)
                        // Dispatches on the same role names as initData; for any other role a tap
                        // does nothing.
                        when (UserInfoCache.get().role.roleName) {
                            "py_com_user" -> {
                                // All three list titles start the same activity with the same
                                // extras, so these branches differ only in the title they pass.
                                if (TextUtils.equals(getItem(position).title, "整车货源")) {
                                    startActivity<CommoditySourceListActivity>(
                                        "title" to getItem(position).title,
                                        "role" to "py_com_user"
                                    )
                                } else if (TextUtils.equals(getItem(position).title, "大宗货物")) {
                                    startActivity<CommoditySourceListActivity>(
                                        "title" to getItem(position).title,
                                        "role" to "py_com_user"
                                    )
                                } else if (TextUtils.equals(getItem(position).title, "已关闭货源")) {
                                    startActivity<CommoditySourceListActivity>(
                                        "title" to getItem(position).title,
                                        "role" to "py_com_user"
                                    )
                                } else {
                                    // Any other title, which is "联系客服" in the list from initData,
                                    // opens the dialer with the merchant's phone number.
                                    startActivity(IntentUtils.getDialIntent(UserInfoCache.get().merchant.merchantTel))
                                }
                            }
                            "py_driver_user" -> {
                                if (TextUtils.equals(getItem(position).title, "整车货源")) {
                                    startActivity<CommoditySourceListActivity>(
                                        "title" to getItem(position).title,
                                        "role" to "py_driver_user"
                                    )
                                } else if (TextUtils.equals(getItem(position).title, "大宗货物")) {
                                    startActivity<CommoditySourceListActivity>(
                                        "title" to getItem(position).title,
                                        "role" to "py_driver_user"
                                    )
                                } else if (TextUtils.equals(getItem(position).title, "指派货源")) {
                                    startActivity<CommoditySourceListActivity>(
                                        "title" to getItem(position).title,
                                        "role" to "py_driver_user"
                                    )
                                } else {
                                    // The fourth driver option opens QRCodeScanActivity with no
                                    // extras.
                                    startActivity<QRCodeScanActivity>()
                                }
                            }
                        }

                    }
                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_source_options
            }
        }
        rvOptions.adapter = optionsAdapter
    }

    override fun initData() {
        // The banner request runs asynchronously, so the grid is filled before the banners arrive.
        doBanner()
        val list: ArrayList<OptionEntity> = ArrayList()
        // With no role, the adapter is never given data and the grid stays empty, and the user
        // sees a toast.
        if (null != UserInfoCache.get().role) {
            // An unrecognised role name falls through both branches, so an empty list is set.
            when (UserInfoCache.get().role.roleName) {
                "py_com_user" -> {
                    list.add(OptionEntity(R.mipmap.ic_driver_option_all_car, "整车货源"))
                    list.add(OptionEntity(R.mipmap.ic_driver_option_big, "大宗货物"))
                    list.add(OptionEntity(R.mipmap.ic_owner_option_finish, "已关闭货源"))
                    list.add(OptionEntity(R.mipmap.ic_commodity_service, "联系客服"))
                }
                "py_driver_user" -> {
                    list.add(OptionEntity(R.mipmap.ic_driver_option_all_car, "整车货源"))
                    list.add(OptionEntity(R.mipmap.ic_driver_option_big, "大宗货物"))
                    list.add(OptionEntity(R.mipmap.ic_driver_option_appoint, "指派货源"))
                    list.add(OptionEntity(R.mipmap.ic_main_scan, "扫码接单"))
                }
            }
            optionsAdapter?.setData(list)

        } else {

            ToastUtils.showShort("无法识别您的身份")

        }

    }

    private fun doBanner() {
        // Bound until DESTROY, so the success callback is not delivered after the fragment is
        // destroyed, when requireView would fail.
        RetrofitApiFactory.createApi(HomeApi::class.java)
            .getBanners(0, 5000, "BANNER")
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                override fun onSuccess(data: BaseData<PageEntity<BannerEntity>>) {
                    // If the response body or its list is null, the banner is left as it was.
                    data.data?.list?.let {

                        (requireView().findViewById(R.id.banner) as MZBannerView)
                            .setPages(it, MZHolderCreator<MZViewHolder<BannerEntity>> {
                                // Each page gets a new BannerViewHolder to render one
                                // BannerEntity.
                                BannerViewHolder()
                            })
                    }
                }
            })
    }

    /**
     * Companion members are static, so they are shared by all instances and outlive any single
     * fragment.
     */
    companion object {

        /**
         * 是否运送中
         */
        var isTransport: Boolean = false

        val TAG: String = MainSourceFragment::class.java.name
    }

    override fun onResume() {
        super.onResume()
        //判断角色
        if (null != UserInfoCache.get().role) {
            // Only drivers have their transport status polled; other roles schedule nothing.
            if (UserInfoCache.get().role.roleName == "py_driver_user") {
                // Each resume posts a new 8000 ms task. For example, resuming twice within 8
                // seconds sends two status requests.
                Handler().postDelayed(Runnable { doDriverTransport() }, 8000)

            }
        }
    }

    private fun doDriverTransport() {
        RetrofitApiFactory.createApi(HomeApi::class.java)
            .getDriverTransport(UserInfoCache.get().id)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    // The reply is judged by its errmsg text: exactly "false" means not
                    // transporting, and nothing is done. Any other value counts as in transport.
                    if (data.errmsg.equals("false")) {

                    } else {
                        isTransport = true
                        //调用上传位置广播事件
                        try {
                            // An implicit broadcast identified only by this action string, so only
                            // receivers registered for this action get it.
                            val intent = Intent("com.welvenor.ncommodity.RECEIVER_LOCATION")
                            intent.putExtra("LOCATION_UP", true)
                            // Sends the cached user id along, so the receiver knows whose location
                            // to upload.
                            intent.putExtra("LOCATION_USER_ID", UserInfoCache.get().id)
                            // If the fragment is no longer attached, activity is null and no
                            // broadcast is sent.
                            activity?.sendBroadcast(intent)
                        } catch (e: Exception) {
                            Log.e("LocationException", e.toString())
                        }

                    }
                }

                // On failure, isTransport is left unchanged and no broadcast is sent.
                override fun onFail(data: BaseData<Any>) {

                }

                // Network errors are handled the same way as onFail: the flag and broadcast are
                // left untouched.
                override fun onError(e: Throwable) {

                }
            })

    }
}
