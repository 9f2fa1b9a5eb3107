/*
 * Bridge contract that exposes feature-flag calls to page JavaScript, with its tag fixed to
 * FwfWebInterface.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface

interface FwfJavaWebInterface : JavaWebInterface {
    /**
     * FwfJavaWebImpl treats the second argument as the flag name, although it is named params
     * here.
     */
    @JavascriptInterface
    fun isEnabled(promiseId: String, params: String, track: Boolean, defaultValue: Boolean, forceRequest: Boolean)

    @JavascriptInterface
    fun setGlobal(params: String)

    override val tag: String
        get() = TAG

    companion object {
        private const val TAG = "FwfWebInterface"
    }
}
