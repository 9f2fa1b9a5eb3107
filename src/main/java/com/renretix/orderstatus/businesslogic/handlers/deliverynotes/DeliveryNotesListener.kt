package com.renretix.orderstatus.businesslogic.handlers.deliverynotes

/**
 * The listener for events related to the delivery notes update result.
 */
interface DeliveryNotesListener {
    /**
     * Invoked when the delivery notes are updated successfully or not
     *
     * @param successful whether the delivery notes were successfully updated.
     */
    fun deliveryNotesUpdatedResult(successful: Boolean)
}
