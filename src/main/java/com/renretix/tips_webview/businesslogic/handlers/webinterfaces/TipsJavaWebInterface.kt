package com.renretix.tips_webview.businesslogic.handlers.webinterfaces

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.base_webview.interfaces.JavaWebInterface
import javax.inject.Inject

/**
 * The tips page's bridge: the page sends its events as JSON objects (send), which reach the screen it is attached to.
 */
class TipsJavaWebInterface @Inject constructor() : JavaWebInterface {

    private var handler: TipsWebEventHandler? = null

    override fun getTag(): String = TAG

    fun attachTo(handler: TipsWebEventHandler) {
        this.handler = handler
    }

    @JavascriptInterface
    fun send(dataJson: String) {
        val event: Map<String, Any>? = Gson().fromJson(dataJson, object : TypeToken<Map<String, Any>>() {}.type)
        event?.let { handler?.handleWebEvent(it) }
    }

    private companion object {
        const val TAG = "TipsWebInterface"
    }
}
