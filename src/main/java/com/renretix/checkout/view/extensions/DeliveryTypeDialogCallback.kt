/*
 * Lets the delivery-type dialog report which of its two choices the user made.
 */
package com.renretix.checkout.view.extensions

interface DeliveryTypeDialogCallback {
    fun pickUpSelectedByUser()

    fun deliverySelectedByUser()
}
