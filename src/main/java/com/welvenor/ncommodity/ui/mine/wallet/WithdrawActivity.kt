/*
 * Lets the merchant withdraw wallet balance to a chosen bank card. When it opens, it loads the
 * available balance and fills the amount field with it. A text watcher shows the net amount after
 * the cached withdrawal rate. The bank card arrives through onActivityResult from
 * BankListActivity. The commit button runs a chain of checks, then opens a PayDialog. The password
 * entered there is hashed and sent with the card fields, the typed amount and the WALLET_ID extra.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity
import com.welvenor.ncommodity.databinding.ActivityWithdrawBinding
import com.welvenor.ncommodity.ui.mine.password.SetWalletPasswordActivity
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.welvenor.ncommodity.widget.PayDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.internals.AnkoInternals
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/*
    提现
 */
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {

    /**
     * WALLET_ID is read from the launching intent and sent with the request. BANK_BACK is the
     * request code matched in onActivityResult. BANK_SELECT is passed to BankListActivity as both
     * key and value. BANK_INFO is the key of the card returned in the result.
     */
    companion object {
        const val WALLET_ID: String = "wallet_id"
        const val BANK_BACK: Int = 101
        const val BANK_SELECT: String = "bank_select"
        const val BANK_INFO: String = "bank_info"
    }

    /**
     * Set only by doWalletInfo. Until that call succeeds it stays 0, so the commit check rejects
     * every attempt.
     */
    private var balanceAvailable = 0f               //可提现金额
    private var bankEntity: BankListEntity? = null  //选择的银行卡
    private lateinit var payDialog: PayDialog       //余额支付弹窗
    /**
     * Recomputed on every edit of the amount field and only shown on screen. The withdraw request
     * sends the typed amount, not this value.
     */
    private var amountTrue: String? = null  //实际提现金额

    override fun initUI() {
        // The header's right title opens the withdrawal record list.
        findViewById<Header>(R.id.header).setRightTitleListener {
            AnkoInternals.internalStartActivity(this, WithdrawRecordActivity::class.java, emptyArray()) }
    }


    override fun initData() {
        // txRate is a fraction, shown here as a percentage. For example, "0.1" becomes 0.1 × 100
        // and reads "10.0 %".
        findViewById<TextView>(R.id.tv_tx_rate).text = "${Strings.toFloat(UserInfoCache.get().merchant.txRate) * 100} %"
        findViewById<EditText>(R.id.et_amount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text that parses as a decimal produces a net amount. Anything
                // else shows ¥0.
                if (s?.length!! > 0 && s.toString().toBigDecimalOrNull() != null)  {
                    // The net amount is amount × (1 − rate). With 100 and rate 0.1, (1 − 0.1f)
                    // prints as "0.9", and 100 × 0.9 gives "90.0".
                    amountTrue = s.toString().toBigDecimal().multiply(
                        (1 - Strings.toFloat(UserInfoCache.get().merchant.txRate)).toString().toBigDecimal()).toPlainString()
                    findViewById<TextView>(R.id.tv_tx_value)
                        .text = "¥${amountTrue}"
                } else {
                    findViewById<TextView>(R.id.tv_tx_value).text = "¥0"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        doWalletInfo()
        // throttleFirst keeps the first tap and drops any further taps within 2 seconds. This
        // avoids opening several pay dialogs.
        RxView.clicks(mBinding.tvCommit)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // The checks run in order, and the first one that fails shows a toast and ends
                // this click. The order is: balance loaded and positive, amount entered, amount
                // not above balance, card chosen, payment password set.
                if (balanceAvailable <= 0)  {
                    ToastUtils.showShort("余额不足")
                    return@subscribe
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_amount)
                        .text.toString())) {
                    ToastUtils.showShort("请输入余额")
                    return@subscribe
                }
                if (Strings.toFloat(findViewById<EditText>(R.id.et_amount)
                        .text.toString()) > balanceAvailable) {
                    ToastUtils.showShort("大于可提现金额")
                    return@subscribe
                }
                if (bankEntity == null) {
                    ToastUtils.showShort("请选择银行卡")
                    return@subscribe
                }
                // A paymentPassword flag other than 1 means no wallet password is set. In that
                // case the user is offered the page that sets one instead of the pay dialog.
                if (Strings.toInt(UserInfoCache.get().paymentPassword) != 1) {
                    ConfirmDialog(context)
                        .setContentText("您还未设置余额支付密码，请先去设置密码")
                        .setConfirmListener(View.OnClickListener {
                            AnkoInternals.internalStartActivity(this@WithdrawActivity, SetWalletPasswordActivity::class.java, emptyArray())
                        })
                        .show()
                    return@subscribe
                }
                // Reached only when every check above has passed.
                initPayDialog()
            }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.ll_select_bank -> {
                // Opens the bank list for a result. The chosen card comes back in onActivityResult
                // under BANK_INFO.
                AnkoInternals.internalStartActivityForResult(this, BankListActivity::class.java, BANK_BACK, arrayOf(BANK_SELECT to BANK_SELECT))
            }
        }
    }

    internal fun initPayDialog() {
        // A new dialog is built on each commit and replaces the field, so the callback and amount
        // always match the current input.
        payDialog = PayDialog(context)
        payDialog.setPasswordCallback(object : PayDialog.PasswordCallback {
            override fun callback(password: String) {
                doWithdraw(password)
            }
        })
        payDialog.setMoney(findViewById<EditText>(R.id.et_amount).text.toString())
        payDialog.clearPasswordText()
        payDialog.show()
    }
    /*
        提现申请
    */
    private fun doWithdraw(password: String) {
        // The request carries the selected card's fields, the raw typed amount and the MD5 of the
        // password. The wallet id comes from the WALLET_ID extra.
        showProgress("提现申请处理中，请稍后")
        RetrofitApiFactory.createApi(WalletApi::class.java)
            .doWithDrawApply(
                bankEntity?.accountHolder,
                bankEntity?.accountNumber,
                bankEntity?.accountCode,
                bankEntity?.accountBank,
                findViewById<EditText>(R.id.et_amount).text.toString(),
                MD5.GetMD5Code(password),
                intent.getStringExtra(WALLET_ID).toString()
            ).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                // On success, the confirmation toast and finish() run 5 seconds later.
                override fun onSuccess(data: BaseData<Any>) {
                    Handler().postDelayed({
                        ToastUtils.showShort("提现申请已提交")
                        finish()
                    }, 5000)
                }

                // The progress indicator also stays up for 5 seconds after the stream completes.
                // This keeps it visible until the delayed finish.
                override fun onComplete() {
                    Handler().postDelayed({
                        hideProgress()
                    }, 5000)
                }
            })
    }
    /*
        获取钱包信息
     */
    private fun doWalletInfo() {
        // Fetches the wallet, stores the available balance and shows it.
        showProgress("")
        RetrofitApiFactory.createApi(WalletApi::class.java)
            .getWalletInfo(null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose()).subscribe(object : FastObserver<BaseData<WalletInfoEntity>>(this) {
                override fun onSuccess(data: BaseData<WalletInfoEntity>) {
                    val it = data.data
                    it?.let {
                            // Both the check value and the displayed text come from the same
                            // availableBalance field.
                            balanceAvailable = Strings.toFloat(it.availableBalance)
                            findViewById<TextView>(R.id.tv_available_balance)
                                .text = "可提现金额：${it.availableBalance}"
                            // Prefills the field with the full balance. This also fires the text
                            // watcher, so the net amount appears at once.
                            findViewById<EditText>(R.id.et_amount).setText(it.availableBalance.toString())
                        }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the bank list replaces bankEntity. A result without
        // BANK_INFO sets it to null and leaves the bank name text unchanged.
        if (requestCode == BANK_BACK && resultCode == Activity.RESULT_OK) {
            bankEntity = data?.getSerializableExtra(BANK_INFO) as BankListEntity?
            bankEntity?.let {
                findViewById<TextView>(R.id.tv_bank_name).text = it.accountBank
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_withdraw
    }
}
