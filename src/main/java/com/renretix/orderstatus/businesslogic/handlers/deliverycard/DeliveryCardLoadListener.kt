package com.renretix.orderstatus.businesslogic.handlers.deliverycard

/**
 * The listener notified after a delivery card is loaded.
 */
interface DeliveryCardLoadListener {

    /**
     * Invoked when the delivery card has loaded.
     */
    fun onCardLoad()

}
