/*
 * Internal tracking events keyed by the event name string each carries, mostly dotted pairs such
 * as modal.loaded, with UNKNOWN as a catch-all entry.
 */
package com.renretix.groceries_basket.businesslogic.tracking

internal enum class TrackingEvent(val eventName: String) {
    MODAL_LOADED("modal.loaded"),
    MODAL_CLOSED("modal.closed"),
    CART_UPDATED("cart_updated"),
    TOAST_SHOWN("toast.shown"),
    AGE_VALIDATION_FAILED("age_validation.failed"),
    STOCK_NOT_ENOUGH("real_stock.shown"),
    PROGRESS_BAR_COMPLETED("progress_bar.completed"),
    CROSS_SELLING_CLICKED("upselling.clicked"),
    CROSS_SELLING_LOADED("upselling.loaded"),
    CART_LOADED("cart_loaded"),
    BACK_BUTTON_CLICKED("back_button.clicked"),
    SUBSTITUTION_PREFERENCE_OPENED("substitution_preference.opened"),
    SUBSTITUTION_PREFERENCE_CLICKED("substitution_preference.clicked"),
    UNKNOWN("unknown");

    /**
     * An empty companion lets extension functions be declared on TrackingEvent.Companion.
     */
    companion object
}
