/*
 * Reacts to the result of a location request made from OrderDetailActivity. Success and failure
 * each hide the activity's progress indicator and show a toast. A permission refusal first opens a
 * dialog asking whether to go to the app's permission settings.
 */
package com.welvenor.ncommodity.ui.order

import androidx.appcompat.app.AlertDialog

import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.ui.LocationListener

import com.yanzhenjie.permission.AndPermission

class DoAgreeLocationListener(private val activity: OrderDetailActivity) : LocationListener {
    override fun onSuccess() {
        // Success only tells the user to retry; the listener does not resume the pending action
        // itself.
        ToastUtils.showShort("定位成功,请重试")
        activity.hideProgress()
    }

    override fun onPermissionReject() {
        AlertDialog.Builder(activity.context)
            .setMessage("定位权限被拒，是否前往设置开启定位权限")
            .setPositiveButton("立即前往") { dialog, which ->
                activity.hideProgress()
                AndPermission.with(activity.context)
                    .runtime()
                    .setting()
                    .start(4658)
            }
            .setNegativeButton("取消") { dialog, which ->
                activity.hideProgress()
                ToastUtils.showShort("定位被拒绝，无法使用该功能")
            }
            .show()
    }

    override fun onFail() {
        activity.hideProgress()
        ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
    }
}
