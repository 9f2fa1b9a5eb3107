/*
 * Sends modal tracking events through the tracking manager, one builder chain per event. A close
 * event records the modal type, the action taken and where the user tapped. A loaded event records
 * only the modal type.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import com.renretix.handlers.gtmtracking.modalclose.ModalCloseClickLocation
import com.renretix.handlers.gtmtracking.modalclose.ModalEvents
import com.renretix.handlers.gtmtracking.modalclose.ModalType
import com.renretix.tracking.TrackingManager

class FeedbackButtonTracking {
    private val NOT_SET = "not_Set"
    private val KEY_MODAL_TYPE = "modalType"
    private val KEY_ACTION = "action"
    private val KEY_CLICK_LOCATION = "clickLocation"

    fun modalClose(
        modalType: ModalType,
        action: String?,
        modalCloseClickLocation: ModalCloseClickLocation,
    ) {
        TrackingManager.getEvent(ModalEvents.MODAL_CLOSE.event)
            .addProperty(KEY_MODAL_TYPE, modalType.type)
            .addProperty(KEY_ACTION, action ?: NOT_SET)
            .addProperty(KEY_CLICK_LOCATION, modalCloseClickLocation.clickLocation)
            .send()
    }

    fun modalLoaded(
        modalType: ModalType
    ) {
        TrackingManager.getEvent(ModalEvents.MODAL_LOADED.event)
            .addProperty(KEY_MODAL_TYPE, modalType.type)
            .send()
    }
}
