/*
 * Builds a partner-click tracking event for an undecided customer from a flat bundle of shop
 * attributes and hands it to the tracking manager. Params carries everything the caller knows
 * about the clicked shop. The only value fetched here is the currency code of the selected
 * country, which comes from the location repository at call time.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerTrackingManager
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerPartnerClickEvent

class TrackUndecidedCustomerPartnerClickUseCase(
    private val manager: UndecidedCustomerTrackingManager,
    private val locationDataRepository: LocationDataRepository,
) {
    operator fun invoke(params: Params) {
        // with(params) lets each Params property be read unqualified. Several names differ between
        // Params and the event, for example ratingQuantity becomes shopRatingQuantity and
        // shopStates becomes shopStatus.
        with(params) {
            // When no country is selected, or its currency code is null, the currency falls back
            // to String.empty() so the event always gets a non-null value.
            val clickEvent = UndecidedCustomerPartnerClickEvent(
                shopId = shopId,
                currencyCode = locationDataRepository.getSelectedCountry()?.currencyIsoCode
                    ?: String.empty(),
                shopRatingQuantity = ratingQuantity,
                shopRatingQuality = ratingQuality,
                shopSponsoring = shopSponsoring,
                shopName = shopName,
                shopStatus = shopStates,
                shopMinimumOrderValue = shopMinimumOrderValue,
                shopDeliveryFee = shopDeliveryFee,
                shopDeliveryTime = shopDeliveryTime,
                position = position,
                shopListBusinessType = shopListBusinessType,
                shopMainCuisine = shopMainCuisine,
                shopDistance = shopDistance,
                shopChannels = shopChannels,
                shopPaymentMethods = shopPaymentMethods,
                shopIsFavorite = isFavorite,
                layout = layout,
                clickLocation = clickLocation,
                discount = discount
            )

            manager.trackPartnerClicked(clickEvent)
        }
    }

    /**
     * Plain value holder filled by the caller. isFavorite maps to shopIsFavorite, and position and
     * discount are copied into the event unchanged.
     */
    data class Params(
        val position: Int,
        val shopId: Long,
        val ratingQuantity: Int,
        val ratingQuality: Double,
        val shopSponsoring: Boolean,
        val shopName: String,
        val shopStates: List<String>,
        val shopMinimumOrderValue: Int,
        val shopDeliveryFee: Double,
        val shopDeliveryTime: String,
        val shopListBusinessType: String,
        val shopMainCuisine: List<String>,
        val shopDistance: Double,
        val shopChannels: List<String>,
        val shopPaymentMethods: String,
        val isFavorite: Boolean,
        val layout: String,
        val clickLocation: String,
        val discount: Int,
    )
}
