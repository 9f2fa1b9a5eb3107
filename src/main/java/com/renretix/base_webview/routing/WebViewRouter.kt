package com.renretix.base_webview.routing

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkRouter

/**
 * Sends a link the web view leaves to the app's deeplink router, unless the client routes its
 * links on its own (a RoutingHandler).
 */
class WebViewRouter(private val deeplinkRouter: () -> DeeplinkRouter) {

    fun route(activity: Activity?, url: String?, canHandleRouting: Boolean, finishActivity: Boolean) {
        if (canHandleRouting) {
            deeplinkRouter().resolveDeeplink(activity, url, finishActivity)
        }
    }
}
