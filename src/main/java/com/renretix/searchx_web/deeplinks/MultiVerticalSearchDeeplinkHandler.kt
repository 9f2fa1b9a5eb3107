package com.renretix.searchx_web.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.searchx_web.view.activities.MultiVerticalWebViewActivity

/**
 * Opens the multi-vertical web search for renretix://searchx/search-multivertical (the link food
 * search's delegate builds once the search moved to search-x), each link parameter a string extra.
 */
class MultiVerticalSearchDeeplinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val intent = Intent(source, MultiVerticalWebViewActivity::class.java)
        queryParams.forEach { (key, value) -> intent.putExtra(key, value) }
        source.startActivity(intent)
    }
}
