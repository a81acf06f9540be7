/*
 * Adapter for the keypad dialog. It creates one UnitHolder per key with item_unit and carries the
 * activity, the dialog's DialogUnitBinding and the type flag. Holders use these to edit the
 * display and, on confirm, to store the weight (type 1) or the price in the activity.
 */
package com.welvenor.ncommodity.ui.home.source.whole

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.data.custom.KeyBoardEntity
import com.welvenor.ncommodity.databinding.DialogUnitBinding

class UnitAdapter(val activity: CreateCommodityWholeActivity,
                           val unitBinding: DialogUnitBinding,
                           val type: Int,
                           context: Context) :
        BaseRViewAdapter<KeyBoardEntity, BaseViewHolder<*>>(context) {

    override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        return UnitHolder(this, binding)
    }

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_unit
    }
}
