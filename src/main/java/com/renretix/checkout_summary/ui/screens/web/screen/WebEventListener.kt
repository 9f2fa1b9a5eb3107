/*
 * Adapts WebEvents to two lambdas, forwarding each error and each generic event's JSON string
 * unchanged.
 */
package com.renretix.checkout_summary.ui.screens.web.screen

import webview.WebEvents

class WebEventListener(
    private val onReceivedGenericEvent: (String) -> Unit,
    private val onError: () -> Unit
) : WebEvents {
    override fun onError() {
        onError.invoke()
    }

    override fun onReceiveGenericEvent(dataJson: String) {
        onReceivedGenericEvent.invoke(dataJson)
    }
}
