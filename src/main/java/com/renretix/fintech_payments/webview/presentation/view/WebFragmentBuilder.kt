/*
 * Creates a WebViewFragment for a URL and attaches the given CustomWebViewClient to it before
 * returning the fragment.
 */
package com.renretix.fintech_payments.webview.presentation.view

import com.renretix.base_webview.client.CustomWebViewClient
import com.renretix.base_webview.ui.WebViewFragment

class WebFragmentBuilder {
    fun newInstance(url: String, webViewClient: CustomWebViewClient) =
        WebViewFragment.ConfigBuilder().newFragmentInstance(url).apply {
            customWebViewClient = webViewClient
        }
}
