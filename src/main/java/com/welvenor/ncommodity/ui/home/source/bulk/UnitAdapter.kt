/*
 * Runs a custom keypad inside the unit dialog. Each key tap either edits the quantity text or
 * picks a unit in the shared DialogUnitBinding. The confirm key checks both, then writes the
 * number into one field of CreateCommodityBulkActivity, chosen by type, and shows it with its unit
 * in the matching TextView. It then recomputes the derived values from the activity's fields:
 * piece count, amount, service fee and per-car freight. Last, it dismisses the dialog. The binding
 * is reached through a Ref.ObjectRef that UnitDismissListener also holds, so both act on the same
 * dialog views.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.FloatUtils
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.data.custom.KeyBoardEntity
import com.welvenor.ncommodity.databinding.DialogUnitBinding

import kotlin.jvm.internal.Ref

/**
 * type picks the field that confirm writes: 1 weight, 2 price, 3 commodityNum, 4
 * commodityTotalWeight, 5 commoditySingleWeight, 6 commoditySingleFreight. Any other value writes
 * no field, but confirm still recomputes and dismisses.
 */
class UnitAdapter(private val activity: CreateCommodityBulkActivity, private val unitBinding: Ref.ObjectRef<*>, private val type: Int, context: Context) : BaseRViewAdapter<KeyBoardEntity, BaseViewHolder<*>>(context) {
    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*>? {
        return object : BaseViewHolder<KeyBoardEntity?>(binding) {
            /**
             * Uses the clicked item's status and its adapter position; the position alone decides
             * whether an input key sets the unit or appends a digit.
             */
            override fun doClick(view: View) {
                super.doClick(view)
                // Key status: 0 = input key, 1 = delete, 2 = confirm
                when (getItem(position).status) {
                    // Every fourth key in a row is a unit key
                    0 -> if ((position + 1) % 4 == 0) {
                        (unitBinding.element as DialogUnitBinding).tvUnit.setText(getItem(position).content)
                    } else {
                        (unitBinding.element as DialogUnitBinding).tvContent.setText((unitBinding.element as DialogUnitBinding).tvContent.text!!.toString() + getItem(position).content)
                    }
                    // Removes the last character, so "12.5" becomes "12.". On empty text it does
                    // nothing.
                    1 -> if ((unitBinding.element as DialogUnitBinding).tvContent.text!!.toString().length > 0) {
                        (unitBinding.element as DialogUnitBinding).tvContent.setText((unitBinding.element as DialogUnitBinding)
                                .tvContent.text!!.toString().subSequence(0,
                                        (unitBinding.element as DialogUnitBinding).tvContent.text!!.toString().length - 1))
                    }
                    2 -> {
                        // The unit is checked before the quantity. If either check fails, a toast
                        // is shown, nothing is written and the dialog stays open.
                        if ((unitBinding.element as DialogUnitBinding).tvUnit.text.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择单位")
                        } else if ((unitBinding.element as DialogUnitBinding).tvContent.text.isNullOrEmpty()) {
                            ToastUtils.showShort("请输入数量")
                        } else {
                            when (type) {
                                1 -> {
                                    activity.weight = (unitBinding.element as DialogUnitBinding).tvContent.text.toString()
                                    // The activity field keeps only the number, while the TextView
                                    // shows the number followed by the unit text.
                                    activity.findViewById<TextView>(R.id.tv_commodity_weight).text = activity.weight +
                                            (unitBinding.element as DialogUnitBinding).tvUnit.text.toString()
                                }
                                2 -> {
                                    activity.price = (unitBinding.element as DialogUnitBinding).tvContent.text.toString()
                                    activity.findViewById<TextView>(R.id.tv_car_load).text = activity.price +
                                            (unitBinding.element as DialogUnitBinding).tvUnit.text.toString()
                                }
                                3 -> {
                                    activity.commodityNum = (unitBinding.element as DialogUnitBinding).tvContent.text.toString()
                                    activity.findViewById<TextView>(R.id.tv_commodity_num).text = activity.commodityNum +
                                            (unitBinding.element as DialogUnitBinding).tvUnit.text.toString()
                                }
                                4 -> {
                                    activity.commodityTotalWeight = (unitBinding.element as DialogUnitBinding).tvContent.text.toString()
                                    activity.findViewById<TextView>(R.id.tv_commodity_total_weight).text = activity.commodityTotalWeight +
                                            (unitBinding.element as DialogUnitBinding).tvUnit.text.toString()
                                }
                                5 -> {
                                    activity.commoditySingleWeight = (unitBinding.element as DialogUnitBinding).tvContent.text.toString()
                                    activity.findViewById<TextView>(R.id.tv_commodity_single_weight).text = activity.commoditySingleWeight +
                                            (unitBinding.element as DialogUnitBinding).tvUnit.text.toString()
                                }
                                6 -> {
                                    activity.commoditySingleFreight = (unitBinding.element as DialogUnitBinding).tvContent.text.toString()
                                    activity.findViewById<TextView>(R.id.tv_commodity_single_freight).text = activity.commoditySingleFreight +
                                            (unitBinding.element as DialogUnitBinding).tvUnit.text.toString()
                                }
                            }
                            // Number of pieces, rounded up
                            if (!TextUtils.isEmpty(activity.weight)
                                    && !TextUtils.isEmpty(activity.commoditySingleWeight)) {
                                // Rounds the weight / single-weight ratio up to a whole piece
                                // count, which overwrites commodityNum. For example, 10 / 3 =
                                // 3.33: toInt gives 3, and since 0.33 > 0 the count is 4. An exact
                                // 9 / 3 stays 3.
                                val vNum = Strings.toFloat(activity.weight).div(Strings.toFloat(activity.commoditySingleWeight))
                                activity.commodityNum =
                                        vNum.toInt().let { if (vNum - it > 0) it + 1 else it }
                                                .toString()
                            }
                            // Runs after the piece count, so it sees the recalculated
                            // commodityNum.
                            if (!TextUtils.isEmpty(activity.weight)
                                    &&
                                    !TextUtils.isEmpty(activity.price)
                                    && !TextUtils.isEmpty(activity.commodityNum)) {
                                activity.amount = Strings.toFloat(activity.weight)
                                        .times(Strings.toFloat(activity.price))
                                // The service fee is amount × commodityNum × the merchant's
                                // hzRate, passed through twoDecimalFloat. For example, weight 10,
                                // price 2, count 4 and rate 0.01 give amount 20 and fee 0.8.
                                activity.serviceFee = FloatUtils.twoDecimalFloat((activity.amount!!.times(Strings
                                        .toFloat(activity.commodityNum)).times(Strings.toFloat(UserInfoCache.get()
                                        .merchant.hzRate))))
                                // tv_amount shows weight × price × count (80 in the example
                                // above), not the stored amount of weight × price.
                                activity.findViewById<TextView>(R.id.tv_amount).text = (Strings.toFloat(activity.weight)
                                        .times(Strings.toFloat(activity.price)).times(Strings
                                                .toFloat(activity.commodityNum))).toString()
                                activity.findViewById<TextView>(R.id.tv_service_fee).text = activity.serviceFee.toString()
                            }
                            if (!TextUtils.isEmpty(activity.commoditySingleFreight) && !TextUtils.isEmpty
                                    (activity.commoditySingleWeight)) {
                                // Per-car freight is single weight × single freight, stored as
                                // text. For example, 2.5 × 4 gives "10.0". It is computed before
                                // the next block, which checks this value.
                                activity.commoditySingleCarFreight = (Strings.toFloat(activity.commoditySingleWeight)
                                        .times
                                        (Strings.toFloat(activity.commoditySingleFreight))).toString()
                                activity.findViewById<TextView>(R.id.tv_commodity_single_car_freight).text = activity.commoditySingleCarFreight
                            }
                            // Runs last. When its inputs are filled, its amount and fee replace
                            // any set by the weight/price block above.
                            if (!TextUtils.isEmpty(activity.commodityTotalWeight) && !TextUtils.isEmpty
                                    (activity.commoditySingleCarFreight)) {
                                // Here the amount is total weight × single freight, and the fee is
                                // amount × hzRate with no piece count. For example, 20 × 5 = 100,
                                // and with rate 0.01 the fee is 1.0.
                                activity.amount = Strings.toFloat(activity.commodityTotalWeight)
                                        .times(Strings.toFloat(activity.commoditySingleFreight))
                                activity.serviceFee = FloatUtils.twoDecimalFloat((activity.amount!!.times(Strings
                                        .toFloat(UserInfoCache.get()
                                                .merchant.hzRate))))
                                activity.findViewById<TextView>(R.id.tv_amount).text = activity.amount.toString()
                                activity.findViewById<TextView>(R.id.tv_service_fee).text = activity.serviceFee.toString()
                            }
                            // Reached only after both checks pass. Dismissal fires
                            // UnitDismissListener, which clears the typed quantity.
                            activity.unitDialog?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every key uses the same item layout, whatever the viewType.
     */
    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_unit
    }
}
