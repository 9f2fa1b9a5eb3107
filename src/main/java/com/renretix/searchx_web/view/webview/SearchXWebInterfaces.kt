package com.renretix.searchx_web.view.webview

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.searchx_web.businesslogic.viewstate.GroceriesQuery
import org.json.JSONObject

/** What a search page reports to its screen: an error, back, and each event it sends. */
interface WebViewCallbacks {
    fun onWebViewError()
    fun onBack()
    fun onReceiveGenericEvent(eventName: String)
}

/** Receives a search page's events as maps of their fields. */
interface WebEventListener {
    fun handleWebEvent(event: HashMap<String, String>)
}

/** The events of the groceries search page: ready for events, an age check asked, a query searched. */
sealed class WebEvent {
    data object ReadyForEventsEvent : WebEvent()
    data object AgeCheckEvent : WebEvent()
    data class UpdateQueryEvent(val query: String, val vertical: String) : WebEvent()
}

/** Reads a field of a groceries page event; a missing one is empty. */
class GroceriesEventParser {
    fun parseValue(event: HashMap<String, String>, key: String): String = event[key].orEmpty()
}

/** Writes a JSON object as a JavaScript literal for a script run in a page. */
class JavaScriptConverter {
    fun jsonToJs(json: JSONObject): String = json.toString()
}

/** The owner a page bridge is attached to (the screen showing the page). */
interface WebInterfaceOwner

/**
 * A search page's bridge: the page's events reach the screen's callbacks and event listener, and
 * scripts run in the page through the web view's loader.
 */
interface JavaWebInterface : com.renretix.base_webview.interfaces.JavaWebInterface {
    fun setCallbacks(callbacks: WebViewCallbacks)
    fun setWebEventListener(listener: WebEventListener)
    fun evaluateJavascript(script: String)
}

open class JavaWebInterfaceImpl(private val tag: String = TAG) : JavaWebInterface {

    private var callbacks: WebViewCallbacks? = null
    private var listener: WebEventListener? = null
    private var loader: LoadJavaScriptInterface? = null
    private val gson by lazy { Gson() }

    override fun getTag(): String = tag

    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        loader = loadJavaScriptInterface
    }

    override fun setCallbacks(callbacks: WebViewCallbacks) {
        this.callbacks = callbacks
    }

    override fun setWebEventListener(listener: WebEventListener) {
        this.listener = listener
    }

    override fun evaluateJavascript(script: String) {
        loader?.onLoadJavaScript(script)
    }

    /** An event of the page (a JSON object with its "event" name and fields). */
    @JavascriptInterface
    fun sendEvent(data: String) {
        callbacks?.onReceiveGenericEvent(data)
        runCatching { gson.fromJson<HashMap<String, Any?>>(data, object : TypeToken<HashMap<String, Any?>>() {}.type) }
            .getOrNull()
            ?.let { fields -> listener?.handleWebEvent(HashMap(fields.mapValues { it.value?.toString().orEmpty() })) }
    }

    /** The page asks to leave. */
    @JavascriptInterface
    fun goBack() {
        callbacks?.onBack()
    }

    private companion object {
        const val TAG = "SearchXWebInterface"
    }
}

/**
 * The restaurants search page's bridge: it hands the page the screen's parameters (the place, what
 * to search) and the groceries query, and runs the screen's events in the page.
 */
class SearchXJavaWebInterface : JavaWebInterfaceImpl(TAG) {

    private val gson by lazy { Gson() }
    private var params: Map<String, String> = emptyMap()
    private var groceriesQuery: String = ""

    fun setParams(params: Map<String, String>) {
        this.params = params
    }

    fun setGroceriesQuery(query: String) {
        groceriesQuery = query
    }

    fun setGroceriesQuery(query: GroceriesQuery) {
        groceriesQuery = query.query
    }

    /** Runs a screen event (a script) in the page. */
    fun handleWebEvent(event: String) {
        evaluateJavascript(event)
    }

    @JavascriptInterface
    fun getParams(): String = gson.toJson(params)

    @JavascriptInterface
    fun getGroceriesQuery(): String = groceriesQuery

    private companion object {
        const val TAG = "SearchXJavaWebInterface"
    }
}

/** Traces of a search page's load, started and stopped by the page. */
interface PerformanceWebInterface : com.renretix.base_webview.interfaces.JavaWebInterface {
    fun attach(owner: WebInterfaceOwner)
    fun detach()
    fun start(traceName: String)
    fun stop(traceName: String, params: String?)
    fun notSupported()
}

/** The restaurants page's client: a failed main page load is reported as the page's error. */
class RestaurantWebViewClient(private val callbacks: WebViewCallbacks) : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) callbacks.onWebViewError()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = Unit
}

/** The groceries page's client: the page is loaded and navigated within its web view. */
class GroceriesWebViewClient : WebViewClient()
