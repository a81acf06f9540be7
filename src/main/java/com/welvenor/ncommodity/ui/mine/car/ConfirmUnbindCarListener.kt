/*
 * Performs the car unbind once the user confirms.
 */
package com.welvenor.ncommodity.ui.mine.car

import android.view.View

class ConfirmUnbindCarListener(private val listener: UnbindCarClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        // carDetail must already be loaded, or the !! throws.
        listener.activity.doUnBindCar(listener.activity.carDetail!!.id)
    }

}
