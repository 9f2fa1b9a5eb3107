/*
 * Decides whether a URL loaded in a web view should go to the DeeplinkRouter, and has that router
 * resolve it against the stored activity. The router is fetched from Koin on first use, with no
 * locking.
 */
package com.renretix.baseui.views.webview.managers

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.component.get

class DeeplinkJavaWebManager(
    private val originalUrl: String?,
    private val contextActivity: Activity?
) : PeyaKoinComponent {

    private val deeplinkRouter: DeeplinkRouter by lazy(LazyThreadSafetyMode.NONE) { get() }

    fun canResolve(url: String?): Boolean {
        return deeplinkRouter.canResolve(url)
    }

    fun isAccepted(url: String?, webViewTarget: String = WEB_VIEW_TARGET): Boolean {

        if (url.isNullOrEmpty()) {
            return false
        } else if (!url.contains(webViewTarget, true)) {
            return false
        } else if (url == originalUrl) {
            return false
        }
        return true
    }

    /**
     * Finishes the activity by default.
     */
    fun resolveDeeplink(url: String?) {
        deeplinkRouter.resolveDeeplink(contextActivity, url, true)
    }

    fun resolveDeeplink(url: String?, finishActivity: Boolean) {
        deeplinkRouter.resolveDeeplink(contextActivity, url, finishActivity)
    }

    companion object {
        const val WEB_VIEW_TARGET = "webview"
    }
}
