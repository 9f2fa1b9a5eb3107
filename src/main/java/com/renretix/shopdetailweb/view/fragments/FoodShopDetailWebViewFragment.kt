/*
 * Runs the parent's WebView setup first, then overrides it with hardware layers, no cache reads
 * and DOM storage on, so these values win.
 */
package com.renretix.shopdetailweb.view.fragments

import android.view.View
import android.webkit.WebSettings
import com.renretix.baseui.views.webview.WebViewFragment

class FoodShopDetailWebViewFragment : WebViewFragment() {
    override fun setWebViewSetting() {
        super.setWebViewSetting()
        webView?.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
        }
    }
}
