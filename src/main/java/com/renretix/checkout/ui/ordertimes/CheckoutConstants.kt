/*
 * Shared string keys for checkout order times: a flag name and an error code.
 */
package com.renretix.checkout.ui.ordertimes

object CheckoutConstants {
    const val FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS = "and-rest-chk-onlyonlinepaymentsmethods"
    const val ERROR_ORDER_TIME_SLOT_FULL = "ERROR_ORDER_TIME_SLOT_FULL"
}
