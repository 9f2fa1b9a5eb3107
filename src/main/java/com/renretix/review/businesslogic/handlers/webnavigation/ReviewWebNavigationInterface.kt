/*
 * Contract for closing the review web screen: page script calls closeReviewWeb, while native code
 * supplies the actual close action through setFinishFormAction.
 */
package com.renretix.review.businesslogic.handlers.webnavigation

import android.webkit.JavascriptInterface

interface ReviewWebNavigationInterface {

    @JavascriptInterface
    fun closeReviewWeb()
    fun setFinishFormAction(closeCurrentActivity: () -> Unit)

    companion object {
        const val TAG = "ReviewWebNavigation"
    }
}
