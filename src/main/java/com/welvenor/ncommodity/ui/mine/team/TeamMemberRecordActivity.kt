/*
 * Collects a phone number and, when it is non-empty, opens TeamAddMemberActivity with it as the
 * "search_driver_phone" extra; an empty field only shows a toast.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.text.TextUtils
import android.view.View

import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ActivityTeamMemberRecordBinding

import kotlinx.android.synthetic.main.activity_team_member_record.*
import org.jetbrains.anko.startActivity

class TeamMemberRecordActivity : BaseActivity<ActivityTeamMemberRecordBinding>() {

    override fun getContentView(): Int = R.layout.activity_team_member_record

    override fun initData() {
    }

    override fun initUI() {
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_search -> {
                // TextUtils.isEmpty rejects only null or zero-length text, so input made of spaces
                // is passed on unchanged.
                if (TextUtils.isEmpty(et_search.text)) {
                    ToastUtils.showShort("请输入手机号")
                } else {
                    startActivity<TeamAddMemberActivity>("search_driver_phone" to et_search.text.toString())
                }
            }
        }
    }

}
