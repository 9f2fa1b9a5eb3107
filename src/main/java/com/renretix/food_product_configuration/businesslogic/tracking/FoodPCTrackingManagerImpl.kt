/*
 * Turns events from the food product configuration screen into analytics events and sends them.
 * Each override flattens a data model, or a snapshot of the cart, into named parameters. It then
 * creates an event through Tracker under one fixed module name, using the private String extension
 * in the companion, and sends it with GA tracking on. The suspend methods take one cart state from
 * the cart event flow with first() and ask the location service for coordinates before building
 * the event, so they must run in a coroutine. The class holds no mutable state; the cart flow and
 * the location service are its only collaborators.
 */
package com.renretix.food_product_configuration.businesslogic.tracking

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.food_product_configuration.businesslogic.tracking.FoodPCTrackingManager.SavedCartModalCloseActions
import com.renretix.food_product_configuration.services.LocationService
import com.renretix.food_product_configuration.services.LocationServiceImpl
import kotlinx.coroutines.flow.first
import textutils.StringUtils
import tracker.Tracker
import trackingevent.TrackingEvent
import trackingmodels.FoodPCBottomScreenReachedModel
import trackingmodels.FoodPCCartStartedModel
import trackingmodels.FoodPCCartUpdatedModel
import trackingmodels.FoodPCFavoriteDishClickedModel
import trackingmodels.FoodPCImageClickData
import trackingmodels.FoodPCPlaceholderShownModel
import trackingmodels.FoodPCProductChoiceFailedModel
import trackingmodels.FoodPCProductChoiceOpenedModel
import trackingmodels.FoodPCSwitchSelectedData

/**
 * Takes the concrete LocationServiceImpl in its constructor but keeps it only as the
 * LocationService interface. The suspend methods read cart data through getFoodCartEventFlow.
 */
