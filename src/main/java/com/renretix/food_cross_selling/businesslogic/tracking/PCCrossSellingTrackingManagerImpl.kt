/*
 * Turns product-configuration screen actions into analytics events: add-to-cart, cart updates,
 * upselling loads, failed product choices and delete clicks. Most methods first suspend for one
 * cart snapshot from the injected cart flow and merge its shop, price and occasion data with the
 * caller's event. Add-to-cart goes as a structured AddToCartTrackingData to the food add-to-cart
 * tracker. The other events are built key by key with Tracker.createEvent and then dispatched.
 * Nothing is stored between calls, so each event reflects whatever cart state the flow emits first
 * at call time.
 */
package com.renretix.food_cross_selling.businesslogic.tracking

import addtocart.AddToCartEvent
import cartmodels.CartShop
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.models.AvailableOccasion
import com.renretix.cart_client.presentation.models.SummaryId
import com.renretix.food_commons.businesslogic.tracking.FoodScreen
import com.renretix.food_commons.businesslogic.tracking.FoodScreenType
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.TrackingEventNames
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.TrackingEventParams
import extensions.formatToString
import extensions.orZero
import foodtracking.FoodAddToCartTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import tracker.Tracker
import trackingdata.AddToCartTrackingData
import trackingdata.CartTrackingData
import trackingdata.PriceTrackingData
import trackingdata.ProductTrackingData
import trackingevents.ProductChoiceFailedEvent
import trackingevents.UpsellingItem
import trackingevents.UpsellingLoadedEvent

/**
 * Holds only its two collaborators; the cart flow is re-read on every call, so callers need no
 * setup or call order.
 */
