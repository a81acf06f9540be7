/*
 * Shows the user's bound bank cards in a paged pull-to-refresh list, lets a card be unbound, and
 * can act as a picker that returns the tapped card. Loading runs through the BaseXRecyclerActivity
 * base: this activity is its loading listener, and the doListData override fetches the current
 * page and hands it to showData. The list is refreshed on every onResume, so a card added in
 * BindBankActivity appears on return. It is refreshed again after a successful unbind.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity
import com.welvenor.ncommodity.databinding.ActivityBankListBinding
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import org.jetbrains.anko.startActivity

class BankListActivity : BaseXRecyclerActivity<ActivityBankListBinding, BankListEntity>() {

    override fun getContentView(): Int = R.layout.activity_bank_list

    override fun initData() {
    }

    override fun initUI() {
        // The base class's list and adapter fields are filled here; onResume calls
        // xRecyclerView.refresh, so they must be set before that.
        xRecyclerView = mBinding.xrvData
        xRecyclerView.layoutManager = LinearLayoutManager(this)
        xRecyclerView.setLoadingListener(this)
        adapter = object : BaseRViewAdapter<BankListEntity, BaseViewHolder<*>>(this) {
            override fun layoutResId(viewType: Int): Int = R.layout.item_bank_list

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<BankListEntity>(binding) {
                    override fun doClick(view: View?) {
                        super.doClick(view)
                        when (view?.id) {
                            R.id.tv_bind_cancel -> {
                                // Unbinding asks for confirmation first; only the confirm button
                                // calls unbindBank with the tapped row's id.
                                ConfirmDialog(context)
                                        .setContentText("确定取消绑定吗")
                                        .setConfirmListener(
                                                object : View.OnClickListener {
                                                    override fun onClick(v: View) {
                                                        unbindBank(getItem(position).id)
                                                    }
                                                }).show()
                            }
                            else -> {
                                // Opened for picking a card: hand the tapped one back to the caller
                                if (!TextUtils.isEmpty(intent.getStringExtra("bank_select"))) {
                                    // This local intent shadows the activity's intent, which was
                                    // read just above; the tapped BankListEntity goes back under
                                    // "bank_info".
                                    val intent = Intent()
                                    intent.putExtra("bank_info", getItem(position))
                                    setResult(Activity.RESULT_OK, intent)
                                    // Finishing right after setResult delivers RESULT_OK to the
                                    // caller; without a non-empty "bank_select" extra, a plain row
                                    // tap does nothing.
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
        xRecyclerView.adapter = adapter
    }

    override fun doListData() {
        doBankList()
    }

    /**
     * Refreshing on each resume reloads the list after returning from BindBankActivity or any
     * other screen, and it also provides the first load, because initData is empty.
     */
    override fun onResume() {
        super.onResume()
        xRecyclerView.refresh()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_add -> {
                startActivity<BindBankActivity>()
            }
        }
    }

    private fun doBankList() {

        // The page number comes from PageUtil.toPage(startPage), with 10 cards per page; startPage
        // is held by the base class.
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .doBankList(PageUtil.toPage(startPage), 10)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<BankListEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<BankListEntity>>) {
                        // A null data body skips showData and leaves the list as it was.
                        data.data?.let {
                            showData(it.list)
                        }
                    }
                })
    }

    fun unbindBank(id: String) {
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .unbindBank(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        // After a successful unbind, the list is refreshed so the card no longer
                        // shows.
                        xRecyclerView.refresh()
                    }
                })
    }
}
