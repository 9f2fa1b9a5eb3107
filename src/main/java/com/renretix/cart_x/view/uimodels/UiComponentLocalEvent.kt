package com.renretix.cart_x.view.uimodels

import com.renretix.cart_x.domain.entities.TrackingEvent

/**
 * What the cart screen's own views (navigation bar, footer, skeleton, error page, bottom sheets)
 * send to the view model's onEvent.
 */
sealed class UiComponentLocalEvent {
    /** The content reports whether it is initialized. */
    data class Initial(val isInitialized: Boolean) : UiComponentLocalEvent()

    /** The navigation bar's close icon; [shouldTrackEvent] sends the back-button tracking. */
    data class Clicked(val shouldTrackEvent: Boolean) : UiComponentLocalEvent()

    /** The skeleton's back button while the cart loads. */
    data class BackClicked(val shouldTrackEvent: Boolean) : UiComponentLocalEvent()

    /** The footer's checkout button: the deeplink it continues to and its tracking. */
    data class Submit(
        val submitData: String,
        val submitExtras: List<TrackingEvent>?,
    ) : UiComponentLocalEvent()

    /** The error page's retry button. */
    object RetryClicked : UiComponentLocalEvent()

    /** The error page's return-to-vendor button. */
    object ReturnToVendorClicked : UiComponentLocalEvent()

    /** The reliable age-validation sheet sent the user's document number and birthdate. */
    data class RequestReliableAgeValidation(
        val dni: String,
        val birthdate: String,
    ) : UiComponentLocalEvent()

    /** A replacement option chosen in the item-replacement sheet. */
    data class RequestItemReplacementOption(
        val result: ItemReplacementResult,
        val trackingEvents: List<TrackingEvent>? = null,
    ) : UiComponentLocalEvent()

    /** The pre-order sheet's confirmation. */
    data class RequestPreOrderOption(
        val result: PreOrderResult,
        val onBottomSheetClosed: List<TrackingEvent>? = null,
        val onOptionClicked: List<TrackingEvent>? = null,
    ) : UiComponentLocalEvent()

    /** A bottom sheet was shown ([used] true) or closed without a choice. */
    data class TriggerBottomSheetTracking(
        val used: Boolean,
        val trackingEvents: List<TrackingEvent>?,
    ) : UiComponentLocalEvent()
}
