/*
 * Sends money from the user's wallet balance to a recipient identified by name and phone. On start
 * it loads wallet info only to show the available balance. Tapping commit validates the form, then
 * either asks the user to set a payment password or opens a pay dialog. The password typed in that
 * dialog goes to doTransfer, which hashes it and posts the transfer using the field values read at
 * that moment; success closes the screen. Both requests are bound to the activity's destroy event,
 * so their results are not delivered after the screen is gone.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.view.View

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity
import com.welvenor.ncommodity.databinding.ActivityTransferBinding
import com.welvenor.ncommodity.ui.mine.password.SetWalletPasswordActivity
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.welvenor.ncommodity.widget.PayDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import kotlinx.android.synthetic.main.activity_transfer.*

import org.jetbrains.anko.startActivity

/**
 * Description :转账
 */
class TransferActivity : BaseActivity<ActivityTransferBinding>() {
    /**
     * Built anew on every successful commit tap; being lateinit, it exists only after the first
     * time initPayDialog runs.
     */
    private lateinit var payDialog: PayDialog
    override fun initUI() {}
    override fun initData() {
        doWalletInfo()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_commit -> {
                // Checks run in the order amount, name, phone, and only the first empty field is
                // reported, using its own hint as the message; the remark field is optional.
                if (et_amount.text.isEmpty()) {
                    ToastUtils.showShort(et_amount.hint.toString())
                } else if (et_name.text.isEmpty()) {
                    ToastUtils.showShort(et_name.hint.toString())
                } else if (et_phone.text.isEmpty()) {
                    ToastUtils.showShort(et_phone.hint.toString())
                } else {
                    var userInfo = UserInfoCache.get()
                    // paymentPassword acts as a flag: only a value that Strings.toInt turns into 1
                    // counts as set, so any other value routes to the confirm dialog.
                    if (Strings.toInt(userInfo.paymentPassword) != 1) {
                        ConfirmDialog(context)
                            .setContentText("您还未设置余额支付密码，请先去设置密码")
                            .setConfirmListener {
                                // After setting a password the user must come back and tap commit
                                // again; nothing resumes the transfer automatically.
                                startActivity<SetWalletPasswordActivity>()
                            }
                            .show()
                    } else {
                        initPayDialog()
                    }
                }
            }
        }
    }

    private fun initPayDialog() {
        payDialog = PayDialog(context)
        payDialog.setPasswordCallback(object : PayDialog.PasswordCallback {
            override fun callback(password: String?) {
                doTransfer(password!!)
            }
        })
        // The dialog shows the raw amount text exactly as typed, without formatting.
        payDialog.setMoney(et_amount.text.toString())
        payDialog.clearPasswordText()
        payDialog.show()
    }

    private fun doTransfer(password: String) {
        showProgress("")
        var walletApi = RetrofitApiFactory.createApi(WalletApi::class.java)
        var sellerUsername = et_name.text.toString()
        var sellerPhone = et_phone.text.toString()
        var listPrice = et_amount.text.toString()
        var remark = et_remark.text.toString()
        // Only the MD5 hash of the entered password is sent in the request.
        var paymentPassword = MD5.GetMD5Code(password)

        // Argument order must match doWalletTransfer: name, phone, amount, remark, hashed
        // password.
        walletApi.doWalletTransfer(sellerUsername, sellerPhone, listPrice, remark, paymentPassword)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(t: BaseData<Any>) {
                    ToastUtils.showShort("转账成功")
                    // The screen closes only on success; other outcomes are handled by
                    // FastObserver.
                    finish()
                }
            })
    }

    private fun doWalletInfo() {
        showProgress("")
        RetrofitApiFactory.createApi(WalletApi::class.java).getWalletInfo(null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<WalletInfoEntity>>(this) {
                override fun onSuccess(t: BaseData<WalletInfoEntity>) {
                    // When data is null, the balance label keeps whatever text the layout gives
                    // it.
                    t.data?.let {
                        tv_balance.text = "可用余额¥" + it.availableBalance
                    }
                }
            })
    }

    override fun getContentView(): Int {
        return R.layout.activity_transfer
    }
}
