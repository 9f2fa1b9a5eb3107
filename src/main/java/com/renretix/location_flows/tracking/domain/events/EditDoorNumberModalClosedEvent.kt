/*
 * Groups a free-form modal type string with an EditDoorNumberAction and a ModalLocationClick.
 */
package com.renretix.location_flows.tracking.domain.events

public data class EditDoorNumberModalClosedEvent(
    val modalType: String,
    val dialogAction: EditDoorNumberAction,
    val modalLocationClick: ModalLocationClick
)
