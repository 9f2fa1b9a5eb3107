/*
 * Handles the shopDetailWeb deep link by starting the shop detail web view screen with data taken
 * from the link. It reads no checkout state; everything the screen receives comes from the link
 * itself.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shopdetailweb.view.activities.FoodShopDetailWebViewActivity
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel

@AppDeepLink(["/shopDetailWeb"])
@NoHostDeepLink(["//shopDetailWeb"])
@WebDeepLink(["/shopDetailWeb"])
internal class FoodWebViewDeeplinkHandler: BaseDeeplinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Passes both the raw query string, which is null when no uri is set or the link has no
        // query, and the parsed parameter map.
        val model = FoodWebViewUiModel(this.uri?.query, queryParams)
        source.startActivity(FoodShopDetailWebViewActivity.getIntent(source, model))
    }
}
