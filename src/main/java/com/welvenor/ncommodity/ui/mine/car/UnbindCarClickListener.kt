/*
 * A tap on the unbind control does not unbind at once. It opens a confirm dialog.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.view.View
import com.welvenor.ncommodity.widget.ConfirmDialog

class UnbindCarClickListener(val activity: CarDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The unbind runs only from the dialog's confirm listener, ConfirmUnbindCarListener.
        ConfirmDialog(activity.context)
                .setContentText("确定取消绑定该车辆?")
                .setConfirmListener(ConfirmUnbindCarListener(this))
                .show()
    }

}
