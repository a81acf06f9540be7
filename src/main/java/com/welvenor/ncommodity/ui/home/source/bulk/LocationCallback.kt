/*
 * Reports location lookup results to the bulk-commodity screen: success or failure shows a toast
 * and hides progress, while a permission rejection opens a settings-or-cancel dialog.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import androidx.appcompat.app.AlertDialog

import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.ui.LocationListener

/**
 * Handles the result of the location lookup done before creating a bulk commodity.
 */
class LocationCallback(internal val activity: CreateCommodityBulkActivity) : LocationListener {

    override fun onSuccess() {
        ToastUtils.showShort("定位成功,请重试")
        activity.hideProgress()
    }

    /**
     * Progress is not hidden here; each of the two button listeners hides it when clicked.
     */
    override fun onPermissionReject() {
        AlertDialog.Builder(activity.context)
            .setMessage("定位权限被拒，是否前往设置开启定位权限")
            .setPositiveButton("立即前往", OpenSettingsListener(this))
            .setNegativeButton("取消", PermissionCancelListener(this))
            .show()
    }

    override fun onFail() {
        activity.hideProgress()
        ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
    }
}
