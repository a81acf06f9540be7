/*
 * Handles a tap on one keypad key according to the key's status. Status 0 either sets the unit or
 * appends a character to the entry, 1 deletes the last character, and 2 confirms. Confirming
 * stores the entry in the activity's weight or price, recomputes amount and serviceFee, updates
 * the labels and closes the dialog, whose dismiss listener then clears the display.
 */
package com.welvenor.ncommodity.ui.home.source.whole

import android.view.View

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.FloatUtils
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.data.custom.KeyBoardEntity

import kotlinx.android.synthetic.main.activity_create_commodity_whole.*

class UnitHolder(private val adapter: UnitAdapter,
                 binding: ViewDataBinding) :
        BaseViewHolder<KeyBoardEntity>(binding) {


    override fun doClick(v: View?) {
        super.doClick(v)
        when (adapter.getItem(position).status) {
            // Every fourth key in a row is a unit, the others are digits
            0 -> if ((position + 1) % 4 == 0) {
                adapter.unitBinding.tvUnit.text = adapter.getItem(position).content
            } else {
                adapter.unitBinding.tvContent.text = adapter.unitBinding.tvContent.text.toString() + adapter.getItem(position).content
            }
            // Delete does nothing when the entry is empty.
            1 -> if (adapter.unitBinding.tvContent.text!!.toString().isNotEmpty()) {
                adapter.unitBinding.tvContent.text = adapter.unitBinding.tvContent.text.subSequence(0, adapter.unitBinding.tvContent.text!!.toString().length - 1)
            }
            2 -> {
                // Both a unit and some entered text are required, and the first missing one is
                // reported.
                if (adapter.unitBinding.tvUnit.text.isEmpty()) {
                    ToastUtils.showShort("请选择单位")
                } else if (adapter.unitBinding.tvContent.text.isEmpty()) {
                    ToastUtils.showShort("请输入数量")
                } else {
                    if (adapter.type == CreateCommodityWholeActivity.weight_type_value) {
                        adapter.activity.weight = adapter.unitBinding.tvContent.text.toString()
                        adapter.activity.tv_commodity_weight.text = adapter.activity.weight + adapter.unitBinding.tvUnit.text.toString()
                    } else {
                        adapter.activity.price = adapter.unitBinding.tvContent.text.toString()
                        adapter.activity.tv_car_load.text = adapter.activity.price + adapter.unitBinding.tvUnit.text.toString()
                    }
                    // When weight is non-null, its emptiness decides; otherwise price decides.
                    // amount is always reparsed from price, even after a weight entry.
                    if ((adapter.activity.weight?.isNotEmpty() ?: adapter.activity.price?.isNotEmpty()) as Boolean) {
                        adapter.activity.amount = Strings.toFloat(adapter.activity.price)
                        adapter.activity.serviceFee = FloatUtils.twoDecimalFloat(adapter.activity.amount!! * Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                        // The freight keypad's 元 is never stored as the cargo unit, so entering
                        // the price keeps the unit chosen for the weight.
                        if (adapter.unitBinding.tvUnit.text.toString() != "元") {
                            adapter.activity.unit = adapter.unitBinding.tvUnit.text.toString()
                        }
                        adapter.activity.tv_amount.text = adapter.activity.amount.toString()
                        adapter.activity.tv_service_fee.text = adapter.activity.serviceFee.toString()
                    }
                    adapter.activity.unitDialog?.dismiss()
                }

            }
        }
    }
}
