/*
 * Handles the cancel button after location permission is refused: hides progress and shows a toast
 * that the feature is unavailable.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import android.content.DialogInterface

import com.welvenor.baselib.util.ToastUtils

class PermissionCancelListener(private val owner: LocationCallback) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.activity.hideProgress()
        ToastUtils.showShort("定位被拒绝，无法使用该功能")
    }
}
