/*
 * Names two kinds of delivery-time error as plain constants carrying no data.
 */
package com.renretix.checkout.view.helpers

enum class DeliveryTimeTypeError {
    NO_SELECTED_TIME_AVAILABLE,
    NO_DELIVERY_TIME_AVAILABLE
}
