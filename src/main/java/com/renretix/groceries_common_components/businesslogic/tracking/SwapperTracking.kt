package com.renretix.groceries_common_components.businesslogic.tracking

import com.renretix.tracking.Tracker

/**
 * The cart swapper's tracking: the swap modal shown for a cart of another shop, the user's answer in it, and the
 * saved cart given up for a new one.
 */
class SwapperTracking {

    /** The modal's event: shown, or closed where the user closed it (its click location). */
    sealed class ModalEvent(val event: TrackEvents, val clickLocation: String) {
        class ModalShownEvent : ModalEvent(TrackEvents.MODAL_LOADED, TrackConstants.CLICK_LOCATION_BUTTON.value)
        class ModalClosedEvent(clickLocation: String) : ModalEvent(TrackEvents.MODAL_CLOSED, clickLocation)
    }

    /** The modal's button the user took, as the action it tracks. */
    sealed class ButtonEvent(val action: String) {
        class ConfirmButton : ButtonEvent(TrackConstants.CREATE_A_NEW_CART.value)
        class CancelButton : ButtonEvent(TrackConstants.RETURN_TO_THE_CREATED_CART.value)
        class ModalDismissButton(action: String) : ButtonEvent(action)
    }

    fun trackCartCheck(homeSection: String?, screenName: String) {
        send(TrackEvents.MODAL_LOADED, modalProperties(homeSection, screenName))
    }

    fun trackModalEvent(modalEvent: ModalEvent, homeSection: String?, screenName: String, buttonEvent: ButtonEvent) {
        send(
            modalEvent.event,
            modalProperties(homeSection, screenName) + mapOf(
                TrackProperties.CLICK_LOCATION.value to modalEvent.clickLocation,
                TrackProperties.ACTION.value to buttonEvent.action,
            ),
        )
    }

    fun trackCartSwap(
        lastVendorId: Long,
        lastVendorName: String,
        homeSection: String?,
        screenName: String,
        cartGuid: String,
        currentVendorId: Long,
    ) {
        send(
            TrackEvents.CART_DELETED,
            modalProperties(homeSection, screenName) + mapOf(
                TrackProperties.SHOP_ID.value to lastVendorId,
                TrackProperties.SHOP_NAME.value to lastVendorName,
                TrackProperties.CART_GUID.value to cartGuid,
                TrackProperties.CONTEXT_SHOP_ID.value to currentVendorId,
                TrackProperties.DELETE_METHOD.value to TrackConstants.CREATE_A_NEW_CART.value,
            ),
        )
    }

    private fun modalProperties(homeSection: String?, screenName: String): Map<String, Any?> = mapOf(
        TrackProperties.MODAL_TYPE.value to TrackConstants.MODAL_TYPE.value,
        TrackProperties.SCREEN_NAME.value to screenName,
        TrackProperties.MENU_SECTION.value to homeSection,
        TrackProperties.BUSINESS_TYPE.value to TrackConstants.BUSINESS_TYPE.value,
    )

    private fun send(event: TrackEvents, properties: Map<String, Any?>) {
        Tracker.createEvent(event.value, MODULE_NAME).addProperties(properties).send(true)
    }

    private companion object {
        const val MODULE_NAME = "groceries_common_components"
    }
}
