package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The summary web page's JavaScript bridge (the web view's base_webview interface, under [getTag]): the page sends its
 * events' JSON through [send], which go to the callback SummaryWeb sets.
 */
interface JavaWebInterface : com.renretix.base_webview.interfaces.JavaWebInterface {
    fun setWebViewCallback(webViewCallback: WebViewCallback)

    @JavascriptInterface
    fun send(dataJson: String)
}

/**
 * The summary web screen's bridge: each event sent by the page goes to the callback last set (none before), on the
 * main thread (the web view calls the bridge on a thread of its own).
 */
class SummaryJavaWebInterface : JavaWebInterface {

    private var webViewCallback: WebViewCallback? = null
    private val mainThread = Handler(Looper.getMainLooper())

    override fun getTag(): String = TAG

    override fun setWebViewCallback(webViewCallback: WebViewCallback) {
        this.webViewCallback = webViewCallback
    }

    @JavascriptInterface
    override fun send(dataJson: String) {
        mainThread.post { webViewCallback?.onReceiveGenericEvent(dataJson) }
    }

    private companion object {
        const val TAG = "SummaryWebViewBridgeEvents"
    }
}
