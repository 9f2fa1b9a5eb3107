/*
 * Wraps a configured WebViewLayout in Compose through AndroidView. One WebEventListener, built
 * from the caller's callbacks, is shared by the optional JavaWebInterface and the
 * CustomWebViewClient, so page events and errors from either path reach onReceivedGenericEvent and
 * onError. Vertical scroll offsets go to onScrollChanged.
 */
package com.renretix.checkout_summary.ui.screens.web.screen

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.viewinterop.AndroidView

import com.renretix.base_webview.ui.WebViewLayout

import webview.CustomWebViewClient
import webview.JavaWebInterface

@Composable
fun SummaryWeb(
    modifier: Modifier = Modifier,
    url: String,
    onReceivedGenericEvent: (String) -> Unit,
    onError: () -> Unit,
    onScrollChanged: (Int) -> Unit,
    javaWebInterface: JavaWebInterface? = null
) {
    // The factory runs once when the view is created, and there is no update block, so later
    // changes to url or the callbacks do not reach the existing web view.
    AndroidView(
        factory = { context ->
            val webEventListener = WebEventListener(
                onReceivedGenericEvent = onReceivedGenericEvent,
                onError = onError
            )
            val webLayout = WebViewLayout.ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .setHeaders(
                    mapOf("Peya-Checkout-Redesign" to "true")
                )
                .build(context, url).apply {
                    javaWebInterface?.addListener(webEventListener)
                    // Skipped when javaWebInterface is null; in that case neither the listener nor
                    // the interface is attached.
                    javaWebInterface?.run { addJavascriptInterface(this) }
                    setCustomWebViewClient(CustomWebViewClient(url, webEventListener))
                    webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
                    webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    // Only the new vertical offset is forwarded; the horizontal and old offsets
                    // are dropped.
                    webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                        onScrollChanged(scrollY)
                    }
                }
            webLayout
        },
        modifier = modifier.semantics(mergeDescendants = false) {
            testTag = "summary_web_tag"
        }
    )
}
