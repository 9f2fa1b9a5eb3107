/*
 * Builds the cart summary for the order-information view from the cart, shop and location
 * repositories. getInitialProgress decides whether the free-delivery progress bar applies and, if
 * it does, builds its model with the shop's maxShippingAmount as the total. getOrderInformation
 * reads the cart info and the cart state and assembles a SeeOrderInformation from them. The two
 * methods share no state and can be called in any order.
 */
package com.renretix.detail.businesslogic.repository

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.extensions.getAmountFormatted
import com.renretix.detail.entities.domain.SeeOrderInformation
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository

class SeeOrderInformationRepository(
    private val cartRepository: CartRepository,
    private val shopDataRepository: ShopDataRepository,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend fun getInitialProgress(enableFreeDeliveryProgress: Boolean) : Pair<Boolean,FreeDeliveryProgressUiModel?> {
        val shopMinimumProgress = shopDataRepository.getShop()?.maxShippingAmount.toNotNullable()
        // Progress is active only when the flag is on and the shop amount is positive; for
        // example, a true flag with an amount of 0 gives (false, null).
        val isFreeDeliveryProgressActive = enableFreeDeliveryProgress && (shopMinimumProgress > 0)
        val uiModel = if (isFreeDeliveryProgressActive) {
            FreeDeliveryProgressUiModel(
                currencySymbol = locationDataRepository.getCurrency(),
                total = shopMinimumProgress,
            )
        } else {
            null
        }

        // The Boolean is true exactly when the model is non-null, so callers can test either one.
        return Pair(isFreeDeliveryProgressActive, uiModel)
    }
    suspend fun getOrderInformation(): SeeOrderInformation {
        val cartInfo = cartRepository.getCartInfo()
        val amountFormatted = cartInfo?.getAmountFormatted()
        val quantity: Int = cartInfo?.quantityProduct.toNotNullable()
        // For example, a quantity of 3 gives true and a quantity of 0 gives false.
        val hasQuantity = quantity > 0
        // This holds the matching key or null, and only its null-ness is used below; a missing
        // cart state or key list also gives null.
        val freeShippingFeeCodeIsContains = cartRepository.getCartState()?.discountsKeysAppliedInCart?.firstOrNull { it == "freeShippingFee" }

        return SeeOrderInformation(
            amountFormatted,
            hasQuantity,
            cartInfo?.totalAmount ?: 0.0,
            quantity
        ).also {
            // The Elvis fallbacks keep the defaults set by SeeOrderInformation when the cart or
            // its branded campaign is missing.
            it.brandedCampaignState = cartInfo?.brandedCampaign?.state ?: it.brandedCampaignState
            it.brandedCampaignMessage = cartInfo?.brandedCampaign?.message ?: it.brandedCampaignMessage
            it.freeDeliveryFeeProductAdded = freeShippingFeeCodeIsContains != null
        }
    }
}
