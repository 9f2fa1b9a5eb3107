/*
 * Gives checkout code one entry point for remote data. The item configuration comes from the
 * repository. Recent-order, tracking, terms and user-update requests go through interface proxies
 * that are built from ApiClient once, when the class is constructed, and reused by every call.
 * Every method suspends, so callers need a coroutine, and errors from the repository or the
 * network reach the caller unchanged.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.businesslogic.handlers.TicketRowActions
import com.renretix.checkout.services.dtos.TermsAndConditionsDT
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.models.models.profile.User
import com.renretix.models.tracking.TrackingResult
import com.renretix.orderui.view.uimodels.ItemConfiguration
import com.renretix.servicecore.internal.core.ApiClient

class CheckoutRetrievers(
    private val checkoutRepository: CheckoutRepository,
    apiClient: ApiClient
) {
    private val recentOrderApi =
        apiClient.create(RecentOrderApi::class, RecentOrderApi::getRecentlyOrdered)
    private val postTermsAndConditionsApi =
        apiClient.create(TermsAndConditionsApi::class, TermsAndConditionsApi::postTermsAndConditions)
    /**
     * This property has the same name as the method below. Inside that method the bare name
     * resolves to this property, and its getTrackingInfo call then issues the request.
     */
    private val getTrackingInfo =
        apiClient.create(TrackingInfoApi::class, TrackingInfoApi::getTrackingInfo)
    private val putUserForCountry =
        apiClient.create(UserUpdateApi::class, UserUpdateApi::updateUserForCountry)

    suspend fun getCheckOutConfiguration(ticketRowActions: TicketRowActions, detailRowActions: DetailRowActions, editPayment: () -> Unit): List<ItemConfiguration> {
        return checkoutRepository.getCheckoutConfiguration(ticketRowActions, detailRowActions, editPayment)
    }

    /**
     * Reduces the response to its hasRecentlyOrdered flag. The partnerId is sent under the query
     * name restaurantId.
     */
    suspend fun getRecentlyOrder(partnerId: Long): Boolean {
        return recentOrderApi.getRecentlyOrdered(partnerId).hasRecentlyOrdered
    }

    suspend fun getTrackingInfo(params: Map<String, String>): TrackingResult {
        return getTrackingInfo.getTrackingInfo(params)
    }

    suspend fun postTermsAndCondition(countryId: Long) {
        postTermsAndConditionsApi.postTermsAndConditions(TermsAndConditionsDT(countryId))
    }

    suspend fun putUserForCountry(user: User, countryId: String?) {
        putUserForCountry.updateUserForCountry(user, countryId)
    }
}
