/*
 * Message hub screen that needs no setup of its own and only routes taps on the team, news, order
 * and dispatch entries to their matching activities.
 */
package com.welvenor.ncommodity.ui.message

import android.view.View

import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ActivityMessageBinding

import org.jetbrains.anko.startActivity

class MessageActivity : BaseActivity<ActivityMessageBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_message
    }

    override fun initUI() {

    }

    override fun initData() {

    }

    /**
     * The base handler runs first; any other view id, or a null view, causes no navigation.
     */
    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_team -> {
               startActivity<TeamNotificationActivity>()
            }
            R.id.tv_news -> {
                startActivity<NewsActivity>()
            }
            R.id.tv_order -> {
                startActivity<OrderNoticeActivity>()
            }
            R.id.tv_dispatch -> {
                startActivity<DispatcherMessageActivity>()
            }
        }
    }
}
