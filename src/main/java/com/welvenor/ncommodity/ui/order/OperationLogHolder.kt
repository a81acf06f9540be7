/*
 * Row holder for operation log entries; its click handler only calls the base class, adding no
 * behavior of its own.
 */
package com.welvenor.ncommodity.ui.order

import android.view.View

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.data.entity.order.OperationLogEntity

class OperationLogHolder(private val binding: ViewDataBinding, dataBinding: ViewDataBinding)
    : BaseViewHolder<OperationLogEntity>(dataBinding) {

    override fun doClick(view: View) {
        super.doClick(view)
    }
}
