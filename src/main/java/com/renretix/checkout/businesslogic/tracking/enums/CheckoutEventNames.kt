/*
 * Each constant pairs with the event name string held in eventName.
 */
package com.renretix.checkout.businesslogic.tracking.enums

enum class CheckoutEventNames(val eventName: String) {
    ORDER_PREORDER_SELECTED("order_preorder_selected"),
    ORDER_PREORDER_LOADED("order_preorder_loaded"),
    ORDER_PREORDER_FAILED("order_preorder_failed"),
    MODAL_LOADED("modal.loaded"),
    MODAL_CLOSE("modal.closed"),
    GREEN_CONFIG_CHOSEN("order_green_config.chosen"),
    /**
     * Event names don't follow one pattern: BEGIN_CHECKOUT is upper case and the modal and green
     * config names contain dots. Read eventName rather than deriving the name from the constant.
     */
    BEGIN_CHECKOUT("BEGIN_CHECKOUT"),
    TRANSACTION_CLICKED("transaction_clicked"),
    TRANSACTION_FAILED("transaction_failed"),
    PICK_UP_SELECTED("order_pickup_selected"),
    ORDER_PAYMENT_METHOD_CHOSEN("order_payment_method_chosen"),
    ONLINE_PAYMENT_ERROR_CLOSED("online_payment_error_closed"),
    ONLINE_PAYMENT_ERROR_LOADED("online_payment_error_loaded")
}
