/*
 * Handles the partnerRating deep link by opening the reviews screen for whichever shop checkout
 * state currently holds as selected. The link's parameters are not read; the shop id comes from
 * the repository when the link is handled.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.food_commons.commons.FoodReviewsFlows
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/partnerRating"])
@NoHostDeepLink(["//partnerRating"])
@WebDeepLink(["/partnerRating"])
internal class FoodReviewsDeeplinkHandler(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val reviewsFlows: FoodReviewsFlows
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // If no shop is selected the link is dropped without any navigation, and failedEvaluation
        // is never called.
        checkoutStateRepository.selectedShop?.let { shop ->
            reviewsFlows.navigateToReviews(source = source, shopId = shop.id.toLong())
        }
    }
}
