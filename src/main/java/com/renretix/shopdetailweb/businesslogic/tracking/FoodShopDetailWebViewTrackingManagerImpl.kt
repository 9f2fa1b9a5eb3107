/*
 * Reports analytics events for the web shop-detail screen through Tracker. Each suspend method
 * reads the current cart state by taking the first emission of the cart flow, and some also read
 * the device location. Each then builds one event under the module name, adds string, id or
 * location properties, and sends it. The secondary constructor wraps the checkout repository in a
 * flow that builds its state when collected, so every event reads the shop id and cart guid
 * current at that moment. The class keeps no mutable state, so its methods can be called in any
 * order.
 */
package com.renretix.shopdetailweb.businesslogic.tracking

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.models.CartState
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.shopdetailweb.services.LocationService
import com.renretix.shopdetailweb.services.LocationServiceImpl
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager.SavedCartModalActions
import com.renretix.tracking.Tracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class FoodShopDetailWebViewTrackingManagerImpl(
    private val getFoodCartEventFlow: CartEventFlow,
    locationService: LocationServiceImpl
) : FoodShopDetailWebViewTrackingManager {

    /**
     * Takes the concrete service but stores it as the interface; the methods below only call
     * getLocationInfo on it.
     */
    private val locationService: LocationService = locationService

    /**
     * The form the web shop's Koin module builds: its cart is the legacy cart the checkout state holds (the one the web
     * shop starts), read afresh by each event; the location service comes from the app's graph.
     */
    constructor(
        checkoutStateRepository: CheckoutStateRepository,
        locationService: LocationServiceImpl = PeyaKoinJavaComponent.get(LocationServiceImpl::class.java),
    ) : this(
        object : CartEventFlow {
            // The flow is cold, so its block runs on every collection. Each event therefore reads
            // shopId and cartGuid at send time, not at construction. A null shopId gives a null
            // shop, so SHOP_ID is sent as null.
            override fun cartFlow() = flow {
                emit(CartState(checkoutStateRepository.shopId?.let(CartState::Shop), CartState.CartInfo(checkoutStateRepository.cartGuid), null, null))
            }
        },
        locationService,
    )

    override suspend fun backButtonClicked(menuStatusCompleted: Boolean) {
        // first() takes one emission and stops collecting. It throws if the flow completes without
        // emitting; the constructor's flow always emits once.
        val state = getFoodCartEventFlow.cartFlow().first()
        val shop = state.shop
        // CLICK_LOCATION turns the flag into a value: true sends "system_button" and false sends
        // "app_button".
        Tracker.createEvent(TrackingEventNames.BACK_BUTTON_CLICKED.value, MODULE_NAME).apply {
            addProperty(shop?.id, TrackingEventParams.SHOP_ID.value)
            // The cart state carries only the shop id, so its business type is sent as not set.
            addProperty(NOT_SET, TrackingEventParams.BUSINESS_TYPE.value)
            addProperty(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)
            // Sent with immediately = true, as are all events here, asking the tracker to dispatch
            // right away rather than wait.
            addProperty(
                (if (menuStatusCompleted) SYSTEM_BUTTON else APP_BUTTON),
                TrackingEventParams.CLICK_LOCATION.value
            )
        }.send(immediately = true)
    }

    override suspend fun trackSavedCartModalLoaded() {
        val state = getFoodCartEventFlow.cartFlow().first()
        val shop = state.shop
        // The location may be null, in which case both coordinates are sent as null.
        val location = locationService.getLocationInfo()
        Tracker.createEvent(TrackingEventNames.MODAL_LOADED.value, MODULE_NAME).apply {
            addProperty(MODAL_TYPE_SAVED_CART, TrackingEventParams.MODAL_TYPE.value)
            addProperty(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.value)
            addProperty(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)
            addProperty(shop?.id, TrackingEventParams.SHOP_ID.value)
            addProperty(location?.latitude, TrackingEventParams.LOCATION_LAT.value)
            addProperty(location?.longitude, TrackingEventParams.LOCATION_LON.value)
        }.send(immediately = true)
    }

    override suspend fun trackSavedCartModalClosed(actions: SavedCartModalActions) {
        val state = getFoodCartEventFlow.cartFlow().first()
        val shop = state.shop
        val location = locationService.getLocationInfo()
        Tracker.createEvent(TrackingEventNames.MODAL_CLOSED.value, MODULE_NAME).apply {
            addProperty(MODAL_TYPE_SAVED_CART, TrackingEventParams.MODAL_TYPE.value)
            addProperty(
                when (actions) {
                    SavedCartModalActions.Accepted -> ACTION_ACCEPTED
                    SavedCartModalActions.Dismissed -> ACTION_DISMISSED
                },
                TrackingEventParams.ACTION.value
            )
            addProperty(
                when (actions) {
                    SavedCartModalActions.Accepted -> CLICK_LOCATION_BUTTON
                    SavedCartModalActions.Dismissed -> CLICK_LOCATION_CROSS
                },
                TrackingEventParams.CLICK_LOCATION.value
            )
            addProperty(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.value)
            addProperty(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)
            addProperty(shop?.id, TrackingEventParams.SHOP_ID.value)
            addProperty(location?.latitude, TrackingEventParams.LOCATION_LAT.value)
            addProperty(location?.longitude, TrackingEventParams.LOCATION_LON.value)
        }.send(immediately = true)
    }

    override suspend fun cartDeleted(isCreatingOrderForShop: Boolean) {
        val state = getFoodCartEventFlow.cartFlow().first()
        val shop = state.shop
        val location = locationService.getLocationInfo()
        Tracker.createEvent(TrackingEventNames.CART_DELETED.value, MODULE_NAME).apply {
            // Unlike the other events, this one filters the id: null or negative ids become "(not
            // set)" while 0 and above pass through. For example, -1 is sent as "(not set)" and 42
            // as 42.
            addProperty(
                shop?.id?.takeIf { it > -1 } ?: NOT_SET,
                TrackingEventParams.SHOP_ID.value
            )
            // The cart state carries neither shop name, business type nor price status: each is sent as not set.
            addProperty(NOT_SET, TrackingEventParams.SHOP_NAME.value)
            addProperty(NOT_SET, TrackingEventParams.BUSINESS_TYPE.value)
            addProperty(SCREEN_NAME, TrackingEventParams.SCREEN_NAME.value)
            addProperty(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)
            // Only this event sends the cart guid. With the secondary constructor it is the
            // repository's cartGuid, which may be null.
            addProperty(state.cartInfo?.guid, TrackingEventParams.CART_GUID.value)
            addProperty(NOT_SET, TrackingEventParams.CONTEXT_SHOP_ID.value)
            // The repeat-order property carries the caller's flag unchanged.
            addProperty(isCreatingOrderForShop, TrackingEventParams.REPEAT_ORDER.value)
            addProperty(DELETE_ORDER_METHOD, TrackingEventParams.DELETE_METHOD.value)
            addProperty(location?.longitude, TrackingEventParams.LOCATION_LON.value)
            addProperty(location?.latitude, TrackingEventParams.LOCATION_LAT.value)
            addProperty(NOT_SET, TrackingEventParams.SHOP_STATUS.value)
        }.send(immediately = true)
    }

    /**
     * Shares the MODAL_LOADED name with the saved-cart modal and differs only by modal type
     * "cart_deleting_dialog". It sends no screen or location properties.
     */
    override suspend fun cartDeletingDialog() {
        val state = getFoodCartEventFlow.cartFlow().first()
        val shop = state.shop
        Tracker.createEvent(TrackingEventNames.MODAL_LOADED.value, MODULE_NAME).apply {
            addProperty(shop?.id, TrackingEventParams.SHOP_ID.value)
            addProperty(MODAL_TYPE_CART_DELETING, TrackingEventParams.MODAL_TYPE.value)
        }.send(immediately = true)
    }

    /**
     * Sent when the shop's share link was handed to the share sheet.
     */
    override fun shareClicked() {
        // addProperty returns the event here, so the call can be chained without apply.
        Tracker.createEvent(TrackingEventNames.SHARE_BUTTON_CLICKED.value, MODULE_NAME)
            .addProperty(SCREEN_TYPE, TrackingEventParams.SCREEN_TYPE.value)
            .send(immediately = true)
    }

    /**
     * These strings are the literal values the analytics backend receives, so renaming one changes
     * the reported data.
     */
    companion object {
        private const val MODULE_NAME = "ShopdetailWeb"
        private const val SYSTEM_BUTTON = "system_button"
        private const val APP_BUTTON = "app_button"
        private const val SCREEN_NAME = "ShopDetails"
        private const val SCREEN_TYPE = "shop_details"
        /**
         * Placeholder for properties the cart state cannot supply, such as the shop name, business
         * type and shop status.
         */
        private const val NOT_SET = "(not set)"
        private const val DELETE_ORDER_METHOD = "delete_order"
        private const val MENU_SECTION_MENU = "menu"
        private const val COMPLETED = "completed"
        private const val MINIMUM_ORDER_VALUE = "minOrderValue"
        private const val MODAL_TYPE_SAVED_CART = "inform_cart_persists"
        private const val MODAL_TYPE_CART_DELETING = "cart_deleting_dialog"
        private const val ACTION_ACCEPTED = "got_it"
        private const val ACTION_DISMISSED = "close_the_modal_only"
        private const val CLICK_LOCATION_BUTTON = "button"
        private const val CLICK_LOCATION_CROSS = "cross"
    }
}
