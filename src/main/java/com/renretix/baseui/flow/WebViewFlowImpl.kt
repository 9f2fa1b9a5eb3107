/*
 * Builds an intent via WebViewActivity.getIntent from the title and URL, then starts it from the
 * given source activity.
 */
package com.renretix.baseui.flow

import android.app.Activity
import com.renretix.main.activities.webviews.WebViewActivity
import com.renretix.commons.flows.WebViewFlows

class WebViewFlowImpl : WebViewFlows {
    override fun goToWebViewActivity(sourceActivity: Activity, title: String, url: String) {
        val intent = WebViewActivity.getIntent(sourceActivity, title, url)
        sourceActivity.startActivity(intent)
    }
}
