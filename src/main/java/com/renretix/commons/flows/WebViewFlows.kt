package com.renretix.commons.flows

import android.app.Activity

/**
 * Unlike BaseWebViewFlows, this contract has no headers overload.
 */
interface WebViewFlows {

    /**
     * Navigates to WebViewFlow
     *
     * @param sourceActivity activity for open WebView.
     * @param url URL to open.
     */
    fun goToWebViewActivity(
        sourceActivity: Activity,
        title: String,
        url: String
    )

}
