/*
 * List adapter for the pay-rate dialog. Each item is a percentage string shown in item_simple_text
 * by a PayRateHolder, and the public activity and isStart let the holder write the pick back into
 * the activity.
 */
package com.welvenor.ncommodity.ui.home.source.whole

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R

class PayRateAdapter(val activity: CreateCommodityWholeActivity,
                           val isStart: Boolean,
                           context: Context) :
        BaseRViewAdapter<String, BaseViewHolder<*>>(context) {

    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        return PayRateHolder(this, binding)
    }

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_simple_text
    }
}
