/*
 * Lists drivers as DriverDetailEntity rows. Each row's DriverHolder reaches back through the
 * activity field to unbind that driver.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity

class DriverAdapter(val activity: CarDetailActivity, context: Context) :
        BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>(context) {
    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        // The one binding serves as both the holder's field and its base-class binding.
        return DriverHolder(this, binding, binding)
    }

    /**
     * Every view type inflates the same item_driver layout.
     */
    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_driver
    }
}
