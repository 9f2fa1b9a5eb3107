/*
 * Embeds a configured WebViewLayout in Compose and passes its events back to the caller's lambdas.
 * The factory builds the layout once. It makes one WebViewCallback and gives it to both the
 * JavaScript interface and the custom WebViewClient, so page events and load errors reach the same
 * handlers. The update block reloads the page on any pass where reloadWebView is true.
 */
package com.renretix.shopdetailweb.view.customviews.webview

import android.view.View
import android.webkit.WebSettings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.shopdetailweb.webview.FoodWebViewClient
import com.renretix.shopdetailweb.webview.FoodWebViewJavaWebInterface
import com.renretix.shopdetailweb.webview.WebViewCallback

@Composable
fun FoodWebViewComposable(
    modifier: Modifier = Modifier,
    url: String,
    javaWebInterface: FoodWebViewJavaWebInterface,
    reloadWebView: Boolean,
    onReceivedGenericEvent: (genericEventJsonData: String) -> Unit,
    onWebViewError: () -> Unit,
    onBack: () -> Unit,
) {
    // The factory runs only when the view is first created, so the url and the lambdas captured
    // here are the ones from that first composition.
    AndroidView(
        factory = { context ->
            val webViewEventListener = object : WebViewCallback {
                override fun onWebViewError() {
                    onWebViewError.invoke()
                }

                override fun onBack() {
                    onBack.invoke()
                }

                override fun onReceiveGenericEvent(dataJson: String) {
                    onReceivedGenericEvent.invoke(dataJson)
                }
            }

            val webViewLayout = WebViewLayout.ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .enableNavigationBackFromWebView(true)
                .enableDomStorage()
                .build(context, url)

            javaWebInterface.onSendEvent = webViewEventListener

            webViewLayout.addJavascriptInterface(javaWebInterface)

            webViewLayout.setCustomWebViewClient(
                FoodWebViewClient(
                    callback = webViewEventListener,
                ),
            )

            webViewLayout.webView.apply {
                // A hardware layer renders the WebView through a GPU-backed buffer. LOAD_DEFAULT
                // uses cached resources when they have not expired and otherwise loads them from
                // the network.
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                settings.cacheMode = WebSettings.LOAD_DEFAULT
            }

            webViewLayout
        },
        modifier = modifier,
        update = { webViewLayout ->
            if (reloadWebView) {
                // This runs on every update pass, so the page reloads each time an update happens
                // while reloadWebView is true.
                webViewLayout.reload()
            }
        },
    )
}
