package com.renretix.orderstatus.view.fragments.v2

import a6.q0_2
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import insets.InsetsListenerLambda

internal class OrderStatusWebViewFragment : WebViewFragment() {
    /**
     * Caching is disabled so each load fetches fresh order status instead of a stored page.
     */
    override fun configureWebView() {
        super.configureWebView()
        webView?.apply {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun onViewCreated(view: View, savedViewInstanceState: Bundle?) {
        // Skips base setup and the insets listener while app initialization is still in progress.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) return
        super.onViewCreated(view, savedViewInstanceState)
        this.view?.let { q0_2.d_2.n(it, InsetsListenerLambda()) }
    }
}
