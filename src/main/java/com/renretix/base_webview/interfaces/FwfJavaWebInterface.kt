/*
 * Contract for the feature-flag JavaScript bridge. It declares two page-callable methods and a
 * fixed tag, plus an empty onFwfResponse hook that implementations may override to observe each
 * result.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.models.fwf.FwfResult

interface FwfJavaWebInterface : JavaWebInterface {

    @JavascriptInterface
    fun isEnabled(promiseId: String, params: String, track: Boolean, defaultValue: Boolean, forceRequest: Boolean)

    @JavascriptInterface
    fun setGlobal(params: String)

    override fun getTag(): String = TAG

    fun onFwfResponse(fwfResult: FwfResult) {}

    companion object {
        private const val TAG = "FwfWebInterface"
    }
}
