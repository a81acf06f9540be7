package com.welvenor.ncommodity.ui.home.source.bulk

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R

/**
 * Lists payment percentages for choosing the start or end part of the pay split.
 */
class PayRateAdapter(internal val activity: CreateCommodityBulkActivity, internal val isStart: Boolean, context: Context) : BaseRViewAdapter<String, BaseViewHolder<*>>(context) {

    /**
     * Each holder keeps this adapter to reach the activity and isStart when a row is clicked.
     */
    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        return PayRateHolder(this, binding)
    }

    /**
     * Every row uses the same single-text layout.
     */
    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_simple_text
    }
}
