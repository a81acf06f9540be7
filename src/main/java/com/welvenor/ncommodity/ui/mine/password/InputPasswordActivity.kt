/*
 * Runs a two-step six-digit payment-password flow: an instance opened with CONFIRM_PASSWORD
 * collects the current password, then starts a second instance with UPDATE_PASSWORD and that value
 * as PASSWORD_OLD and finishes itself. The second instance collects the new password and submits
 * the old and new values through WalletApi. A hidden EditText holds the real input, and six
 * indicator views are shown or hidden to match its length. The mode is read from the launching
 * intent in initUI and again when the sixth digit arrives.
 */
package com.welvenor.ncommodity.ui.mine.password

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.MD5
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.databinding.ActivityPasswordInputBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.startActivity

class InputPasswordActivity : BaseActivity<ActivityPasswordInputBinding>() {

    /**
     * When true, the next text change resets it and repaints the border and lines through
     * refreshPwdUI.
     */
    private var isPwdError = false

    private var mEtPwdReal: EditText? = null

    /**
     * The six indicator views, in order, that refreshPwdUI recolours together.
     */
    private val lines = ArrayList<View>()

    /**
     * Filled only outside CONFIRM_PASSWORD mode, but updatePassword reads PASSWORD_OLD from the
     * intent again instead.
     */
    private var passwordOld: String? = null

    /**
     * Intent extra keys and the mode values that PASSWORD_OPTION can hold.
     */
    companion object {
        const val PASSWORD_OPTION = "password_option"
        const val CONFIRM_PASSWORD = "confirm_password"
        const val UPDATE_PASSWORD = "update_password"
        //此时输入记得密码
        const val PASSWORD_OLD = "password_old"
    }

    private var passwordOption: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_password_input
    }

    /**
     * Any option other than CONFIRM_PASSWORD, including a missing extra, gets the set-new-password
     * texts.
     */
    override fun initUI() {

        passwordOption = intent.getStringExtra(PASSWORD_OPTION)

        if (TextUtils.equals(passwordOption, CONFIRM_PASSWORD)) {
            mBinding.tvTitle.setText("修改支付密码")
            mBinding.tvRemark.setText("请输入付款密码以验证身份")
        } else {
            mBinding.tvTitle.setText("设定支付密码")
            mBinding.tvRemark.setText("请设定新的支付密码，用于付款验证")
            // Clearing the right title removes the header shortcut in the second step.
            mBinding.header.setRightTitle("")
            passwordOld = intent.getStringExtra(PASSWORD_OLD)
        }

        mEtPwdReal = mBinding.etPwdReal

        // The order here must match the digit order, because refreshPwdUI treats the list as one
        // group.
        lines.add(mBinding.etPwd1)
        lines.add(mBinding.etPwd2)
        lines.add(mBinding.etPwd3)
        lines.add(mBinding.etPwd4)
        lines.add(mBinding.etPwd5)
        lines.add(mBinding.etPwd6)

        // 输入密码
        mEtPwdReal!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 输入密码错误，进行清除
                if (isPwdError) {
                    // Reset the flag before repainting so the border returns to the normal state.
                    isPwdError = false
                    refreshPwdUI()
                }
                // Drops leading and trailing characters at or below a space, so the count reflects
                // only the typed digits.
                val value = s.toString().trim { it <= ' ' }
                mEtPwdReal?.takeIf {
                    it.id == R.id.et_pwd_real

                }?.let { _ ->
                    val cs = value.toCharArray()
                    // Shows indicators 0 to length-1; indexes past 5 fall through the when and
                    // show nothing.
                    for (i in cs.indices) {
                        when (i) {
                            0 -> mBinding.etPwd1.setVisibility(View.VISIBLE)
                            1 -> mBinding.etPwd2.setVisibility(View.VISIBLE)
                            2 -> mBinding.etPwd3.setVisibility(View.VISIBLE)
                            3 -> mBinding.etPwd4.setVisibility(View.VISIBLE)
                            4 -> mBinding.etPwd5.setVisibility(View.VISIBLE)
                            5 -> mBinding.etPwd6.setVisibility(View.VISIBLE)
                        }
                    }
                    // Hides the rest; for example, 3 characters leaves etPwd1-3 visible and
                    // etPwd4-6 invisible.
                    clearTextView(cs.size, mBinding.etPwd1, mBinding.etPwd2, mBinding.etPwd3, mBinding.etPwd4, mBinding.etPwd5, mBinding.etPwd6)

                    // Acts only at exactly six characters, so the step runs once for each time the
                    // length reaches six.
                    if (cs.size == 6) {

                        // With UPDATE_PASSWORD the second entry is submitted; in any other mode
                        // the entry is carried into a new instance as the old password.
                        if (intent.getStringExtra(PASSWORD_OPTION) == UPDATE_PASSWORD) {
                            val oldP = intent.getStringExtra(PASSWORD_OLD)
                            updatePassword(oldP!!, value)
                        } else {
                            startActivity<InputPasswordActivity>(PASSWORD_OPTION to UPDATE_PASSWORD, PASSWORD_OLD to value)
                            finish()
                        }
                    }
                }
            }
        })

        // The header's right action leaves this flow for SetWalletPasswordActivity.
        findViewById<Header>(R.id.header).setRightTitleListener(View.OnClickListener {
            startActivity<SetWalletPasswordActivity>()
            finish()
        })
    }

    /**
     * Both new-password arguments and the old password are MD5-hashed before sending.
     */
    private fun updatePassword(oldP: String, newP: String) {
        showProgress("")
        // The call is bound to DESTROY so results stop arriving after the screen closes; on
        // success it shows a toast and closes the screen.
        RetrofitApiFactory.createApi(WalletApi::class.java)
                .updateWalletPassword(MD5.GetMD5Code(newP), MD5.GetMD5Code(newP), MD5.GetMD5Code(oldP))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        ToastUtils.showShort("修改成功")
                        finish()
                    }
                })
    }

    /**
     * The caller must pass at least six views, because indexes 0 to 5 are always read; length 0
     * hides all six.
     */
    fun clearTextView(length: Int, vararg editTexts: ImageView) {
        for (i in 0..5) {
            if (i > length - 1) {
                editTexts[i].visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Chooses the border drawable and a single line colour from isPwdError and applies that colour
     * to every view in lines.
     */
    private fun refreshPwdUI() {
        val lineColor: Int
        if (isPwdError) {
            lineColor = 0x3BF300
            mBinding.llPwdBorder.setBackgroundResource(R.drawable.sharemall_stroke_1dp_c40d00_solid_ff)
        } else {
            lineColor = 0x656566
            mBinding.llPwdBorder.setBackgroundResource(R.drawable.sharemall_stroke_1dp_9a9a9a_solid_ff)
        }

        for (line in lines) {
            line.setBackgroundColor(lineColor)
        }
    }

    override fun initData() {
    }

}
