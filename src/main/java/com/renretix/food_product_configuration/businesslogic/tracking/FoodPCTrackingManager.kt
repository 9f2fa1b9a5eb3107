package com.renretix.food_product_configuration.businesslogic.tracking

import trackingevents.AddressChange
import trackingevents.CheckoutEvent
import trackingevents.CrossSelling
import trackingevents.ErrorInfo
import trackingevents.ModalShownEvent
import trackingevents.OptionSelectedEvent
import trackingevents.ProductCardContent
import trackingevents.ProductConfigSaved
import trackingevents.ProductViewed
import trackingevents.PurchaseCompletedEvent

/**
 * Interface that defines the tracking events that need to be captured in the Product Card.
 */
interface FoodPCTrackingManager {
    /**
     * These calls are not suspending, so callers must not expect them to wait for the event to be
     * sent.
     */
    fun trackItemAdded(productCardContent: ProductCardContent)

    fun trackItemRemoved(productCardContent: ProductCardContent)

    fun trackProductViewed(productViewed: ProductViewed)

    fun trackError(error: ErrorInfo)

    fun trackAddressChange(addressChange: AddressChange)

    fun trackCheckout(
        checkoutEvent: CheckoutEvent,
    )

    fun trackPurchaseCompleted(
        purchaseCompletedEvent: PurchaseCompletedEvent,
    )

    fun trackOptionSelected(
        optionSelectedEvent: OptionSelectedEvent,
    )

    fun trackCrossSelling(crossSelling: CrossSelling)

    fun trackModalShown(modalShownEvent: ModalShownEvent)

    /**
     * Unlike the events above, the saved-cart methods suspend and need a coroutine.
     */
    suspend fun trackSavedCartState()

    suspend fun trackSavedCarts()

    /**
     * Handles the close action of the Saved Cart Modal.
     */
    suspend fun handleSavedCartModalClose(action: SavedCartModalCloseActions)

    suspend fun saveProductConfig(productConfigSaved: ProductConfigSaved)

    /**
     * Possible actions when closing the Saved Cart Modal.
     */
    enum class SavedCartModalCloseActions {
        // Each value is one way the Saved Cart Modal can close, passed to
        // handleSavedCartModalClose.
        Dismissed,
        CreateNewCart,
        ReturnToOldCart,
    }
}
