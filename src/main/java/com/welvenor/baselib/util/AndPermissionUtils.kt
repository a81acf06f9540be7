/*
 * Checks Android runtime permissions and reports the result through a callback. If every requested
 * permission is already granted, the listener hears at once; otherwise the AndPermission library
 * requests them and forwards the outcome to the same listener.
 */
package com.welvenor.baselib.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

class AndPermissionUtils {
    companion object {
        const val requestPermission = 4658

        fun hasPermissions(context: Context, listener: OnGrantedListener?, vararg permissions: Array<String>) {
            // Skips the library request when everything is already granted; a null listener means
            // neither outcome is reported.
            if (checkPermission3(context, *permissions)) {
                listener?.onGranted()
                return
            }
            AndPermission.with(context)
                    .runtime()
                    .permission(*permissions)
                    .onGranted(Action<List<String?>?> { listener?.onGranted() })
                    .onDenied(Action<List<String?>?> { listener?.onDenied() })
                    .start()
        }

        private fun checkPermission3(context: Context, vararg permissions: Array<String>): Boolean {
            // Each vararg element is itself an array of names; the first ungranted name ends the
            // check, so empty input counts as granted.
            for (permission in permissions) {
                for (premiss in permission) {
                    if (ContextCompat.checkSelfPermission(context, premiss) != PackageManager.PERMISSION_GRANTED) {
                        Log.w("AppUtils", "required permission not granted . permission = $premiss")
                        return false
                    }
                }
            }
            return true
        }
    }

    interface OnGrantedListener {
        fun onGranted()
        fun onDenied()
    }

}
