/*
 * Bridge between page JavaScript and native code. Calls to send are parsed from JSON into a map
 * and passed to onSendEvent. executeJavaScript passes script text to the loader given through
 * setLoaderJavaScript. Both calls do nothing until their target has been set.
 */
package com.renretix.food_shoplist_webview.view.webview

import android.webkit.JavascriptInterface

import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_shoplist_webview.utils.JsonConverter

import javax.inject.Inject

class FoodShoplistWebViewJavaWebInterfaceImpl @Inject constructor(
    private val jsonConverter: JsonConverter,
) : FoodShoplistWebViewJavaWebInterface,
    PeyaKoinComponent {
    private var loadJavaScriptInterface: LoadJavaScriptInterface? = null
    override var onSendEvent: WebViewCallback? = null
    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        this.loadJavaScriptInterface = loadJavaScriptInterface
    }

    override fun executeJavaScript(text: String) {
        loadJavaScriptInterface?.onLoadJavaScript(text)
    }

    /**
     * Android invokes this on a WebView background thread, not the main thread. Invalid JSON
     * becomes an empty map, and that map is still forwarded.
     */
    @JavascriptInterface
    override fun send(dataJson: String) {
        val data: HashMap<String, Any> = jsonConverter.getGenericDataMap(dataJson)
        onSendEvent?.onReceiveGenericEvent(data)
    }
}
