/*
 * Turns a tap inside a driver row into an unbind request for that row's driver.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.view.View
import androidx.databinding.ViewDataBinding
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity

class DriverHolder(val adapter: DriverAdapter, private val binding: ViewDataBinding, viewBinding: ViewDataBinding) :
        BaseViewHolder<DriverDetailEntity>(viewBinding) {
    override fun doClick(view: View?) {
        // The base handling runs first. After that, only a tap on tv_cancel_bind acts; taps on
        // other views match no branch and do nothing.
        super.doClick(view)
        when (view?.id) {
            // Sends the id of the entity at the tapped position.
            R.id.tv_cancel_bind -> adapter.activity.doUnBind(adapter.getItem(position).id)
        }
    }
}
