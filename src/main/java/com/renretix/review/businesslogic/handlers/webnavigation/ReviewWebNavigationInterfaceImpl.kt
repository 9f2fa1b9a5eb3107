/*
 * Stores a close action and runs it when the page calls closeReviewWeb, so setFinishFormAction
 * must be called first for the call to have any effect.
 */
package com.renretix.review.businesslogic.handlers.webnavigation

import android.webkit.JavascriptInterface
import com.renretix.di.core.PeyaKoinComponent

class ReviewWebNavigationInterfaceImpl : ReviewWebNavigationInterface, PeyaKoinComponent {
    /**
     * Starts as a no-op, so a close request made before registration is silently ignored.
     */
    private var closeCurrentActivity: () -> Unit = {}
    @JavascriptInterface
    override fun closeReviewWeb() = closeCurrentActivity()

    override fun setFinishFormAction(closeCurrentActivity: () -> Unit) {
        this.closeCurrentActivity = closeCurrentActivity
    }
}
