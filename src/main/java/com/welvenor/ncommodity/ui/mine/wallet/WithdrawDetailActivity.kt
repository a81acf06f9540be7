/*
 * Shows the details of one withdrawal record. The record id comes from the BUSINESS_ID intent
 * extra. Without that id the screen closes with a toast. Otherwise the id is fetched from the
 * wallet API and the result is assigned to the layout's data binding, which renders the fields.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.text.TextUtils
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity
import com.welvenor.ncommodity.databinding.ActivityWithdrawDetailBinding
import com.trello.rxlifecycle2.android.ActivityEvent

/*
    提现明细
 */
class WithdrawDetailActivity : BaseActivity<ActivityWithdrawDetailBinding>() {

    companion object {
        /**
         * The intent extra key that holds the record id.
         */
        const val businessId = "BUSINESS_ID"
    }

    override fun initUI() {

    }

    override fun initData() {
        // A missing or empty id shows a toast and closes the screen without any request.
        if (TextUtils.isEmpty(intent.getStringExtra(businessId))) {
            ToastUtils.showShort("未找到该流水明细")
            finish()
        } else {
            intent.getStringExtra(businessId)?.let { doWithdrawDetail(it) }
        }
    }
    /*
        提现明细
    */
    private fun doWithdrawDetail(accountId: String) {
        // The returned entity is bound to mBinding.detail, which may be null if the response
        // carries no data.
        showProgress("")
        RetrofitApiFactory.createApi(WalletApi::class.java)
            .doWithDrawDetail(accountId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<WithdrawDetailListEntity>>(this) {
                override fun onSuccess(data: BaseData<WithdrawDetailListEntity>) {
                    mBinding.detail = data.data
                }
            })
    }

    override fun getContentView(): Int {
        return R.layout.activity_withdraw_detail
    }
}