class FoodPCTrackingManagerImpl(
    private val getFoodCartEventFlow: CartEventFlow,
    locationService: LocationServiceImpl,
) : FoodPCTrackingManager {

    /**
     * Only getLocationInfo is called through this field, by the three suspend methods that read
     * the cart and by trackCartStarted.
     */
    private val locationService: LocationService = locationService

    /**
     * Builds the parameters into a map first, because listed info and the fallback values need
     * some logic before they are added to the event in one addParams call.
     */
    override fun trackProductChoiceOpened(data: FoodPCProductChoiceOpenedModel) {
        val listedInfo =
            data.listedInfo?.let {
                // The `== true` checks treat a null flag as false. listOfNotNull drops each label
                // that is absent, so no empty slots appear between the separators.
                listOfNotNull(
                    if (it.mostOrdered == true) MOST_ORDERED else null,
                    if (it.mostLiked == true) MOST_LIKED else null,
                    it.reviews?.let { reviews -> "$REVIEWS_PREFIX $reviews" },
                ).joinToString()
            }

        // Null values such as a missing product name are stored in the map as null entries. They
        // are not replaced here.
        val params = mutableMapOf<String, Any?>().apply {
            this[TrackingEventParams.SHOP_ID.param] = data.shopId
            // The shop name is always the "(not set)" placeholder here, not a value from the
            // model. trackProductChoiceFailed does the same.
            this[TrackingEventParams.SHOP_NAME.param] = TRACKING_NO_SET
            this[TrackingEventParams.SCREEN_TYPE.param] = SCREEN_TYPE
            this[TrackingEventParams.SCREEN_NAME.param] = SCREEN_NAME
            this[TrackingEventParams.BUSINESS_TYPE.param] = data.businessType
            this[TrackingEventParams.PRODUCT_SKU.param] = data.productSku
            this[TrackingEventParams.PRODUCT_NAME.param] = data.productName
            // A true hasPhoto sends "photo" and false sends "(not set)", not a boolean.
            this[TrackingEventParams.PRODUCT_HAS_PHOTO.param] = if (data.hasPhoto) PHOTO else NOT_SET
            this[TrackingEventParams.PRODUCT_QUANTITY.param] = data.quantity
            this[TrackingEventParams.PRODUCT_UNIT_SALE_PRICE.param] = data.unitSalePrice
            this[TrackingEventParams.PRODUCT_UNIT_PRICE.param] = data.unitPrice
            this[TrackingEventParams.PRODUCT_MANDATORY_CHOICE_QUANTITY.param] = data.mandatoryChoiceQuantity
            this[TrackingEventParams.PRODUCT_MANDATORY_CHOICE_PRESELECTED.param] = data.mandatoryChoicePreselected
            this[TrackingEventParams.PRODUCT_OPTIONAL_CHOICE_QUANTITY.param] = data.optionalChoiceQuantity
            this[TrackingEventParams.EVENT_ORIGIN.param] = data.eventOrigin
            // Both a null result and an empty joined string become "(not set)".
            this[TrackingEventParams.LISTED_INFO.param] = (listedInfo ?: NOT_SET).ifEmpty { NOT_SET }
            // A null or empty switchShown is reported as "(not set)".
            this[TrackingEventParams.SWITCH_SHOWN.param] = data.switchShown?.ifEmpty { NOT_SET } ?: NOT_SET
            // isNullOrBlank also catches whitespace-only sections, so "  " is sent as "(not set)"
            // rather than as blanks.
            this[TrackingEventParams.MENU_SECTION.param] =
                if (!StringUtils.isNullOrBlank(data.menuSection)) data.menuSection else TRACKING_NO_SET
        }

        // The event name is the receiver of the companion's createTrackingEvent, which attaches
        // MODULE_NAME.
        TrackingEventNames.PRODUCT_CHOICE_OPENED.eventName.createTrackingEvent()
            .addParams(params)
            .send(shouldFireGATracking = true)
    }

    /**
     * addParam takes the value first and the key second. This event uses NEW_SCREEN_NAME
     * ("ProductConfiguration") instead of SCREEN_NAME, and marks the clicked image as
     * header_product.
     */
    override fun trackImageClicked(data: FoodPCImageClickData) {
        TrackingEventNames.IMAGE_CLICKED.eventName.createTrackingEvent()
            .addParam(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(NEW_SCREEN_NAME, TrackingEventParams.SCREEN_NAME.param)
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addParam(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addParam(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addParam(data.productHasPhoto, TrackingEventParams.PRODUCT_HAS_PHOTO.param)
            .addParam(HEADER_PRODUCT, TrackingEventParams.TYPE.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * Sends the switch title and chosen option together with the fixed screen name and type. No
     * null fallbacks are applied.
     */
    override fun trackSwitchSelected(data: FoodPCSwitchSelectedData) {
        val params = mutableMapOf<String, Any?>().apply {
            this[TrackingEventParams.SHOP_ID.param] = data.shopId
            this[TrackingEventParams.PRODUCT_SKU.param] = data.productSku
            this[TrackingEventParams.SCREEN_NAME.param] = SCREEN_NAME
            this[TrackingEventParams.SCREEN_TYPE.param] = SCREEN_TYPE
            this[TrackingEventParams.SWITCH_TITLE.param] = data.switchTitle
            this[TrackingEventParams.SWITCH_SELECTION.param] = data.switchSelection
        }

        TrackingEventNames.SWITCH_SELECTED.eventName.createTrackingEvent()
            .addParams(params)
            .send(shouldFireGATracking = true)
    }

    /**
     * Describes the cart being deleted, using only the first item of the cart block. With no item,
     * the shop id falls back to "(not set)", while shop name, business type and cart GUID are
     * passed as null.
     */
    override suspend fun trackSavedCartDeleted() {
        // first() suspends until the cart flow emits. It throws NoSuchElementException if the flow
        // completes without emitting.
        val cartState = getFoodCartEventFlow.cartFlow().first()
        val cartItem = cartState.cartBlock()?.items()?.firstOrNull()
        // A null location result leaves both the latitude and longitude parameters null.
        val locationInfo = locationService.getLocationInfo()

        TrackingEventNames.CART_DELETED.eventName.createTrackingEvent()
            .addParam(cartItem?.shopId() ?: TRACKING_NO_SET, key = TrackingEventParams.SHOP_ID.param)
            .addParam(cartItem?.shopName(), key = TrackingEventParams.SHOP_NAME.param)
            .addParam(cartItem?.businessType(), key = TrackingEventParams.BUSINESS_TYPE.param)
            .addParam(SCREEN_NAME, key = TrackingEventParams.SCREEN_NAME.param)
            .addParam(SCREEN_TYPE, key = TrackingEventParams.SCREEN_TYPE.param)
            .addParam(cartItem?.cartGuid(), key = TrackingEventParams.CART_GUID.param)
            .addParam(cartState.cartInfo()?.shopId(), key = TrackingEventParams.CONTEXT_SHOP_ID.param)
            .addParam(NOT_SET, key = TrackingEventParams.REPEAT_ORDER.param)
            .addParam(DELETE_ORDER_METHOD, key = TrackingEventParams.DELETE_METHOD.param)
            .addParam(locationInfo?.longitude, key = TrackingEventParams.LOCATION_LON.param)
            .addParam(locationInfo?.latitude, key = TrackingEventParams.LOCATION_LAT.param)
            .addParam(NOT_SET, key = TrackingEventParams.SHOP_STATUS.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * Here the business type is converted to a String before it is added. The other methods pass
     * their businessType values as they are.
     */
    override fun trackBottomScreenReached(data: FoodPCBottomScreenReachedModel) {
        TrackingEventNames.BOTTOM_SCREEN_REACHED.eventName.createTrackingEvent()
            .addParam(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(NEW_SCREEN_NAME, TrackingEventParams.SCREEN_NAME.param)
            .addParam(data.businessType.toString(), TrackingEventParams.BUSINESS_TYPE.param)
            .addParam(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * A true isAdded reports "add" and false reports "delete".
     */
    override fun trackFavoriteDishClicked(data: FoodPCFavoriteDishClickedModel) {
        val action = if (data.isAdded) ADD else DELETE

        TrackingEventNames.FAVORITE_DISH_CLICKED.eventName.createTrackingEvent()
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addParam(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addParam(action, TrackingEventParams.FAVORITE_ACTION.param)
            .addParam(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * Unlike the other events, the screen name and type come from the model, not from the
     * companion constants.
     */
    override fun trackPlaceholderShown(data: FoodPCPlaceholderShownModel) {
        TrackingEventNames.PLACEHOLDER_SHOWN.eventName.createTrackingEvent()
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addParam(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addParam(data.screenName, TrackingEventParams.SCREEN_NAME.param)
            .addParam(data.screenType, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addParam(data.isPhotoBroken, TrackingEventParams.BROKEN_PHOTO.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * The cart counts as "completed" only when its value is strictly greater than the minimum
     * order value: cartValue 10 with minOrderValue 10 gives "minOrderValue". Order content joins
     * each sku,quantity pair with "|", so A×2 and B×1 give "A,2|B,1"; an empty list gives "".
     */
    override suspend fun trackCartStarted(data: FoodPCCartStartedModel) {
        // Status of the shopping cart (completed / minOrderValue)
        val cartStatus = if (data.cartValue > data.minOrderValue) COMPLETED else MOV

        // Formatted as productSku1,quantity|productSku2,quantity
        val orderContent = data.productQuantities
            .map { (productSku, quantity) -> "$productSku,$quantity" }
            .joinToString(SEP)

        // Get location info
        val locationInfo = locationService.getLocationInfo()

        // Build the tracking event
        TrackingEventNames.CART_STARTED.eventName.createTrackingEvent()
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addParam(data.businessType, TrackingEventParams.BUSINESS_TYPE.param)
            .addParam(cartStatus, TrackingEventParams.CART_STATUS.param)
            .addParam(orderContent, TrackingEventParams.ORDER_CONTENT.param)
            .addParam(data.productName, TrackingEventParams.PRODUCT_NAME.param)
            .addParam(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addParam(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.param)
            .addParam(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(data.shopName, TrackingEventParams.SHOP_NAME.param)
            .addParam(data.cartValue, TrackingEventParams.CART_VALUE.param)
            .addParam(data.repeatedOrder, TrackingEventParams.REPEATED_ORDER.param)
            .addParam(data.shopStatus, TrackingEventParams.SHOP_STATUS.param)
            .addParam(data.cartGuid, TrackingEventParams.CART_GUID.param)
            .addParam(locationInfo?.latitude, TrackingEventParams.LOCATION_LAT.param)
            .addParam(locationInfo?.longitude, TrackingEventParams.LOCATION_LON.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * Reports that the saved-carts modal was shown, with the shop id from the current cart state.
     * The id is null when the state has no shop.
     */
    override suspend fun trackSavedCartsModalShown() {
        val cartState = getFoodCartEventFlow.cartFlow().first()
        val shop = cartState.shop()
        val locationInfo = locationService.getLocationInfo()

        TrackingEventNames.MODAL_LOADED.eventName.createTrackingEvent()
            .addParam(MODAL_TYPE_SAVED_CARTS, key = TrackingEventParams.MODAL_TYPE.param)
            .addParam(shop?.id(), key = TrackingEventParams.SHOP_ID.param)
            .addParam(SCREEN_TYPE, key = TrackingEventParams.SCREEN_TYPE.param)
            .addParam(NEW_SCREEN_NAME, key = TrackingEventParams.SCREEN_NAME.param)
            .addParam(locationInfo?.latitude, key = TrackingEventParams.LOCATION_LAT.param)
            .addParam(locationInfo?.longitude, key = TrackingEventParams.LOCATION_LON.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * Mirrors the product-opened parameters for a failed choice. The shop name is fixed to "(not
     * set)" and IS_MAIN_PRODUCT is always false.
     */
    override fun trackProductChoiceFailed(data: FoodPCProductChoiceFailedModel) {
        TrackingEventNames.PRODUCT_CHOICE_FAILED.eventName.createTrackingEvent()
            .addParam(data.errorType, TrackingEventParams.ERROR_TYPE.param)
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addParam(TRACKING_NO_SET, TrackingEventParams.SHOP_NAME.param)
            .addParam(data.productSku, TrackingEventParams.PRODUCT_SKU.param)
            .addParam(data.productName, TrackingEventParams.PRODUCT_NAME.param)
            .addParam(data.quantity, TrackingEventParams.PRODUCT_QUANTITY.param)
            .addParam(data.unitSalePrice, TrackingEventParams.PRODUCT_UNIT_SALE_PRICE.param)
            .addParam(data.unitPrice, TrackingEventParams.PRODUCT_UNIT_PRICE.param)
            .addParam(data.mandatoryChoiceQuantity, TrackingEventParams.PRODUCT_MANDATORY_CHOICE_QUANTITY.param)
            .addParam(data.mandatoryChoicePreselected, TrackingEventParams.PRODUCT_MANDATORY_CHOICE_PRESELECTED.param)
            .addParam(data.optionalChoiceQuantity, TrackingEventParams.PRODUCT_OPTIONAL_CHOICE_QUANTITY.param)
            .addParam(false, TrackingEventParams.IS_MAIN_PRODUCT.param)
            .addParam(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.param)
            .addParam(data.eventOrigin, TrackingEventParams.EVENT_ORIGIN.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * This method is not suspending and reads no location. All its values come from the model,
     * plus fixed origin and screen constants.
     */
    override fun trackCartUpdated(data: FoodPCCartUpdatedModel) {
        // Uses the same strict threshold as trackCartStarted: a value equal to the minimum order
        // still reports "minOrderValue".
        val cartStatus = if (data.cartValue > data.minOrderValue) COMPLETED else MOV

        TrackingEventNames.CART_UPDATED.eventName.createTrackingEvent()
            .addParam(data.shopId, TrackingEventParams.SHOP_ID.param)
            .addParam(data.shopName, TrackingEventParams.SHOP_NAME.param)
            .addParam(data.repeatedOrder, TrackingEventParams.REPEATED_ORDER.param)
            .addParam(data.cartValue, TrackingEventParams.CART_VALUE.param)
            .addParam(cartStatus, TrackingEventParams.CART_STATUS.param)
            .addParam(data.cartQuantity, TrackingEventParams.CART_QUANTITY.param)
            .addParam(data.productsUpdated, TrackingEventParams.PRODUCTS_UPDATED.param)
            .addParam(ORIGIN, TrackingEventParams.ORIGIN.param)
            .addParam(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.param)
            .addParam(NEW_SCREEN_NAME, TrackingEventParams.SCREEN_NAME.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * Reports how the saved-carts modal was closed. It uses the same modal type value as
     * trackSavedCartsModalShown, so the two events can be matched.
     */
    override suspend fun trackSavedCartsModalClosed(actions: SavedCartModalCloseActions) {
        val cartState = getFoodCartEventFlow.cartFlow().first()
        val shop = cartState.shop()
        val locationInfo = locationService.getLocationInfo()

        // Dismissing maps to the cross, and both cart choices map to the button. Because this when
        // is used as an expression without else, a new close action must get a branch here or the
        // code stops compiling.
        val (action, clickLocation) = when (actions) {
            SavedCartModalCloseActions.Dismissed -> CLOSE_ONLY to LOCATION_CROSS
            SavedCartModalCloseActions.CreateNewCart -> CREATE_NEW_CART to LOCATION_BUTTON
            SavedCartModalCloseActions.ReturnToOldCart -> RETURN_TO_OLD_CART to LOCATION_BUTTON
        }

        TrackingEventNames.MODAL_CLOSED.eventName.createTrackingEvent()
            .addParam(MODAL_TYPE_SAVED_CARTS, key = TrackingEventParams.MODAL_TYPE.param)
            .addParam(shop?.id(), key = TrackingEventParams.SHOP_ID.param)
            .addParam(action, key = TrackingEventParams.ACTION.param)
            .addParam(clickLocation, key = TrackingEventParams.CLICK_LOCATION.param)
            .addParam(SCREEN_TYPE, key = TrackingEventParams.SCREEN_TYPE.param)
            .addParam(NEW_SCREEN_NAME, key = TrackingEventParams.SCREEN_NAME.param)
            .addParam(locationInfo?.latitude, key = TrackingEventParams.LOCATION_LAT.param)
            .addParam(locationInfo?.longitude, key = TrackingEventParams.LOCATION_LON.param)
            .send(shouldFireGATracking = true)
    }

    /**
     * TRACKING_NO_SET and NOT_SET hold the same "(not set)" text. SCREEN_TYPE, SCREEN_NAME and
     * ORIGIN share "product_configuration". NEW_SCREEN_NAME uses a different spelling and is sent
     * by only some events.
     */
    companion object {
        private const val MOST_ORDERED = "most_ordered"
        private const val MOST_LIKED = "most_liked"
        private const val REVIEWS_PREFIX = "reviews:"
        private const val SEP = "|"
        /**
         * Placeholder used where the shop name or menu section is unknown, and as the shop id
         * fallback when the cart has no item.
         */
        private const val TRACKING_NO_SET = "(not set)"
        private const val SCREEN_TYPE = "product_configuration"
        private const val SCREEN_NAME = "product_configuration"
        private const val PHOTO = "photo"
        private const val NOT_SET = "(not set)"
        private const val HEADER_PRODUCT = "header_product"
        private const val ADD = "add"
        private const val DELETE = "delete"
        private const val MODULE_NAME = "food_product_configuration"
        private const val ORIGIN = "product_configuration"
        private const val PRODUCT_CONFIGURATION = "product_configuration"
        private const val COMPLETED = "completed"
        /**
         * Sent as the cart status whenever the cart value does not exceed the minimum order value.
         */
        private const val MOV = "minOrderValue"
        private const val DELETE_ORDER_METHOD = "delete_order"
        /**
         * Sent as the modal type by both saved-carts modal events.
         */
        private const val MODAL_TYPE_SAVED_CARTS = "want_to_create_new_cart"
        private const val CLOSE_ONLY = "close_the_modal_only"
        private const val CREATE_NEW_CART = "create_new_cart"
        private const val RETURN_TO_OLD_CART = "return_to_the_created_cart"
        private const val LOCATION_CROSS = "cross"
        private const val LOCATION_BUTTON = "button"
        /**
         * Sent as the screen name by the image, bottom-screen, cart-updated and both saved-carts
         * modal events. The remaining events send SCREEN_NAME, except the placeholder event, which
         * uses the model's own screen name.
         */
        private const val NEW_SCREEN_NAME = "ProductConfiguration"

        /**
         * Every event in the class is created through this helper, so all of them carry
         * MODULE_NAME as their module.
         */
        private fun String.createTrackingEvent(): TrackingEvent = Tracker.createEvent(this, MODULE_NAME)
    }
}
