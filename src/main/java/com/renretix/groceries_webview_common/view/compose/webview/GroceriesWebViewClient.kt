package com.renretix.groceries_webview_common.view.compose.webview

import android.webkit.WebView
import com.renretix.groceries_webview_common.webview.WebViewListener

/** The groceries Compose web view's client: tells [listener] when its page has loaded. */
class GroceriesWebViewClient(
    private val listener: WebViewListener,
    state: WebViewState,
    navigator: WebViewNavigator,
) : CustomWebViewClient() {

    init {
        bindState(state)
        bindNavigator(navigator)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && state?.failed != true) listener.onPageLoaded(view)
    }
}
