/*
 * Fetches marketing campaign tracking data for a map of request values through CheckoutRetrievers,
 * on Dispatchers.IO.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import com.renretix.models.tracking.TrackingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMarketingCampaignTracking(
    private val checkoutRetrievers: CheckoutRetrievers
) {

    suspend operator fun invoke(requestData: Map<String, String>): TrackingResult =
        withContext(Dispatchers.IO) {
            // The requestData map is passed to the retriever as given.
            checkoutRetrievers.getTrackingInfo(requestData)
        }
}
