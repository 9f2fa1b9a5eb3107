package com.renretix.orderstatus.businesslogic.handlers.deliverycard

/**
 * The listener for delivery card events.
 */
interface DeliveryCardListener {

    /**
     * Invoked when the user clicks on a delivery card.
     *
     * @param title the card title.
     * @param description the card description.
     * @param showImage whether an image should be shown.
     */
    fun onCardClick(title: String,
                    description: String,
                    showImage: Boolean = false)
}
