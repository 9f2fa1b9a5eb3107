/*
 * Sends analytics events through TrackingManager for a QR modal and for a QR payment-methods
 * bottom sheet. The modal events are built with getEvent and sent directly from the caller. They
 * tag the modal type, and the close event also tags the caller's action and click location. The
 * bottom-sheet events are built with createEvent inside launchTask. The class keeps no state, so
 * its methods can be called in any order.
 */
package com.renretix.paymentmethods.fintech.domain.tracking

import com.renretix.commons.util.functions.launchTask
import com.renretix.tracking.TrackingManager

class QrTracking {

    /**
     * The public companion constants CANCEL, REASON_1 to REASON_4 and the CLICK_LOCATION_ values
     * are what callers have for action and clickLocation, but any string is passed through
     * unchanged.
     */
    fun sendClosedQrModal(action: String, clickLocation: String) {
        TrackingManager.getEvent(MODAL_CLOSED_EVENT)
            .addProperties(Pair(MODAL_TYPE_PROPERTY, MODAL_TYPE))
            .addProperties(Pair(ACTION, action))
            .addProperties(Pair(CLICK_LOCATION, clickLocation))
            .send()
    }

    fun sendLoadedQrModal() {
        TrackingManager.getEvent(MODAL_LOADED_EVENT)
            .addProperties(Pair(MODAL_TYPE_PROPERTY, MODAL_TYPE))
            .send()
    }

    /**
     * Unlike the shown event, this one leaves out the view-type property and sends only the
     * campaign and the variation.
     */
    fun trackQrPmClosed() {
        launchTask {
            TrackingManager.createEvent(QR_BOTTOM_SHEET_CLOSED)
                .addProperty(
                    BOTTOM_SHEET_CAMPAIGN, BOTTOM_SHEET_CAMPAIGN_VALUE
                )
                .addProperty(
                    BOTTOM_SHEET_VARIATION,
                    QR_PAYMENT_METHODS_VALUE
                )
                .send()
        }
    }

    /**
     * Sends the same campaign and variation as trackQrPmClosed plus the view type, so the shown
     * and closed events share the qr_payment_methods variation.
     */
    fun trackQrPmLoaded() {
        launchTask {
            TrackingManager.createEvent(QR_BOTTOM_SHEET_SHOWN)
                .addProperty(
                    BOTTOM_SHEET_VIEW_TYPE,
                    BOTTOM_SHEET_VIEW_TYPE_VALUE
                )
                .addProperty(
                    BOTTOM_SHEET_CAMPAIGN, BOTTOM_SHEET_CAMPAIGN_VALUE
                )
                .addProperty(
                    BOTTOM_SHEET_VARIATION,
                    QR_PAYMENT_METHODS_VALUE
                )
                .send()
        }
    }

    //Final Variables
    companion object {
        /**
         * Property keys stay private; only the values that callers pass in or compare against
         * (modal type, actions, click locations) are public.
         */
        private const val MODAL_TYPE_PROPERTY = "modalType"
        const val MODAL_TYPE = "qr_code_survey"
        private const val ACTION = "action"
        private const val CLICK_LOCATION = "clickLocation"
        const val CANCEL = "cancel"
        const val REASON_1 = "reason_1"
        const val REASON_2 = "reason_2"
        const val REASON_3 = "reason_3"
        const val REASON_4 = "reason_4"
        const val CLICK_LOCATION_CROSS = "cross"
        const val CLICK_LOCATION_BUTTON = "button"
        const val CLICK_LOCATION_OUTSIDE = "outside"

        private const val MODAL_CLOSED_EVENT = "modal_closed"
        private const val MODAL_LOADED_EVENT = "modal_loaded"
        private const val QR_BOTTOM_SHEET_CLOSED = "bottom_sheet_closed"
        private const val QR_BOTTOM_SHEET_SHOWN = "bottom_sheet_shown"

        private const val BOTTOM_SHEET_VIEW_TYPE_VALUE = "middle"
        private const val QR_PAYMENT_METHODS_VALUE = "qr_payment_methods"
        private const val BOTTOM_SHEET_CAMPAIGN_VALUE = ""
        private const val BOTTOM_SHEET_VIEW_TYPE = "bottomSheetView"
        private const val BOTTOM_SHEET_CAMPAIGN = "bottomSheetCampaign"
        private const val BOTTOM_SHEET_VARIATION = "bottomSheetVariation"
    }

}
