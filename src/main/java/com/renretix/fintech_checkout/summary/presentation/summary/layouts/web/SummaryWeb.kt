/*
 * Embeds a configured WebViewLayout in Compose through AndroidView and passes page events, load
 * errors and vertical scroll back to the caller's lambdas. The factory runs only once, so later
 * changes to url or to the lambdas do not reach the view it built. One WebViewCallback is shared
 * by the optional JavaWebInterface and by SummaryWebViewClient.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import android.view.View
import android.webkit.WebSettings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout

@Composable
fun SummaryWeb(
    modifier: Modifier,
    url: String,
    onReceivedGenericEvent: (dataJson: String) -> Unit,
    onError: () -> Unit,
    javaWebInterface: JavaWebInterface? = null,
    onScrollChanged: (yScroll: Int) -> Unit
) {

    AndroidView(
        factory = {context ->

            val webViewCallback = object :WebViewCallback{
                override fun onReceiveGenericEvent(dataJson: String) {
                    onReceivedGenericEvent(dataJson)
                }

                override fun onError() {
                    onError()
                }

            }

            WebViewLayout.ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .build(context, url)
                .apply {
                    with(javaWebInterface){
                        // When no interface is passed, both calls are skipped and only
                        // SummaryWebViewClient gets the callback.
                        javaWebInterface?.setWebViewCallback(webViewCallback)
                        javaWebInterface?.let { addJavascriptInterface(it) }
                    }
                    // The client gets the same url and callback as the interface.
                    setCustomWebViewClient(SummaryWebViewClient(
                        url = url,
                        callback = webViewCallback
                    ))
                    with(webView) {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        settings.cacheMode = WebSettings.LOAD_DEFAULT
                        // On every scroll change, only the new vertical offset in pixels is
                        // forwarded.
                        setOnScrollChangeListener { _, _, scrollY, _, _ ->
                            onScrollChanged(scrollY)
                        }
                    }
                }
        },
        modifier = modifier
    )
}
