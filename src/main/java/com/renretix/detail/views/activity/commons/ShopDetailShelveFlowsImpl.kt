/*
 * Sends a shelve detail request either to a groceries webview or to the native extended shop
 * detail screen. The choice depends on whether the manager reports the webview as enabled. The
 * check and the navigation both run inside the block passed to launchTask.
 */
package com.renretix.detail.views.activity.commons

import android.app.Activity
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.entities.ui.shelve.asUiModel
import com.renretix.detail.views.activity.ShopDetailExtendedActivity
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow.WebViewOrigin.SectionSwimlaneOrigin
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow.WebViewOrigin.ShopDetailOrigin
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow.WebViewTarget.SearchTarget
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow.WebViewTarget.SectionDetailTarget
import com.renretix.groceries_webview_common.webview.GroceriesWebviewManager

class ShopDetailShelveFlowsImpl(
    private val manager: GroceriesWebviewManager,
    private val groceriesWebviewFlow: GroceriesWebviewFlow
) : ShopDetailShelveFlows {

    override fun startShopDetailShelve(activity: Activity, data: ShelveDetailFlowArg) {
        launchTask {
            if (manager.isGroceriesWebviewEnabled()) {
                // A section id of 0 opens the search target, so 0 gives SearchTarget and 12 gives
                // SectionDetailTarget. A null or empty originTracking marks the visit as coming
                // from shop detail, and any other value marks it as coming from a section
                // swimlane.
                groceriesWebviewFlow.navigateToSectionDetailWebview(
                    sourceActivity = activity,
                    partnerId = data.shopId.toString(),
                    sectionId = data.sectionId.toString(),
                    target = if (data.sectionId == 0L) SearchTarget else SectionDetailTarget,
                    origin = if (data.originTracking.isNullOrEmpty()) ShopDetailOrigin else SectionSwimlaneOrigin
                )
            } else {
                // When the webview is disabled, the argument is turned into a UI model with
                // asUiModel and handed to the extended activity's intent.
                activity.startActivity(ShopDetailExtendedActivity.getIntent(activity, data.asUiModel()))
            }
        }
    }
}
