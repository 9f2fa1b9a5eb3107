/*
 * Hosts the restaurant web page in a WebViewLayout and wires its events back to the caller. One
 * RestaurantWebViewCallbacks instance is given both to javaWebInterface and to the
 * RestaurantWebViewClient, so events from the page script and from the client reach the same
 * error, back and generic-event lambdas. Vertical scroll offsets go to onScrollChanged.
 */
package com.renretix.searchx_web.view.compose

import android.view.View
import android.webkit.WebSettings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.searchx_web.view.webview.JavaWebInterface
import com.renretix.searchx_web.view.webview.PerformanceWebInterface
import com.renretix.searchx_web.view.webview.RestaurantWebViewClient

@Composable
fun RestaurantWebViewComposable(
    modifier: Modifier = Modifier,
    url: String,
    javaWebInterface: JavaWebInterface,
    performanceWebInterface: PerformanceWebInterface,
    onScrollChanged: (Int) ->  Unit,
    onReceivedGenericEvent: (String) -> Unit,
    onWebViewError: () -> Unit,
    onBack: () -> Unit,
) {
    // There is no update block, so the view loads only the url present when factory first runs.
    // The callback wrappers and the scroll listener likewise keep the lambdas captured at that
    // moment.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val webViewCallbacks = RestaurantWebViewCallbacks(
                onReceivedGenericEvent = { onReceivedGenericEvent(it) },
                onWebViewError = { onWebViewError() },
                onBack = { onBack() },
            )

            val layout = WebViewLayout.ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .disableLoadingDefaultAnimation()
                .build(context, url)

            javaWebInterface.setCallbacks(webViewCallbacks)
            layout.addJavascriptInterface(javaWebInterface)
            layout.addJavascriptInterface(performanceWebInterface)
            layout.setCustomWebViewClient(RestaurantWebViewClient(webViewCallbacks))
            layout.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            layout.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            layout.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                onScrollChanged(scrollY)
            }

            layout
        },
    )
}
