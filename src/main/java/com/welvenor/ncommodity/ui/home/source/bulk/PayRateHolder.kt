/*
 * Binds one percentage string into a simple text row and, on click, turns it into a start/end pay
 * split on the activity that sums to 100. It then updates the two pay labels and dismisses the
 * rate dialog. The adapter's isStart flag decides which side gets the chosen value.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.Strings
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ItemSimpleTextBinding

/**
 * Shows one percentage; clicking it sets the start/end pay split on the activity.
 */
class PayRateHolder(private val adapter: PayRateAdapter, binding: ViewDataBinding) : BaseViewHolder<String>(binding) {

    override fun getBinding(): ItemSimpleTextBinding {
        return super.getBinding() as ItemSimpleTextBinding
    }

    /**
     * The percentage comes from the adapter item at this holder's position, parsed with
     * Strings.toInt.
     */
    override fun doClick(v: View) {
        super.doClick(v)
        // Example: choosing 30 with isStart true gives start 30 and end 70; with isStart false it
        // gives start 70 and end 30.
        if (adapter.isStart) {
            adapter.activity.startPayPercent = Strings.toInt(adapter.getItem(position))
            adapter.activity.endPayPercent = 100 - Strings.toInt(adapter.getItem(position))
        } else {
            adapter.activity.startPayPercent = 100 - Strings.toInt(adapter.getItem(position))
            adapter.activity.endPayPercent = Strings.toInt(adapter.getItem(position))
        }

        (adapter.activity.findViewById(R.id.tv_start_pay) as TextView).text = if (adapter.activity.startPayPercent == 0) "不付款" else adapter.activity.startPayPercent.toString() + "%"

        (adapter.activity.findViewById(R.id.tv_end_pay) as TextView).text = if (adapter.activity.endPayPercent == 0) "不付款" else adapter.activity.endPayPercent.toString() + "%"

        val dialog = adapter.activity.payRateDialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    override fun bindData(item: String) {
        super.bindData(item)
        getBinding().tvPercent.text = adapter.getItem(position) + "%"
    }
}
