/*
 * Embeds a configured WebViewLayout in Compose through AndroidView. The factory builds the layout
 * once and registers a single WebViewEventListener, which forwards to the caller's lambdas, with
 * both the service and a FoodWebViewClient. The update block runs on recomposition to reload the
 * page when flagged and to reapply the requested height.
 */
package com.renretix.food_x.presentation.webview

import android.view.View
import android.webkit.WebSettings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout

@Composable
fun FoodWebViewComposable(
    modifier: Modifier = Modifier,
    url: String,
    javaWebInterface: BottomNavigationService,
    reloadWebView: Boolean,
    onReceivedGenericEvent: (String) -> Unit,
    onWebViewError: () -> Unit,
    onFinishLoading: () -> Unit = {},
    onBack: () -> Unit,
    nestedWebViewScrollHandler: HomeAddressProvider? = null,
    height: Int? = null,
) {
    AndroidView(
        factory = { context ->
            val webViewCallbacks = WebViewEventListener(
                onReceivedGenericEvent = onReceivedGenericEvent,
                onFinishLoading = onFinishLoading,
                onWebViewError = onWebViewError,
                onBackAction = onBack,
            )
            WebViewLayout.ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .enableNavigationBackFromWebView(true)
                .build(
                    context = context,
                    url = url,
                ).apply {
                    // The same listener instance goes to the service and to the client, so
                    // JavaScript-interface events and page-load events reach one set of callbacks.
                    javaWebInterface.addEventListenerFromService(webViewCallbacks)
                    setJavaWebInterface(javaWebInterface)
                    setCustomWebViewClient(
                        webViewClient = FoodWebViewClient(
                            webViewCallbacks = webViewCallbacks,
                        ),
                    )
                    webView.apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        settings.cacheMode = WebSettings.LOAD_DEFAULT
                    }.also {
                        // The receiver here is the layout, not the inner WebView, because also
                        // passes the WebView as it.
                        setNestedScrollingEnabled(false)
                    }
                    height?.let { h ->
                        val params = layoutParams ?: return@let
                        params.height = h
                        // Reassigning layoutParams, rather than only mutating height, requests a
                        // new layout pass.
                        layoutParams = params
                    }
                    // The handler receives the inner WebView, not the wrapping layout.
                    nestedWebViewScrollHandler?.attach(webView)
                }
        },
        update = { webLayout ->
            if (reloadWebView) {
                // This reloads on every recomposition while the flag stays true, so the caller
                // must reset it after one reload.
                webLayout.reload()
            }
            height?.let { h ->
                val params = webLayout.layoutParams
                params.height = h
                webLayout.layoutParams = params
            }
        },
        modifier = modifier,
    )
}
