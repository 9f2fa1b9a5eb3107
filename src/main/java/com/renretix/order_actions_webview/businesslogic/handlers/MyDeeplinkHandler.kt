/*
 * Routes the order-cancellation deep link, in its app, hostless and web forms, to the order
 * actions controller, passing along the orderId and flow query parameters.
 */
package com.renretix.order_actions_webview.businesslogic.handlers

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsController
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/orderactions/ordercancellation"])
@NoHostDeepLink(["//orderactions/ordercancellation"])
@WebDeepLink(["/orderactions/ordercancellation"])
class MyDeeplinkHandler(
    private val orderActionsController: OrderActionsController
) : BaseDeeplinkHandler() {
    /**
     * A missing orderId or flow becomes an empty string, so the controller always receives
     * non-null values; failedEvaluation is not used here.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        orderActionsController.showOrderCancellationWebView(
            source,
            queryParams["orderId"] as String? ?: "",
            queryParams["flow"] as String? ?: ""
        )
    }
}
