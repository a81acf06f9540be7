/*
 * Row of the pay-rate list. When tapped, it gives the picked percentage to the side named by the
 * adapter's isStart and the remainder to the other side, so startPayPercent plus endPayPercent
 * stays 100. It then refreshes both pay labels on the activity and dismisses the dialog.
 */
package com.welvenor.ncommodity.ui.home.source.whole

import android.view.View

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.Strings
import com.welvenor.ncommodity.databinding.ItemSimpleTextBinding

import kotlinx.android.synthetic.main.activity_create_commodity_whole.*

class PayRateHolder(private val adapter: PayRateAdapter,
                    binding: ViewDataBinding) :
        BaseViewHolder<String>(binding) {


    override fun doClick(v: View?) {
        super.doClick(v)
        if (adapter.isStart) {
            adapter.activity.startPayPercent = Strings.toInt(adapter.getItem(position))
            adapter.activity.endPayPercent = 100 - Strings.toInt(adapter.getItem(position))

        } else {
            adapter.activity.startPayPercent = 100 - Strings.toInt(adapter.getItem(position))
            adapter.activity.endPayPercent = Strings.toInt(adapter.getItem(position))
        }
        // A share of 0 is shown as the no-payment text instead of a percentage. For example,
        // picking 40 in the end dialog shows 60% for start and 40% for end.
        adapter.activity.tv_start_pay.text = if (adapter.activity.startPayPercent == 0) "不付款" else adapter.activity.startPayPercent.toString() + "%"
        adapter.activity.tv_end_pay.text = if (adapter.activity.endPayPercent == 0) "不付款" else adapter.activity.endPayPercent.toString() + "%"
        adapter.activity.payRateDialog?.dismiss()
    }

    override fun getBinding(): ItemSimpleTextBinding {
        return super.getBinding() as ItemSimpleTextBinding
    }

    override fun bindData(item: String) {
        super.bindData(item)
        getBinding().tvPercent.text = adapter.getItem(position) + "%"
    }

}
