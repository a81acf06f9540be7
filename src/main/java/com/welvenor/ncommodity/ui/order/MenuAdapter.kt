/*
 * Adapter for the order detail menu's string entries, drawn with item_adapter_list; each
 * MenuItemHolder reads orderActivity through it to act on clicks.
 */
package com.welvenor.ncommodity.ui.order

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R

class MenuAdapter(val orderActivity: OrderDetailActivity, context: Context)
    : BaseRViewAdapter<String, BaseViewHolder<*>>(context) {

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_adapter_list
    }

    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        return MenuItemHolder(this, binding, binding)
    }
}
