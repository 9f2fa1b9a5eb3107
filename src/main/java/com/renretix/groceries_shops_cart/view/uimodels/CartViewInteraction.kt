/*
 * Defines the closed set of events the cart screen reacts to: validation outcomes, showing and
 * hiding a progress dialog, cart service errors, navigation to a product and branded campaign
 * messages. Objects are signals with no data, and data classes carry a payload. Because the class
 * is sealed, a `when` over it can be exhaustive without an `else` branch.
 */
package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.models.cart.data.CommonCartItemData

sealed class CartViewInteraction {
    object ReliableValidationOK : CartViewInteraction()
    object MaxItemsPerShopOK : CartViewInteraction()
    data class ShowMaxItemsPerShopNotAllowed(val maxQuantity: Int) : CartViewInteraction()
    object AgeValidationOK : CartViewInteraction()
    object ShowReliableValidationServiceError : CartViewInteraction()
    data class ShowReliableValidationItemsNotAllowed(val items: List<Long>) : CartViewInteraction()
    object ShowProgressDialog : CartViewInteraction()
    object HideProgressDialog : CartViewInteraction()
    data class ShowAgeValidationItemsNotAllowed(val items: List<Long>) : CartViewInteraction()
    object ShowMaxQuantityReached : CartViewInteraction()
    object CartServiceUpdateError : CartViewInteraction()
    /**
     * `isCartEmpty` defaults to false, so callers set it only when it needs to be true.
     */
    data class CartServiceProductUnavailableError(val message: String?, val isCartEmpty: Boolean = false) : CartViewInteraction()
    /**
     * `message` may be null, while `stock` is always given.
     */
    data class CartServiceNotEnoughStock(val message: String?, val stock: Int) : CartViewInteraction()
    data class NavigateToProduct(val cartItemData: CommonCartItemData, val productConfigurationPXEnabled: Boolean, val shopId: Long) : CartViewInteraction()
    data class BrandedCampaignMessage(val brandedCampaignMessage: String) : CartViewInteraction()
    /**
     * Carries two separate texts, the campaign message and the max-reached message.
     */
    data class BrandedCampaignMaxReachedMessage(
        val brandedCampaignMessage: String,
        val brandedCampaignMaxReachedMessage: String,
    ) : CartViewInteraction()
}
