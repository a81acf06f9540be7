/*
 * Handles a tap on one menu row: it looks up the row's label, shows a toast for the share entry or
 * opens CancelApplyActivity with the order id and type for the cancel-application entry.
 */
package com.welvenor.ncommodity.ui.order

import android.view.View

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.ToastUtils

import org.jetbrains.anko.startActivity

class MenuItemHolder(private val adapter: MenuAdapter,
                     private val binding: ViewDataBinding,
                     dataBinding: ViewDataBinding) : BaseViewHolder<String>(dataBinding) {

    override fun doClick(view: View) {
        super.doClick(view)
        when (adapter.getItem(position)) {
            "分享" -> ToastUtils.showShort("分享")
            "取消申请" -> {
                adapter.orderActivity.startActivity<CancelApplyActivity>(
                        "order_id" to adapter.orderActivity.orderDetail?.id,
                        "order_type" to adapter.orderActivity.orderDetail?.orderType)
            }
        }
        // Runs for every label, matched or not; menuDialog must be set or this throws.
        adapter.orderActivity.menuDialog!!.dismiss()
    }
}
