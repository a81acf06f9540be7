/*
 * Three callbacks, one for each outcome; the two defaulted ones have empty bodies.
 */
package com.welvenor.ncommodity.ui

/**
 * Result of MainActivity.startMainLocation. Only onSuccess must be written, so a lambda can stand
 * for a listener that ignores failure and a refused permission.
 */
fun interface LocationListener {
    fun onSuccess()

    fun onFail() {}

    fun onPermissionReject() {}
}
