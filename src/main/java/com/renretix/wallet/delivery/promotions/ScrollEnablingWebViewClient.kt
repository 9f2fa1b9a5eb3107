/*
 * Turns on scrolling for a Compose-hosted WebView by setting a shared state flag once its page
 * finishes loading.
 */
package com.renretix.wallet.delivery.promotions

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.renretix.base_webview.client.CustomWebViewClient

class ScrollEnablingWebViewClient(private val scrollEnabled: MutableState<Boolean>) : CustomWebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This is set after super, so the base client's own page-finished handling runs first.
        scrollEnabled.value = true
    }
}
