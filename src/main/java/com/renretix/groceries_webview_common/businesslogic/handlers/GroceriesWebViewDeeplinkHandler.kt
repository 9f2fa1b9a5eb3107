/*
 * Registers the groceries-webview link with one variable path segment in app, hostless and web
 * forms, and opens GroceriesWebviewActivity for it. The fixed host and the incoming link's path,
 * raw query string and parsed query parameters are packed into a GroceriesWebviewUiModel. The
 * activity is started with that model and a slide transition is applied. The companion constants
 * name the host, paths and parameter keys also used by other handlers.
 */
package com.renretix.groceries_webview_common.businesslogic.handlers

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.view.activities.GroceriesWebviewActivity
import com.renretix.groceries_webview_common.view.uimodels.GroceriesWebviewUiModel
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/groceries-webview/{${GroceriesWebViewDeeplinkHandler.GENERIC_PATH}}"])
@NoHostDeepLink(["//groceries-webview/{${GroceriesWebViewDeeplinkHandler.GENERIC_PATH}}"])
@WebDeepLink(["/groceries-webview/{${GroceriesWebViewDeeplinkHandler.GENERIC_PATH}}"])
internal class GroceriesWebViewDeeplinkHandler : BaseDeeplinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val uiModel = GroceriesWebviewUiModel(
            HOST,
            uri?.path,
            uri?.query,
            queryParams
        )
        source.startActivity(GroceriesWebviewActivity.getIntent(source, uiModel))
        // Called right after startActivity so the slide animation applies to this launch.
        source.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    companion object {
        const val HOST = "groceries-webview"
        const val PARTNER_ID_PARAM = "partner_id"
        const val TARGET_PARAM = "target"
        const val SECTION_DETAIL_PATH = "groceries-section-detail"
        const val GENERIC_PATH = "path"
        const val SHOW_NAV_BAR = "show_navbar"
        const val ORIGIN_PARAM = "origin"
        const val SECTION_ID_PARAM = "section_id"
    }
}
