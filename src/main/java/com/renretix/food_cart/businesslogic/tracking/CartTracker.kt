package com.renretix.food_cart.businesslogic.tracking

/**
 * The food cart's analytics events (FoodCartTrackingManagerImpl sends them under the "food_cart"
 * module); each event takes its own model.
 */
interface CartTracker {
    fun trackProductSwiped(data: FoodCartSwipedTrackingModel)
    fun trackHighDelayActive(activeDelay: Long)
    fun trackCartLoaded(data: CartLoadedModel)
    fun trackCartUpdated(data: CartUpdatedEvent)
    fun trackProductDeleteClicked(data: FoodCartDeleteClickedModel)
    fun trackUpsellingLoaded(data: UpsellingLoadedEvent)
    suspend fun trackCartDeleted(isRepeatOrder: Boolean)
    fun trackHighDelayBannerShown(activeDelay: Long)
    fun trackProductClicked(data: ProductClickedEvent)
    fun trackOccasionSelectorClicked(data: OccasionSelectorClickedEvent)
    fun trackProductDetailsToggled(data: ProductDetailsToggledEvent)
    fun trackCheckoutClicked(data: CheckoutClickedEvent)
    fun trackBottomScreenReached(screen: ScreenBottomReachedEvent)
    fun trackPickUpSelectorLoaded(data: PickUpSelectorLoadedEvent)
}
