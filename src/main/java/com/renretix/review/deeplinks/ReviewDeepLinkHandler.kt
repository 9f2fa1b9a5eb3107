/*
 * Handles /review deep links in app, web and host-less form. It reads the order id and subject
 * from the query and opens the matching review flow, or runs the fallback when it cannot.
 */
package com.renretix.review.deeplinks

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.review.view.uimodels.ReviewType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/review"])
@WebDeepLink(["/review"])
@NoHostDeepLink(["//review"])
class ReviewDeepLinkHandler(private val reviewFlows: ReviewFlows,
    private val deepLinkHelper: ReviewDeepLinkHelper
) :
    BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val orderId = deepLinkHelper.getOrderId(queryParams)
        val subject = deepLinkHelper.getSubject(queryParams)
        // Two things are required: a logged-in user and an order id that parsed to something other
        // than NO_ORDER_ID. Otherwise the fallback runs, if one was passed.
        if (userIsLogged() && orderId != ReviewDeepLinkHelper.NO_ORDER_ID)
            when (subject) {
                // No rating is passed here, so the default initial rating declared by ReviewFlows
                // applies.
                ReviewType.RIDER.value -> reviewFlows.goToRiderReview(source, orderId)
                ReviewType.VERTICALS.value -> reviewFlows.goToVerticalsReview(source, orderId)

                else -> failedEvaluation?.invoke()
            }
        else failedEvaluation?.invoke()
    }

}
