/*
 * Implements the token-refresh bridge for a WebView page. When page script calls refreshToken, a
 * task launched on the IO dispatcher requests a token from TokenApiClient for the configured app
 * name and branches on whether the ApiResult is a Failure or a Success. The API client and app
 * properties are resolved through Koin when the object is constructed. setLoaderJavaScript only
 * stores the loader callback.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.renretix.baseui.views.webview.callback.LoadJavaScriptInterface
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.errors.ServiceError
import com.renretix.models.results.TokenRefreshResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.TokenApiClient
import org.koin.core.component.get

@Keep
internal class TokenExpirationJavaWebImpl : TokenExpirationJavaWebInterface, PeyaKoinComponent {

    /**
     * Stays null until setLoaderJavaScript is called, and passing null clears it again.
     */
    private var loadJavaScriptInterface: LoadJavaScriptInterface? = null
    private var tokenApiClient: TokenApiClient = get()
    private var appProperties: AppProperties = get()

    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        this.loadJavaScriptInterface = loadJavaScriptInterface
    }

    @JavascriptInterface
    override fun refreshToken() {
        launchTask(dispatcherType = DispatcherType.IO) {
            // The token request is keyed by the app name read from AppProperties.
            val apiResult = tokenApiClient.getTokenDeferred(appProperties.appName)

            when (apiResult) {
                is ApiResult.Failure -> onServiceError()
                is ApiResult.Success -> onTokenRefreshResult()
            }
        }
    }

    private fun onServiceError(): (serviceError: ServiceError) -> Unit = { serviceError ->
        TODO("Not yet implemented")
    }

    private fun onTokenRefreshResult(): (tokenRefreshResult: TokenRefreshResult) -> Unit = { tokenRefreshResult ->
        TODO("Not yet implemented")
    }
}
