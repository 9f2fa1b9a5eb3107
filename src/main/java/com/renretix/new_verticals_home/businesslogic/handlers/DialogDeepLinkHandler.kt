/*
 * Handles the shop list dialog deep links for four paths under the app, hostless and web schemes.
 * The link needs a non-empty redirect query parameter. When it has one, the full URI string and
 * the redirect go to NewVerticalsShopListActivity.showDialog; otherwise failedEvaluation is
 * called.
 */
package com.renretix.new_verticals_home.businesslogic.handlers

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.new_verticals_home.view.activities.NewVerticalsShopListActivity

@AppDeepLink(["/shoplist/dialog/warning", "/shoplist/dialog/danger", "/shoplist/dialog/delivery", "/shoplist/dialog"])
@NoHostDeepLink(["//shoplist/dialog/warning", "//shoplist/dialog/danger", "//shoplist/dialog/delivery", "//shoplist/dialog"])
@WebDeepLink(["/shoplist/dialog/warning", "/shoplist/dialog/danger", "/shoplist/dialog/delivery", "/shoplist/dialog"])
class DialogDeepLinkHandler : SharedDeepLinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing uri and a missing parameter both become "". An empty value such as
        // "?redirect=" is treated as absent.
        val redirect = uri?.getQueryParameter("redirect").orEmpty()

        if (redirect.isNotEmpty()) {
            val deepLink = uri?.toString().orEmpty()
            NewVerticalsShopListActivity.showDialog(source, deepLink, redirect)
        } else {
            failedEvaluation?.invoke()
        }
    }
}
