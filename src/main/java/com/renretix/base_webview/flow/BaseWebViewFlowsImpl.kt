/*
 * Opens WebViewActivity on top of a caller's activity. The launch intent is built by
 * WebViewActivity.getIntent from a title and URL, and one overload also passes extra request
 * headers. This is the Hilt-bound BaseWebViewFlows implementation and needs no dependencies.
 */
package com.renretix.base_webview.flow

import android.app.Activity
import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.commons.flows.BaseWebViewFlows
import javax.inject.Inject

class BaseWebViewFlowsImpl @Inject constructor() : BaseWebViewFlows {
    override fun goToWebViewActivity(sourceActivity: Activity, title: String, url: String) {
        sourceActivity.startActivity(
            WebViewActivity.getIntent(
                activity = sourceActivity,
                title = title,
                url = url
            )
        )
    }

    /**
     * Like the overload above, but the headers also go into the intent.
     */
    override fun goToWebViewActivity(
        sourceActivity: Activity,
        title: String,
        url: String,
        headers: Map<String, String>
    ) {
        sourceActivity.startActivity(
            WebViewActivity.getIntent(
                activity = sourceActivity,
                title = title,
                url = url,
                headers = headers
            )
        )
    }
}
