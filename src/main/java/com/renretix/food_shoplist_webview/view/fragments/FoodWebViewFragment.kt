/*
 * Shop-list web view screen. It keeps the base settings, then renders on a hardware layer and
 * loads pages without using the cache.
 */
package com.renretix.food_shoplist_webview.view.fragments

import android.view.View
import android.webkit.WebSettings

import com.renretix.baseui.views.webview.WebViewFragment

class FoodWebViewFragment : WebViewFragment() {
    override fun setWebViewSetting() {
        super.setWebViewSetting()

        webView?.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }
}
