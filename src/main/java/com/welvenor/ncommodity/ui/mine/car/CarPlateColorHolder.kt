/*
 * Handles a tap on a colour row by writing its string into the activity's tv_car_color view and
 * closing the colour dialog.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R

class CarPlateColorHolder(val adapter: CarPlateColorAdapter, private val binding: ViewDataBinding, viewBinding: ViewDataBinding) :
        BaseViewHolder<String>(viewBinding) {
    override fun doClick(view: View?) {
        super.doClick(view)
        // getItem(position) picks the string of the tapped row.
        adapter.activity.findViewById<TextView>(R.id.tv_car_color).text = adapter.getItem(position)
        // colorDialog must be non-null at tap time, or the !! throws.
        adapter.activity.colorDialog!!.dismiss()
    }
}
