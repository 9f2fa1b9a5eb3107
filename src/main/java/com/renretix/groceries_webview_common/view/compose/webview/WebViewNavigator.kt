package com.renretix.groceries_webview_common.view.compose.webview

import com.renretix.base_webview.interfaces.JavaWebInterface
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesJavascriptConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.NavigationEvent

/**
 * Hands a Compose web view's page the screen's events (as the groceries web screen does: window.WVSDK.dispatchEvent
 * through the page's bridge) and tells whether the page can go back.
 */
class WebViewNavigator(private val coroutineScope: CoroutineScope) {
    private val events = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = EVENTS_BUFFER)
    private val converter = GroceriesJavascriptConverter()

    internal var canGoBack: Boolean = false

    fun canGoBack(): Boolean = canGoBack

    suspend fun navigate(event: NavigationEvent) {
        events.emit(event)
    }

    /** Sends each event to the page through [javaWebInterface]'s script loader, until the web view goes. */
    suspend fun handleEvents(javaWebInterface: JavaWebInterface) {
        events.collect { event ->
            val script = converter.getJavaScript(event.name, event.payload ?: "")
            (javaWebInterface as? WebViewScriptLoader)?.loader?.onLoadJavaScript(script)
        }
    }

    /** A bridge that keeps the web view's script loader. */
    interface WebViewScriptLoader {
        val loader: LoadJavaScriptInterface?
    }

    private companion object {
        const val EVENTS_BUFFER = 16
    }
}
