/*
 * Handles the partnerInformation deep link in its app, host-less and web forms by opening the
 * partner information screen for the shop currently selected in checkout state. The shop is read
 * from the repository when the link is handled, not taken from the link, so query parameters play
 * no part here.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.food_commons.commons.FoodPartnerInformationFlows
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/partnerInformation"])
@NoHostDeepLink(["//partnerInformation"])
@WebDeepLink(["/partnerInformation"])
internal class FoodPartnerInfoDeeplinkHandler(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val partnerInformationFlows: FoodPartnerInformationFlows
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // With no selected shop nothing happens and failedEvaluation is not invoked; otherwise the
        // shop id is converted to Long for the navigation call.
        checkoutStateRepository.selectedShop?.let { shop ->
            partnerInformationFlows.navigateToPartnerInformation(source, shop.id.toLong())
        }
    }
}
