/*
 * Shows a web page full-screen in Compose by hosting a configured WebViewLayout inside a Box. A
 * remembered flag starts false and is handed to ScrollEnablingWebViewClient, which sets it true
 * when the page finishes loading. Because the flag is Compose state, that write recomposes the
 * AndroidView modifier with vertical scrolling enabled.
 */
package com.renretix.wallet.delivery.promotions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout

@Composable
fun WalletWeb(url: String) {
    val scrollState = androidx.compose.foundation.rememberScrollState()
    // remember keeps the same state object across recompositions, so the modifier reads the object
    // the client writes to.
    val scrollEnabled = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(value = false) }
    androidx.compose.foundation.layout.Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize(1f),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        AndroidView(
            // Scrolling stays disabled until the page has finished loading
            factory = {context ->
                WebViewLayout.ConfigBuilder().
                enableLogException(enableLog = true).
                enableRefreshToken(true).build(context = context, loadingUrl = url).apply {
                    // The factory runs once when the view is created, so the client keeps this
                    // state object for the view's lifetime.
                    setCustomWebViewClient(ScrollEnablingWebViewClient(scrollEnabled))
                }
            },
            modifier = Modifier.align(Alignment.TopStart).fillMaxSize(1f).verticalScroll(state = scrollState, enabled = scrollEnabled.value)
        )
    }
}
