/*
 * Adapts four caller-supplied lambdas to WebViewCallbacks, forwarding each callback one-to-one
 * with no extra logic, so Compose code can react to page finish, page error, back navigation and
 * generic JSON events.
 */
package com.renretix.food_x.presentation.webview

class WebViewEventListener(
    private val onReceivedGenericEvent: (String) -> Unit,
    private val onFinishLoading: () -> Unit,
    private val onWebViewError: () -> Unit,
    private val onBackAction: () -> Unit,
) : WebViewCallbacks {

    override fun onPageFinished() {
        onFinishLoading()
    }

    override fun onPageError() {
        onWebViewError()
    }

    override fun onBack() {
        onBackAction()
    }

    override fun onReceiveGenericEvent(dataJson: String) {
        onReceivedGenericEvent(dataJson)
    }
}
