/*
 * Lets the user choose an account identity before registration. A default panel (`ll_default`)
 * means identity 3. Confirming the dialog swaps it for a selection panel (`ll_select`) with two
 * mutually exclusive radio buttons that map to 2 or 6. The next button opens `RegisterActivity`
 * with the chosen code, and back returns from the selection panel to the default one before
 * leaving.
 */
package com.welvenor.ncommodity.ui.login

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ActivitySelectIdentityBinding
import com.welvenor.ncommodity.widget.ConfirmDialog

import org.jetbrains.anko.startActivity

class SelectIdentityActivity : BaseActivity<ActivitySelectIdentityBinding>() {
    /**
     * Stays 0 until next is pressed, and each press sets it again from the current panel state.
     */
    private var identity: Int = 0
    override fun getContentView(): Int {
        return R.layout.activity_select_identity
    }

    override fun initUI() {
        // Each listener unchecks the other button when its own becomes checked, which keeps at
        // most one of the two selected.
        findViewById<RadioButton>(R.id.rb_dispatch_register).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    findViewById<RadioButton>(R.id.rb_owner).isChecked = false
                }
            }

        })
        findViewById<RadioButton>(R.id.rb_owner).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    findViewById<RadioButton>(R.id.rb_dispatch_register).isChecked = false
                }
            }

        })
        // The dispatch option starts checked, and its listener unchecks owner.
        findViewById<RadioButton>(R.id.rb_dispatch_register).isChecked = true
    }

    override fun initData() {
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_next -> {
                // While the default panel is visible the result is 3, whatever the radio buttons
                // show. For example, a user who never confirms the dialog registers with 3.
                if (findViewById<LinearLayout>(R.id.ll_default).visibility == View.VISIBLE) {
                    identity = 3
                } else {
                    if (findViewById<RadioButton>(R.id.rb_owner).isChecked) {
                        identity = 2
                    } else if (findViewById<RadioButton>(R.id.rb_dispatch_register).isChecked) {
                        identity = 6
                    } else {
                        ToastUtils.showShort("请选择身份")
                        return
                    }
                }
                if (identity != 0) {
                    startActivity<RegisterActivity>("identity" to identity)
                }
            }
            R.id.tv_trans_select -> {
                // Only the confirm action swaps the panels. If the dialog is dismissed any other
                // way, the default panel stays.
                ConfirmDialog(context)
                        .setContentText("如果您是司机,选择其它身份将无法进行正常接单!")
                        .setConfirmListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                findViewById<LinearLayout>(R.id.ll_default).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_select).visibility = View.VISIBLE
                            }
                        }).show()
            }
        }
    }

    override fun onBackPressed() {
        // Back first undoes the panel swap, so leaving the selection panel takes two back presses.
        if (findViewById<LinearLayout>(R.id.ll_default).visibility == View.GONE) {
            findViewById<LinearLayout>(R.id.ll_default).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
