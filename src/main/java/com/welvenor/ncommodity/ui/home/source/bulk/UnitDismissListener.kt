/*
 * Clears the quantity text in the shared unit dialog binding whenever the dialog is dismissed,
 * leaving the chosen unit in place for the next opening.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import android.content.DialogInterface

import com.welvenor.ncommodity.databinding.DialogUnitBinding

import kotlin.jvm.internal.Ref

class UnitDismissListener(private val unitBinding: Ref.ObjectRef<*>) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        (unitBinding.element as DialogUnitBinding).tvContent.setText("")
    }
}
