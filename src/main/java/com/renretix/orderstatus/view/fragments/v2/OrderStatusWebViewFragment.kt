package com.renretix.orderstatus.view.fragments.v2

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.orderstatus.webview.GenericWebViewInterface
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer

internal class OrderStatusWebViewFragment : WebViewFragment() {
    /** Exposes the order detail page's bridge (its events and documents) to the page. */
    fun setGenericInterface(genericInterface: GenericWebViewInterface) {
        addJavaWeb(genericInterface)
    }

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
        // As the order status' other screens do, the navigation bar's inset becomes bottom padding,
        // so the page stays clear of the bar.
        this.view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
        }
    }
}
