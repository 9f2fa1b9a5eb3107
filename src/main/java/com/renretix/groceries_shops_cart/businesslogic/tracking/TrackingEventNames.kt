/*
 * Event names sent to tracking, each mapped to the dotted string that identifies the event.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

enum class TrackingEventNames(val value: String) {
    MODAL_LOADED("modal.loaded"),
    MODAL_CLOSED("modal.closed"),
    CART_UPDATED("cart.updated"),
    TOAST_SHOWN("toast.shown"),
    AGE_VALIDATION_FAILED("age_validation.failed"),
    STOCK_NOT_ENOUGH("real_stock.shown"),
    PROGRESS_BAR_COMPLETED("progress_bar.completed")
}
