/*
 * Payload for the out-of-delivery modal closing: its type string, the action taken and where the
 * click landed.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class OutOfDeliveryModalClosedEvent(
    val modalType: String,
    val action: OutOfDeliveryModalAction,
    val clickLocation: ModalLocationClick
)
