/*
 * Empties the keypad's unit and entry texts when the dialog is dismissed, so a closed dialog keeps
 * no partial entry.
 */
package com.welvenor.ncommodity.ui.home.source.whole

import android.content.DialogInterface

import com.welvenor.ncommodity.databinding.DialogUnitBinding

internal class UnitDismissListener(private val unitBinding: DialogUnitBinding) : DialogInterface.OnDismissListener {

    override fun onDismiss(arg0: DialogInterface) {
        unitBinding.tvUnit.text = ""
        unitBinding.tvContent.text = ""
    }
}
