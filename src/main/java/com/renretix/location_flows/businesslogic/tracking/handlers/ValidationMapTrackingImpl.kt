/*
 * Maps validation-map callbacks onto LocationFlowsTrackingManager calls. Coordinates are sent as
 * one text pair. For the door-number modal, the edited and confirmed flags become an action and a
 * click location on a single close event. Loading and closing share one modal type constant.
 */
package com.renretix.location_flows.businesslogic.tracking.handlers

import com.renretix.location_flows.businesslogic.tracking.EditDoorNumberAction
import com.renretix.location_flows.businesslogic.tracking.EditDoorNumberModalClosedEvent
import com.renretix.location_flows.businesslogic.tracking.LocationFlowsTrackingManager
import com.renretix.location_flows.businesslogic.tracking.ModalLocationClick

internal class ValidationMapTrackingImpl(
    private val trackingManager: LocationFlowsTrackingManager
    )  : ValidationMapTracking {
        override fun trackReverseGeoCodingFailed(ltd: Double, lng: Double) {
            // The coordinates are joined with no space, so ltd 1.5 and lng 2.0 give "(1.5,2.0)".
            trackingManager.trackReverseGeoCodingFailed("($ltd,$lng)")
        }

        override fun trackEditDoorNumberModalLoaded() {
            trackingManager.trackEditDoorNumberModalLoaded(EDIT_ADDRESS_NUMBER)
        }

        override fun trackEditDoorNumberModalClosed(
            edited: Boolean,
            confirmed: Boolean
        ) {

            // Each of the four flag combinations maps to its own action; for example, edited true
            // with confirmed false gives ACTION_EDITED_AND_NOT_CONFIRMED.
            val actionValue = when {
                edited && confirmed -> EditDoorNumberAction.ACTION_EDITED_AND_CONFIRMED
                edited && !confirmed -> EditDoorNumberAction.ACTION_EDITED_AND_NOT_CONFIRMED
                !edited && confirmed -> EditDoorNumberAction.ACTION_NOT_EDITED_AND_CONFIRMED
                else -> EditDoorNumberAction.ACTION_NOT_EDITED_AND_NOT_CONFIRMED
            }

            // The click location depends only on confirmed: a confirmation counts as the button
            // and anything else as outside, whatever the value of edited.
            val clickLocationValue = if (confirmed) {
                ModalLocationClick.CLICK_LOCATION_BUTTON
            } else {
                ModalLocationClick.CLICK_LOCATION_OUTSIDE
            }

            trackingManager.trackEditDoorNumberModalClosed(
                EditDoorNumberModalClosedEvent(
                    modalType = EDIT_ADDRESS_NUMBER,
                    dialogAction = actionValue,
                    modalLocationClick = clickLocationValue
                )
            )
        }

        companion object {
            const val EDIT_ADDRESS_NUMBER = "edit_address_number"
        }
    }
