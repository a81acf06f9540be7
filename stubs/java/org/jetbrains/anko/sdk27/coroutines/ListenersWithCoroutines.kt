// Stand-in for Anko Coroutines (org.jetbrains.anko.sdk27.coroutines.onClick). The app's handlers use
// neither the coroutine scope nor the view, so a plain click handler is set.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/**
 * Runs the handler directly, whereas Anko launches it as a coroutine.
 */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
