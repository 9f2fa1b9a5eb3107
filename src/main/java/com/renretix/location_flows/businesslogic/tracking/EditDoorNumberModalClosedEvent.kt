/*
 * Holds what the modal_closed event reports for the door-number modal.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class EditDoorNumberModalClosedEvent(
    val modalType: String,
    val dialogAction: EditDoorNumberAction,
    val modalLocationClick: ModalLocationClick
)
