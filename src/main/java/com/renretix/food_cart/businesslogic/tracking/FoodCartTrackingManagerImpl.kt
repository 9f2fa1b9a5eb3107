/*
 * Turns food-cart screen activity into analytics events sent through Tracker. Each public method
 * picks an event name from TrackingEventNames under the "food_cart" module, attaches values keyed
 * by TrackingEventParams names, and sends the event in a single builder chain. Most methods chain
 * addProperty calls themselves; a few hand a map to the private trackEvent helper. The two
 * injected dependencies are read only by trackCartDeleted, which suspends to take a cart snapshot
 * and a location before sending. Every other method works only on its argument, so the methods
 * keep no state between calls and need no call order.
 */
package com.renretix.food_cart.businesslogic.tracking

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.food_cart.businesslogic.service.LocationService
import kotlinx.coroutines.flow.first
import com.renretix.tracking.Tracker

/**
 * Implements both tracking interfaces in one class, so the newer cart model types and the
 * view-based cart's model types end up in the same event names with the same fixed screen values.
 * In every addProperty call the first argument is the value and the second is the parameter key.
 */
internal class FoodCartTrackingManagerImpl(
    private val getFoodCartEventFlow: CartEventFlow,
    private val locationService: LocationService
) : CartTracker, FoodCartTrackingManager {
    companion object {
        /**
         * Every event this class creates passes this as its module, including those built through
         * trackEvent.
         */
        private const val MODULE_NAME = "food_cart"
    }

    /**
     * Shared path for map-based events: the event name comes from the enum's value and every map
     * entry is added as a property. Null values in the map are handed to addProperties as they
     * are, with no "(not set)" placeholder.
     */
    private fun trackEvent(event: TrackingEventNames, data: Map<String, Any?>) {
        Tracker.createEvent(event.value, MODULE_NAME)
            .addProperties(data)
            .send(true)
    }

    /**
     * Product-swipe event; origin is always "cart", and the shop and product fields are copied
     * from the model unchanged.
     */
    override fun trackProductSwiped(data: FoodCartSwipedTrackingModel) {
        Tracker.createEvent(TrackingEventNames.PRODUCT_SWIPED.value, MODULE_NAME)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty("cart", TrackingEventParams.ORIGIN.param)
            .addProperty(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .send(true)
    }

    /**
     * The delay is the only value taken from the caller; screen name and type are fixed to the
     * cart screen.
     */
    override fun trackHighDelayActive(activeDelay: Long) {
        trackEvent(
            event = TrackingEventNames.HIGH_DELAY_ACTIVE,
            data = mapOf(
                TrackingEventParams.SCREEN_NAME.param to "Cart",
                TrackingEventParams.SCREEN_TYPE.param to "cart",
                TrackingEventParams.SHOP_ID.param to activeDelay
            )
        )
    }

    /**
     * Optional text fields (upselling item, order content, listed info, repeated order, loyalty,
     * cart guid) become "(not set)" when null, while shop, value and origin fields pass through as
     * they are. Cart quantity is sent as a string here, whereas trackCartUpdated sends it
     * unconverted.
     */
    override fun trackCartLoaded(data: CartLoadedModel) {
        val trackingMap = mutableMapOf<String, Any?>(
            TrackingEventParams.SHOP_ID.param to data.shopId,
            TrackingEventParams.SHOP_NAME.param to data.shopName,
            TrackingEventParams.BUSINESS_TYPE.param to data.businessType,
            TrackingEventParams.UPSELLING_ITEM.param to (data.upsellingItem ?: "(not set)"),
            TrackingEventParams.CART_VALUE.param to data.cartValue,
            TrackingEventParams.CART_STATUS.param to data.cartStatus,
            TrackingEventParams.SHOP_MIN_ORDER_VALUE.param to data.shopMinOrderValue,
            TrackingEventParams.CART_QUANTITY.param to data.cartQuantity.toString(),
            TrackingEventParams.ORDER_CONTENT.param to (data.orderContent ?: "(not set)"),
            TrackingEventParams.LISTED_INFO.param to (data.listedInfo ?: "(not set)"),
            TrackingEventParams.REPEATED_ORDER.param to (data.repeatedOrder ?: "(not set)"),
            TrackingEventParams.ORDER_PICKUP.param to data.orderPickup,
            TrackingEventParams.LOYALTY.param to (data.loyalty ?: "(not set)"),
            TrackingEventParams.GREEN_COMPONENT_SHOWN.param to data.greenComponentShown,
            TrackingEventParams.SCREEN_NAME.param to "Cart",
            TrackingEventParams.SCREEN_TYPE.param to "cart",
            TrackingEventParams.CART_GUID.param to (data.cartGuid ?: "(not set)"),
            TrackingEventParams.CART_ORIGIN.param to data.cartOrigin
        )

        // The map is built in full first and then added in one call, so every key above is present
        // on the event, even one whose value is null.
        Tracker.createEvent(TrackingEventNames.CART_LOADED.value, MODULE_NAME)
            .addProperties(trackingMap)
            .send(true)
    }

    /**
     * Cart status is derived with a strict comparison: with cartValue 20.0 and shopMinOrderValue
     * 20.0 it is "minOrderValue", and with 20.01 it is "completed". Origin is fixed to
     * "product_card", whatever screen the update came from.
     */
    override fun trackCartUpdated(data: CartUpdatedEvent) {
        Tracker.createEvent(TrackingEventNames.CART_UPDATED.value, MODULE_NAME)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.shopName, TrackingEventParams.SHOP_NAME.param)
            .addProperty(data.repeatedOrder, TrackingEventParams.REPEATED_ORDER.param)
            .addProperty(data.cartValue, TrackingEventParams.CART_VALUE.param)
            .addProperty("product_card", TrackingEventParams.ORIGIN.param)
            .addProperty(if (data.cartValue > data.shopMinOrderValue) "completed" else "minOrderValue", TrackingEventParams.CART_STATUS.param)
            .addProperty(data.cartQuantity, TrackingEventParams.CART_QUANTITY.param)
            .addProperty(data.productsUpdated, TrackingEventParams.PRODUCTS_UPDATED.param)
            .addProperty(data.cartUpdate, TrackingEventParams.CART_UPDATE.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .send(true)
    }

    /**
     * Same properties as trackProductSwiped (fixed "cart" origin, shop, business type, SKU) under
     * the delete-click event name.
     */
    override fun trackProductDeleteClicked(data: FoodCartDeleteClickedModel) {
        Tracker.createEvent(TrackingEventNames.PRODUCT_DELETE_CLICKED.value, MODULE_NAME)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty("cart", TrackingEventParams.ORIGIN.param)
            .addProperty(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .send(true)
    }

    /**
     * Product SKU and algorithm criteria are always "(not set)"; a null upselling item is also
     * replaced by "(not set)", and origin and strategy pass through unchanged.
     */
    override fun trackUpsellingLoaded(data: UpsellingLoadedEvent) {
        Tracker.createEvent(TrackingEventNames.UPSELLING_LOADED.value, MODULE_NAME)
            .addProperty("(not set)", TrackingEventParams.PRODUCT_SKU.param)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.upsellingItem ?: "(not set)", TrackingEventParams.UPSELLING_ITEM.param)
            .addProperty(data.upsellingOrigin, TrackingEventParams.UPSELLING_ORIGIN.param)
            .addProperty(data.upsellingStrategy, TrackingEventParams.UPSELLING_STRATEGY.param)
            .addProperty("(not set)", TrackingEventParams.UPSELLING_ALGORITHM_CRITERIA.param)
            .send(true)
    }

    /**
     * Suspends, so it must be called from a coroutine, and the event is sent only after both
     * lookups below have returned.
     */
    override suspend fun trackCartDeleted(isRepeatOrder: Boolean) {
        // first() waits for the flow's first emission, takes that one snapshot and stops
        // collecting; if the flow completes without emitting, first() throws
        // NoSuchElementException and nothing is sent.
        val cartState = getFoodCartEventFlow.cartFlow().first()
        val shop = cartState.shop
        // A null result leaves both longitude and latitude null on the event. The context shop id
        // is always "(not set)", and the delete method is always "remove_last_product", whatever
        // way the cart was emptied.
        val coordinates = locationService.getLocationInfo()

        // Shop id falls back to "(not set)" when there is no shop, but the cart guid is passed as
        // null with no placeholder. The cart flow's state carries no shop name, business type or
        // shop status, so those keys are sent empty (null).
        Tracker.createEvent(TrackingEventNames.CART_DELETED.value, MODULE_NAME)
            .addProperty(shop?.id ?: "(not set)", TrackingEventParams.SHOP_ID.param)
            .addProperty(null, TrackingEventParams.SHOP_NAME.param)
            .addProperty(null, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .addProperty(cartState.cartInfo?.guid, TrackingEventParams.CART_GUID.param)
            .addProperty("(not set)", TrackingEventParams.CONTEXT_SHOP_ID.param)
            .addProperty(isRepeatOrder, TrackingEventParams.REPEAT_ORDER.param)
            .addProperty("remove_last_product", TrackingEventParams.DELETE_METHOD.param)
            .addProperty(coordinates?.longitude, TrackingEventParams.LOCATION_LON.param)
            .addProperty(coordinates?.latitude, TrackingEventParams.LOCATION_LAT.param)
            .addProperty(null, TrackingEventParams.SHOP_STATUS.param)
            .send(true)
    }

    /**
     * Same fixed screen fields as trackHighDelayActive, plus a banner type fixed to
     * "high_delay_banner", sent under its own event name.
     */
    override fun trackHighDelayBannerShown(activeDelay: Long) {
        trackEvent(
            event = TrackingEventNames.HIGH_DELAY_BANNER_SHOWN,
            data = mapOf(
                TrackingEventParams.SCREEN_NAME.param to "Cart",
                TrackingEventParams.SCREEN_TYPE.param to "cart",
                TrackingEventParams.SHOP_ID.param to activeDelay,
                TrackingEventParams.BANNER_TYPE.param to "high_delay_banner",
            )
        )
    }

    /**
     * Only the tax rate and the category are replaced by "(not set)" when null; every other field,
     * the upselling item included, is sent exactly as the model holds it.
     */
    override fun trackProductClicked(data: ProductClickedEvent) {
        Tracker.createEvent(TrackingEventNames.PRODUCT_CLICKED.value, MODULE_NAME)
            .addProperty(data.productIndex, TrackingEventParams.PRODUCT_INDEX.param)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.shopOpen, TrackingEventParams.SHOP_OPEN.param)
            .addProperty(data.shopName, TrackingEventParams.SHOP_NAME.param)
            .addProperty(data.shopClosePreorder, TrackingEventParams.SHOP_CLOSE_PREORDER.param)
            .addProperty(data.shopDiscount, TrackingEventParams.SHOP_DISCOUNT.param)
            .addProperty(data.productTaxRate ?: "(not set)", TrackingEventParams.PRODUCT_TAX_RATE.param)
            .addProperty(data.upsellingItem, TrackingEventParams.UPSELLING_ITEM.param)
            .addProperty(data.productLimitQuantity, TrackingEventParams.PRODUCT_LIMIT_QUANTITY.param)
            .addProperty(data.productIsMostOrdered, TrackingEventParams.PRODUCT_IS_MOST_ORDERED.param)
            .addProperty(data.hasDescription, TrackingEventParams.HAS_DESCRIPTION.param)
            .addProperty(data.productCategory ?: "(not set)", TrackingEventParams.PRODUCT_CATEGORY.param)
            .addProperty(data.productUnitSalePrice, TrackingEventParams.PRODUCT_UNIT_SALE_PRICE.param)
            .send(true)
    }

    /**
     * Delivery time, distance and shop id go through toTrackingValue before being added; discount,
     * pickup flag and business type are sent raw. Screen name and type are fixed to the cart
     * screen.
     */
    override fun trackOccasionSelectorClicked(data: OccasionSelectorClickedEvent) {
        Tracker.createEvent(TrackingEventNames.OCCASION_SELECTOR_CLICKED.value, MODULE_NAME)
            .addProperty(data.shopDiscount, TrackingEventParams.SHOP_DISCOUNT.param)
            .addProperty(data.orderPickup, TrackingEventParams.ORDER_PICKUP.param)
            .addProperty(data.shopDeliveryTime.toTrackingValue(), TrackingEventParams.SHOP_DELIVERY_TIME.param)
            .addProperty(data.shopDistance.toTrackingValue(), TrackingEventParams.SHOP_DISTANCE.param)
            .addProperty(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty(data.shopId.toTrackingValue(), TrackingEventParams.SHOP_ID.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .send(true)
    }

    /**
     * The event name comes from isExpanded: true sends the expanded event and false the collapsed
     * one. The properties are identical in both cases, with origin fixed to "cart".
     */
    override fun trackProductDetailsToggled(data: ProductDetailsToggledEvent) {
        Tracker.createEvent(
            if (data.isExpanded) TrackingEventNames.PRODUCT_DETAILS_EXPANDED.value else TrackingEventNames.PRODUCT_DETAILS_COLLAPSED.value,
            MODULE_NAME
        )
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty("cart", TrackingEventParams.ORIGIN.param)
            .addProperty(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addProperty(data.position, TrackingEventParams.POSITION.param)
            .send(true)
    }

    /**
     * Unlike the cart-updated events, the status here is taken from the caller rather than derived
     * from cart value; a null status becomes "(not set)".
     */
    override fun trackCheckoutClicked(data: CheckoutClickedEvent) {
        Tracker.createEvent(TrackingEventNames.CHECKOUT_CLICKED.value, MODULE_NAME)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.shopName, TrackingEventParams.SHOP_NAME.param)
            .addProperty(data.cartStatus ?: "(not set)", TrackingEventParams.CART_STATUS.param)
            .addProperty(data.cartValue, TrackingEventParams.CART_VALUE.param)
            .addProperty(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .send(true)
    }

    /**
     * Product SKU is always "(not set)" because this event is about the screen, not a product;
     * only shop id and business type come from the argument.
     */
    override fun trackBottomScreenReached(screen: ScreenBottomReachedEvent) {
        Tracker.createEvent(TrackingEventNames.BOTTOM_SCREEN_REACHED.value, MODULE_NAME)
            .addProperty(screen.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty("(not set)", TrackingEventParams.PRODUCT_SKU.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .addProperty(screen.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .send(true)
    }

    /**
     * Goes through trackEvent, so its null values are sent without placeholders. The delivery
     * time, pick-up time and distance values are each converted with toTrackingValue first.
     */
    override fun trackPickUpSelectorLoaded(data: PickUpSelectorLoadedEvent) {
        trackEvent(
            event = TrackingEventNames.PICK_UP_SELECTOR_LOADED,
            data = mapOf(
                TrackingEventParams.BUSINESS_TYPE.param to data.businessType,
                TrackingEventParams.EXPEDITION_TYPE.param to data.expeditionType,
                TrackingEventParams.SHOP_DELIVERY_TIME.param to data.shopDeliveryTime.toTrackingValue(),
                TrackingEventParams.SHOP_PICK_UP_TIME.param to data.shopPickUpTime.toTrackingValue(),
                TrackingEventParams.SHOP_DISTANCE.param to data.shopDistance.toTrackingValue(),
                TrackingEventParams.SHOP_ID.param to data.shopId,
                TrackingEventParams.SCREEN_TYPE.param to "cart",
                TrackingEventParams.SCREEN_NAME.param to "Cart"
            )
        )
    }

    /**
     * The view-based cart's product update (FoodCartTrackingManager): the same cart.updated event as
     * trackCartUpdated(CartUpdatedEvent), with the shop's status and the updated product's id.
     */
    override fun trackCartUpdated(data: FoodCartUpdateTrackingModel) {
        // The status compares against shopMinDeliveryAmount with the same strict rule: cartValue
        // 15.0 against 15.0 gives "minOrderValue". The repeat-order flag fills the same
        // repeated-order key that trackCartUpdated(CartUpdatedEvent) fills from its own field.
        Tracker.createEvent(TrackingEventNames.CART_UPDATED.value, MODULE_NAME)
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.shopName, TrackingEventParams.SHOP_NAME.param)
            .addProperty(data.shopStatus, TrackingEventParams.SHOP_STATUS.param)
            .addProperty(data.isRepeatOrder, TrackingEventParams.REPEATED_ORDER.param)
            .addProperty(data.cartValue, TrackingEventParams.CART_VALUE.param)
            .addProperty("product_card", TrackingEventParams.ORIGIN.param)
            .addProperty(if (data.cartValue > data.shopMinDeliveryAmount) "completed" else "minOrderValue", TrackingEventParams.CART_STATUS.param)
            .addProperty(data.cartQuantity, TrackingEventParams.CART_QUANTITY.param)
            .addProperty(data.productUpdatedId, TrackingEventParams.PRODUCTS_UPDATED.param)
            .addProperty(data.cartUpdateType, TrackingEventParams.CART_UPDATE.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .send(true)
    }

    /**
     * Values are read from the nested shop and menu product; business type uses a safe call, so a
     * shop without one sends null. The cart value comes from totalCart.
     */
    override fun trackAddToCart(data: FoodAddToCartTrackingModel) {
        Tracker.createEvent(TrackingEventNames.ADD_TO_CART.value, MODULE_NAME)
            .addProperty(data.shop.id, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.shop.name, TrackingEventParams.SHOP_NAME.param)
            .addProperty(data.shop.businessType?.value, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty(data.menuProduct.id, TrackingEventParams.PRODUCT_SKU.param)
            .addProperty(data.menuProduct.name, TrackingEventParams.PRODUCT_NAME.param)
            .addProperty(data.totalCart, TrackingEventParams.CART_VALUE.param)
            .addProperty("Cart", TrackingEventParams.SCREEN_NAME.param)
            .addProperty("cart", TrackingEventParams.SCREEN_TYPE.param)
            .send(true)
    }

    /**
     * A product's details opened or closed in the view-based cart: the same events as
     * trackProductDetailsToggled.
     */
    override fun trackReadMoreClicked(data: FoodReadMoreTrackingModel) {
        // isReadMore chooses the expanded event when true and the collapsed event when false. The
        // product id is sent under the SKU key, so these events match those from
        // trackProductDetailsToggled key for key.
        Tracker.createEvent(
            if (data.isReadMore) TrackingEventNames.PRODUCT_DETAILS_EXPANDED.value else TrackingEventNames.PRODUCT_DETAILS_COLLAPSED.value,
            MODULE_NAME
        )
            .addProperty(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addProperty(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addProperty("cart", TrackingEventParams.ORIGIN.param)
            .addProperty(data.productId, TrackingEventParams.PRODUCT_SKU.param)
            .addProperty(data.position, TrackingEventParams.POSITION.param)
            .send(true)
    }
}
