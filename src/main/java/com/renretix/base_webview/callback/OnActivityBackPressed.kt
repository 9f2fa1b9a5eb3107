/*
 * One-method listener notified of a back press at the activity level.
 */
package com.renretix.base_webview.callback

interface OnActivityBackPressed {
    fun onActivityBackPressed()
}
