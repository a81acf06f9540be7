/*
 * Lists plain strings for the plate-colour picker. Each row is bound by a CarPlateColorHolder,
 * which uses the activity kept here to write the choice back.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R

class CarPlateColorAdapter(val activity: CarDetailActivity, context: Context) : BaseRViewAdapter<String, BaseViewHolder<*>>(context) {
    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        // The same binding is passed twice: once as the holder's field and once as its base
        // binding.
        return CarPlateColorHolder(this, binding, binding)
    }

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_adapter_list
    }
}
