/*
 * Gathers cart, shop and location data into the values the order summary needs: whether a
 * free-delivery progress bar applies, and the totals, item count and discount state of the current
 * cart. Both methods suspend, read fresh data from the repositories on each call and keep no state
 * of their own.
 */
package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_shops_cart.businesslogic.entities.SeeOrderInformation
import com.renretix.groceries_shops_cart.extensions.getAmountFormatted
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository

class SeeOrderInformationRepository(
    private val cartRepository: CartRepository,
    private val shopDataRepository: ShopDataRepository,
    private val locationDataRepository: LocationDataRepository
) {
    suspend fun getInitialProgress(enableFreeDeliveryProgress: Boolean): Pair<Boolean, FreeDeliveryProgressUiModel?> {
        val maxShippingAmount = shopDataRepository.getShop()?.maxShippingAmount.toNotNullable()
        // Progress shows only when the flag is on and the shop threshold is positive. For example,
        // a flag of true with 30.0 gives Pair(true, model with total 30.0), while 0.0 or a false
        // flag gives Pair(false, null).
        val shouldShowShippingFeeProgress = enableFreeDeliveryProgress && maxShippingAmount > 0.0
        val freeDeliveryProgress = if (shouldShowShippingFeeProgress) {
            // Currency is read only when the progress model will actually be built.
            val currency = locationDataRepository.getCurrency()
            FreeDeliveryProgressUiModel(
                currencySymbol = currency,
                total = maxShippingAmount
            )
        } else {
            null
        }
        return Pair(first = shouldShowShippingFeeProgress, second = freeDeliveryProgress)
    }

    suspend fun getOrderInformation(): SeeOrderInformation {
        val cartInfo = cartRepository.getCartInfo()
        // The formatted total stays null when there is no cart info, while the numeric total
        // passed below goes through toNotNullable.
        val totalAmount = cartInfo?.getAmountFormatted()
        val quantityProduct = cartInfo?.quantityProduct.toNotNullable()
        val hasItemsAdded = quantityProduct > 0

        val cartState = cartRepository.getCartState()

        // True when any applied discount key equals "freeShippingFee". A missing cart state or key
        // list gives false.
        val freeDeliveryFeeProduct =
            cartState?.discountsKeysAppliedInCart?.firstOrNull { it == "freeShippingFee" } != null

        return SeeOrderInformation(
            totalAmount,
            hasItemsAdded,
            cartInfo?.totalAmount.toNotNullable(),
            quantityProduct
        ).also {
            // Campaign fields are set only when the cart has a branded campaign; otherwise they
            // keep whatever values SeeOrderInformation gives them on construction.
            cartInfo?.brandedCampaign?.let { campaign ->
                it.brandedCampaignState = campaign.state
                it.brandedCampaignMessage = campaign.message
            }
            it.freeDeliveryFeeProductAdded = freeDeliveryFeeProduct
        }
    }
}
