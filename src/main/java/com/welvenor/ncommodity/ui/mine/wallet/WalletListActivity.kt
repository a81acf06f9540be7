/*
 * Lists the user's wallets in a pull-to-refresh recycler supplied by BaseXRecyclerActivity. initUI
 * chooses the header's right button by role and wires up the recycler and an adapter whose item
 * taps open the withdrawal or wallet screen for that row's id. initData triggers a refresh, and
 * doListData then fetches wallet info and hands its list to showData.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletListEntity
import com.welvenor.ncommodity.databinding.ActivityWalletListBinding
import com.welvenor.ncommodity.ui.mine.password.InputPasswordActivity
import com.trello.rxlifecycle2.android.ActivityEvent

import kotlinx.android.synthetic.main.activity_wallet_list.*

import org.jetbrains.anko.startActivity

/**
 * Description : 钱包列表
 */
class WalletListActivity : BaseXRecyclerActivity<ActivityWalletListBinding, WalletListEntity>() {

    /**
     * Only the "py_driver_user" role gets the bank card title here; every other role keeps the
     * header's default right title.
     */
    override fun initUI() {
        var userInfo = UserInfoCache.get()
        when (userInfo.role.roleName) {
            "py_driver_user" -> header.setRightTitle("绑定银行卡")
        }
        mBinding.header.setRightTitleListener(
            View.OnClickListener {
                // The role is read again when the button is tapped instead of being reused from
                // setup, so the cache's current value decides.
                var userInfo = UserInfoCache.get()
                when (userInfo.role.roleName) {
                    "py_driver_user" -> startActivity<BankListActivity>()
                    else -> startActivity<InputPasswordActivity>("password_option" to "confirm_password")
                }
            }
        )
        xRecyclerView = mBinding.xrvData
        xRecyclerView.layoutManager = LinearLayoutManager(this)
        // The activity itself is the loading listener, so pull gestures reach the handlers it
        // inherits.
        xRecyclerView.setLoadingListener(this)
        // Rows use item_wallet_list, and field binding is left to BaseViewHolder's default
        // bindData.
        adapter = object : BaseRViewAdapter<WalletListEntity, BaseViewHolder<*>>(this) {
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_wallet_list
            }

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<WalletListEntity>(binding) {
                    override fun bindData(item: WalletListEntity?) {
                        super.bindData(item)
                    }

                    override fun doClick(view: View?) {
                        super.doClick(view)
                        when (view?.id) {
                            // A tap on tv_withdraw opens the withdrawal screen, and any other
                            // click routed here opens the wallet detail; both pass the row's id as
                            // wallet_id.
                            R.id.tv_withdraw -> startActivity<WithdrawActivity>("wallet_id" to getItem(position).id)
                            else -> startActivity<WalletActivity>("wallet_id" to getItem(position).id)
                        }
                    }
                }
            }
        }
        xRecyclerView.adapter = adapter
    }

    override fun initData() {
        // Loading starts through the recycler's refresh rather than a direct call to doListData.
        xRecyclerView.refresh()
    }

    override fun doListData() {
        // This is the same getWalletInfo call, with a null argument, that the transfer screen uses
        // for the balance; here the wallets come from its list field.
        RetrofitApiFactory.createApi(WalletApi::class.java).getWalletInfo(null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<WalletInfoEntity>>(this@WalletListActivity) {
                override fun onSuccess(t: BaseData<WalletInfoEntity>) {
                    // The whole list is passed at once, and no page parameter is sent, so every
                    // refresh reloads all wallets.
                    showData(t.data.list)
                }
            })
    }

    override fun getContentView(): Int {
        return R.layout.activity_wallet_list
    }
}
