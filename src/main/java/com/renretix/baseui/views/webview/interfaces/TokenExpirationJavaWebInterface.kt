/*
 * Declares the contract through which page script asks the app to refresh its token, tagged for
 * identification as TokenExpirationWebInterface.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

@Keep
interface TokenExpirationJavaWebInterface : JavaWebInterface {
    override val tag
        get() = TAG

    @JavascriptInterface
    fun refreshToken()

    private companion object {
        private const val TAG = "TokenExpirationWebInterface"
    }
}