internal class PCCrossSellingTrackingManagerImpl(
    private val foodTracking: FoodAddToCartTracker,
    private val getFoodCartEventFlow: CartEventFlow
) : PCCrossSellingTrackingManager {
    override suspend fun trackAddToCart(event: AddToCartEvent) {
        // firstOrNull suspends until the cart flow emits; if the flow completes without emitting,
        // no add-to-cart event is sent.
        getFoodCartEventFlow.cartFlow().firstOrNull()?.let { cartState ->
            val shop = cartState.shop()
            // A missing shop or shop id becomes 0, and a missing name or business type becomes an
            // empty string, so the tracking data is always filled.
            val shopId = shop?.id()?.toLong() ?: 0L
            val shopName = shop?.name().orEmpty()
            val shopBusinessType = shop?.businessType().orEmpty()
            // The shipping fee is the occasion price, falling back to 0.0 when the cart has no
            // occasion or price.
            val shippingFeeAmount = cartState.occasionInfo()?.price()?.amount() ?: 0.0
            val productData = ProductTrackingData(
                shopId = shopId,
                shopName = shopName,
                shopBusinessType = shopBusinessType,
                shippingFeeAmount = shippingFeeAmount
            )

            val priceData = PriceTrackingData(
                totalOrderAmount = cartState.priceInfo()?.total().orZero()
            )

            // Only the upper quantity limit has a fallback, 0 when absent; the lower limit is
            // passed through unchanged.
            val quantity = event.quantityLimits()
            // Unlike productData, this block takes the shop id from the event, so the two ids can
            // differ if the event and the cart refer to different shops.
            val cartData = CartTrackingData(
                shopId = event.shopIdText().toLong(),
                cartId = event.cartGuid(),
                price = event.unitPrice(),
                salesPrice = event.salePrice() ?: 0.0,
                discountAmount = event.discount(),
                quantityUpperLimit = quantity.maxQuantity() ?: 0,
                quantityLowerLimit = quantity.minQuantity(),
                isOctaUpselling = event.repeated()
            )

            // Origin, clicked section, the octa flag and the screen are fixed, so every
            // add-to-cart from here is reported as a one-click widget add on the PC screen.
            val trackingData = AddToCartTrackingData(
                addToCartFrom = OCTA_ORIGIN,
                clickedSection = CLICKED_SECTION,
                isOcta = true,
                shopTrackingData = productData,
                priceTrackingData = priceData,
                cartTrackingData = cartData,
                screenType = FoodScreenType.PC_SCREEN_TYPE,
                screenName = FoodScreen.PC_SCREEN_NAME
            )

            foodTracking.trackAddToCart(trackingData)
        }
    }

    suspend fun trackCartUpdated(
        quantity: Int,
        productsUpdated: Int,
        cartUpdate: String,
        isOcta: Boolean,
    ) {
        // Returns without tracking when the flow completes empty.
        val cartState = getFoodCartEventFlow.cartFlow().firstOrNull() ?: return

        // The cart value is the SUBTOTAL summary line; if there are no summary items or no
        // subtotal, it counts as 0.0.
        val cartValue = cartState.summaryItems()
            ?.firstOrNull { it.summaryId() == SummaryId.SUBTOTAL }
            ?.value()
            ?.amount() ?: 0.0
        // Pick-up orders have no minimum order value
        val minOrderValue = cartState.occasionInfo()?.price()
            ?.takeIf { cartState.occasionInfo()?.type() != AvailableOccasion.PICK_UP }
            ?.amount() ?: 0.0
        Tracker.createEvent(TrackingEventNames.CART_UPDATED.value).apply {
            put(cartState.cartInfo()?.guid(), TrackingEventParams.CART_GUID.value)
            put(cartState.shop()?.id(), TrackingEventParams.SHOP_ID.value)
            put(cartState.shop()?.name(), TrackingEventParams.SHOP_NAME.value)
            put(isOcta, TrackingEventParams.REPEATED_ORDER.value)
            put(cartValue, TrackingEventParams.CART_VALUE.value)
            put(OCTA_ORIGIN, TrackingEventParams.ORIGIN.value)
            // Example: a subtotal of 12.0 against a 15.0 delivery minimum gives "minOrderValue". A
            // pick-up cart with subtotal 8.0 has a minimum of 0.0 and gives "complete".
            put(
                if (cartValue >= minOrderValue) COMPLETE else MIN_ORDER_VALUE,
                TrackingEventParams.CART_STATUS.value
            )
            put(quantity, TrackingEventParams.CART_QUANTITY.value)
            put(productsUpdated, TrackingEventParams.PRODUCTS_UPDATED.value)
            put(cartUpdate, TrackingEventParams.CART_UPDATE.value)
            put(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.value)
            put(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)

            dispatch(true)
        }
    }

    override fun trackUpsellingLoaded(
        event: UpsellingLoadedEvent
    ) {
        // Unlike the other events, this one never reads the cart; every value comes from the event
        // or from constants.
        Tracker.createEvent(TrackingEventNames.UPSELLING_LOADED.value).apply {
            put(event.shopId(), TrackingEventParams.SHOP_ID.value)
            put(event.productSku(), TrackingEventParams.PRODUCT_SKU.value)
            put(buildUpSellingItems(event.items()), TrackingEventParams.UPSELLING_ITEM.value)
            put(STRATEGY, TrackingEventParams.UPSELLING_STRATEGY.value)
            put(ORIGIN, TrackingEventParams.UPSELLING_ORIGIN.value)
            put(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.value)
            put(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)
            // The criteria key is always "(not set)", while the algorithm itself comes from the
            // event through setAlgorithm.
            put("(not set)", TrackingEventParams.UPSELLING_ALGORITHM_CRITERIA.value)
            setAlgorithm(event.algorithm())

            dispatch(true)
        }
    }

    // Item count and flags, then one "|"-separated entry per item
    private fun buildUpSellingItems(
        items: List<UpsellingItem>
    ): String {
        // Example: items (sku 10, qty 1) and (sku 20, qty 2) give "2,F,F,F:false,10,(not
        // set),1|false,20,(not set),2", where F is whatever false.formatToString() returns. An
        // empty list leaves nothing after the colon.
        val sizeTrack = items.size
        val containsCouponTrack = false.formatToString()
        val showComboUpsellTrack = false.formatToString()
        val containsDrinkTrack = false.formatToString()

        return buildString {
            append(sizeTrack).append(",")
            append(containsCouponTrack).append(",")
            append(showComboUpsellTrack).append(",")
            append(containsDrinkTrack).append(":")
        } + items.joinToString("|") {
            "false,${it.sku},(not set),${it.quantity}"
        }
    }

    suspend fun trackProductChoiceFailed(
        event: ProductChoiceFailedEvent
    ) {
        // Uses first(), not firstOrNull, so if the cart flow completes without emitting, this
        // method throws NoSuchElementException instead of skipping the event.
        val shop = getShopFromCart()
        Tracker.createEvent(TrackingEventNames.PRODUCT_CHOICE_FAILED.value).apply {
            put(ERROR_TYPE, TrackingEventParams.ERROR_TYPE.value)
            // A missing shop or a null id or name is reported as "(not set)" instead of being left
            // empty.
            put(shop?.id() ?: "(not set)", TrackingEventParams.SHOP_ID.value)
            put(shop?.name() ?: "(not set)", TrackingEventParams.SHOP_NAME.value)
            put(event.sku(), TrackingEventParams.PRODUCT_SKU.value)
            put(event.name(), TrackingEventParams.PRODUCT_NAME.value)
            put(event.quantity(), TrackingEventParams.PRODUCT_QUANTITY.value)
            put(event.salePrice(), TrackingEventParams.PRODUCT_UNIT_SALE_PRICE.value)
            put(event.unitPrice(), TrackingEventParams.PRODUCT_UNIT_PRICE.value)
            // The choice-quantity fields are always sent as "(not set)", and the product is always
            // marked as not the main one.
            put("(not set)", TrackingEventParams.PRODUCT_MANDATORY_CHOICE_QUANTITY.value)
            put("(not set)", TrackingEventParams.PRODUCT_MANDATORY_CHOICE_PRESELECTED.value)
            put("(not set)", TrackingEventParams.PRODUCT_OPTIONAL_CHOICE_QUANTITY.value)
            put(false, TrackingEventParams.IS_MAIN_PRODUCT.value)
            put(ORIGIN, TrackingEventParams.EVENT_ORIGIN.value)

            dispatch(true)
        }
    }

    /**
     * Suspends for the first cart emission and returns its shop, which may be null.
     */
    private suspend fun getShopFromCart(): CartShop? {
        val cartStateResponse = getFoodCartEventFlow.cartFlow().first()
        return cartStateResponse.shop()
    }

    suspend fun trackProductDeleteClicked(sku: Int) {
        // Sends nothing if the flow completes empty; shop id and business type are put as-is, even
        // when null.
        getFoodCartEventFlow.cartFlow().firstOrNull()?.let { cartState ->
            Tracker.createEvent(TrackingEventNames.PRODUCT_DELETE_CLICKED.value).apply {
                put(cartState.shop()?.id(), TrackingEventParams.SHOP_ID.value)
                put(cartState.shop()?.businessType(), TrackingEventParams.BUSINESS_TYPE.value)
                put(OCTA_ORIGIN, TrackingEventParams.ORIGIN.value)
                put(sku, TrackingEventParams.PRODUCT_SKU.value)
            }.dispatch(true)
        }
    }

    /**
     * Values sent as event parameters; OCTA_ORIGIN is shared by the add-to-cart, cart-update and
     * delete events, while ORIGIN tags the upselling and product-choice events.
     */
    companion object {
        private const val CLICKED_SECTION = "WIDGET"
        private const val OCTA_ORIGIN = "one_click"
        private const val ERROR_TYPE = "other"
        private const val ORIGIN = "product_configuration"
        private const val STRATEGY = "organic"
        private const val COMPLETE = "complete"
        private const val MIN_ORDER_VALUE = "minOrderValue"
        private const val SCREEN_NAME = "ProductConfiguration"
        private const val SCREEN_TYPE = "product_configuration"
    }
}
