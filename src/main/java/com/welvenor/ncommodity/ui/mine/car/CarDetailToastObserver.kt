/*
 * Shows each string it observes as a short toast.
 */
package com.welvenor.ncommodity.ui.mine.car

import androidx.lifecycle.Observer
import com.welvenor.baselib.util.ToastUtils

internal object CarDetailToastObserver : Observer<String> {
    override fun onChanged(msg: String?) {
        // A null message is shown as the literal text "null".
        ToastUtils.showShort(msg.toString())
    }

}
