/*
 * Callback that the page's back request reaches through NavigationJavaWebImpl.onBack.
 */
package com.renretix.baseui.views.webview.callback

interface OnWebBackPressed {
    fun onWebBackPressed()
}
