package com.renretix.paymentui.utils

object PaymentActivityActions {
    /**
     * Request code compared against the result delivered when the gateway web view finishes.
     */
    const val RETURN_FROM_GATEWAY_WEB_VIEW = 105

    /**
     * Request code used to validate the result from the credit card scanner.
     */
    const val CREDIT_CARD_SCAN_REQUEST = 200
}
