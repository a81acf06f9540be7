/*
 * Handles the settings button of the permission-rejected dialog: hides the activity's progress,
 * then opens the app's permission settings through AndPermission.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import android.content.DialogInterface

import com.yanzhenjie.permission.AndPermission

class OpenSettingsListener(private val locationListener: LocationCallback) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        locationListener.activity.hideProgress()
        AndPermission.with(locationListener.activity.context).runtime().setting().start(4658)
    }
}
