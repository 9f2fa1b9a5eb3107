/*
 * Bridges JavaScript calls into Kotlin: send parses the JSON text into a generic map and forwards
 * it to the registered callback.
 */
package com.renretix.vertical_search.view.web

import android.webkit.JavascriptInterface
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.vertical_search.utils.JsonConverter
import com.renretix.vertical_search.view.callbacks.WebViewCallback

internal class VerticalSearchJavaWebInterfaceImpl(
    private val jsonConverter: JsonConverter
) : VerticalSearchJavaWebInterface, PeyaKoinComponent {

    override var onSendEvent: WebViewCallback? = null

    @JavascriptInterface
    override fun send(dataJson: String) {
        val genericDataMap = jsonConverter.getGenericDataMap(dataJson)
        // If no callback is set, the parsed map is dropped; as a JavascriptInterface method, this
        // runs on the WebView's bridge thread, not the UI thread.
        onSendEvent?.onReceiveGenericEvent(genericDataMap)
    }


}
