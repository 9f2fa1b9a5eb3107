/*
 * Sends checkout dialog events through TrackingManager: modal_loaded when a dialog shows and
 * modal_closed when it closes. The public constants are values that callers pass as type, action
 * or click location. The repeat-order methods build a map keyed by the private field names and
 * report failures through logException rather than throwing.
 */
package com.renretix.checkout.businesslogic.tracking

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.tracking.TrackingManager

object CheckoutDialogTracking {
    /**
     * Field's names
     */
    private const val MODAL_LOADED = "modal_loaded"
    private const val MODAL_CLOSED = "modal_closed"
    private const val TYPE = "type"
    private const val ACTION = "action"
    private const val CLICK_LOCATION = "clickLocation"

    /**
     * Common values
     */
    const val CANCEL_DIALOG = "cancel"
    const val TOUCH_BUTTON_DIALOG = "button"

    /**
     * Repeat Order values
     */
    const val DUPLICATE_ORDER_DIALOG = "duplicated_order"
    const val ACCEPT_DIALOG = "continue"

    /**
     * Sends modal_closed with keys taken from CheckoutTrackingEnum rather than the private field
     * names, and has no try block, so exceptions reach the caller.
     */
    @JvmStatic
    fun modalClosedEvent(modalType: String?, action: String?, clickLocation: String?) {
        TrackingManager.createEvent(MODAL_CLOSED)
            .addProperty(CheckoutTrackingEnum.MODAL_TYPE.value, modalType)
            .addProperty(CheckoutTrackingEnum.ACTION.value, action)
            .addProperty(CheckoutTrackingEnum.CLICK_LOCATION.value, clickLocation)
            .send()
    }

    /**
     * The cast is unchecked because of generic erasure, so null values in the map reach
     * addProperties as they are.
     */
    private fun pushData(data: MutableMap<String, String?>, event: String) {
        TrackingManager.createEvent(event)
            .addProperties(data as Map<String, Any>)
            .send()
    }

    private fun logException(ex: Exception, eventName: String) {
        TrackingManager.logException(ex, eventName)
    }

    /**
     * For example, passing duplicated_order, continue and button sends modal_closed with type,
     * action and clickLocation set to those three values.
     */
    fun repeatOrderCloseAcceptModal(modalType: String?, action: String?, clickLocation: String?) {
        try {
            val map = mutableMapOf<String, String?>()
            map[TYPE] = modalType
            map[ACTION] = action
            map[CLICK_LOCATION] = clickLocation
            pushData(map, MODAL_CLOSED)
        } catch (ex: Exception) {
            logException(ex, MODAL_CLOSED)
        }
    }

    /**
     * Sends modal_loaded with only the type property.
     */
    fun repeatOrderShowModal(modalType: String?) {
        try {
            val map = mutableMapOf<String, String?>()
            map[TYPE] = modalType
            pushData(map, MODAL_LOADED)
        } catch (ex: Exception) {
            logException(ex, MODAL_LOADED)
        }
    }
}
