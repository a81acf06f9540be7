/*
 * Screen for a user without a team, which loads no data and only routes clicks. tv_create_team
 * opens CreateTeamActivity, and tv_apply_join opens TeamListActivity, where a team can be searched
 * and joined.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.view.View
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ActivityTeamManagerNoTeamBinding
import org.jetbrains.anko.startActivity

class TeamManagerNoTeamActivity : BaseActivity<ActivityTeamManagerNoTeamBinding>() {
    override fun initData() {
    }

    override fun initUI() {

    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when(view?.id){
            R.id.tv_create_team ->{
                startActivity<CreateTeamActivity>()
            }
            // Opens TeamListActivity without extras, so it starts with an empty search keyword.
            R.id.tv_apply_join ->{
                startActivity<TeamListActivity>()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_team_manager_no_team
    }
}
