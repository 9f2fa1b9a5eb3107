/*
 * Two delivery-time error kinds, told apart here only by name.
 */
package com.renretix.fintech_checkout.summary.presentation.shipping

enum class DeliveryTimeTypeError {
    NO_SELECTED_TIME_AVAILABLE, NO_DELIVERY_TIME_AVAILABLE
}
