/*
 * Declares a JavaScript-callable refreshToken request keyed by a promise id, plus result and
 * service-error hooks. Both hooks do nothing by default, so implementers override only those they
 * need.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.models.errors.ServiceError
import com.renretix.models.results.TokenRefreshResult

interface TokenExpirationJavaWebInterface : JavaWebInterface {

    @JavascriptInterface
    fun refreshToken(promiseId: String)
    override fun getTag(): String = TAG

    fun onTokenRefreshResult(tokenRefreshResult: TokenRefreshResult) {}

    fun onServiceError(serviceError: ServiceError) {}

    companion object {
        private const val TAG = "TokenExpirationWebInterface"
    }
}
