/*
 * Declares the object that page JavaScript calls: the page passes a JSON string to send, and
 * onSendEvent is the listener that receives it.
 */
package com.renretix.feedback.businesslogic.handlers.webnavigation

import android.webkit.JavascriptInterface
import com.renretix.baseui.views.webview.interfaces.JavaWebInterface

interface GenericJavaWebInterface : JavaWebInterface {
    override val tag: String
        get() = TAG

    var onSendEvent: OnGenericFunctionExecuted?

    @JavascriptInterface
    fun send(dataJson: String)

    companion object {
        private const val TAG = "ReviewWebEvents"
    }
}
