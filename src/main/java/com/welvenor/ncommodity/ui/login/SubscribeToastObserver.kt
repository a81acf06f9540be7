/*
 * Shows each emitted LiveData string as a short toast; a null value appears as "null".
 */
package com.welvenor.ncommodity.ui.login

import androidx.lifecycle.Observer

import com.welvenor.baselib.util.ToastUtils

object SubscribeToastObserver : Observer<String> {
    override fun onChanged(t: String?) {
        ToastUtils.showShort("$t")
    }
}
