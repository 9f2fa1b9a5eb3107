/*
 * Declares the get, set and remove calls a web page can make on key-value storage. Each is marked
 * @JavascriptInterface so that WebView exposes it to script, and getTag returns a fixed tag for
 * the JavaWebInterface contract.
 */
package com.renretix.food_shoplist_webview.services.storage

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

interface FoodShoplistWebViewJavaLocalStorageInterface : JavaWebInterface {
    companion object {
        private const val TAG = "FoodShoplistWebBridgeLocalStorage"
    }

    override fun getTag(): String = TAG

    @JavascriptInterface
    fun get(key: String): String

    @JavascriptInterface
    fun set(key: String, dataJson: String)

    @JavascriptInterface
    fun remove(key: String)
}
