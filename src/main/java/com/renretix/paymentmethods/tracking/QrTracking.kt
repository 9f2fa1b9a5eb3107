/*
 * Reports QR payment-method analytics through TrackingManager. The bottom-sheet shown and closed
 * events are built with createEvent inside launchTask. The survey modal loaded and closed events
 * are fetched with getEvent and sent on the caller's thread. The public constants give callers the
 * survey answers, the modal type and the click locations to pass into sendClosedQrModal.
 */
package com.renretix.paymentmethods.tracking

import com.renretix.commons.util.functions.launchTask
import com.renretix.tracking.TrackingManager
import kotlin.Pair

public class QrTracking {
    /**
     * The shown event carries three properties: view type middle, the campaign value and variation
     * qr_payment_methods.
     */
    public fun trackQrPmLoaded(): Unit {
        launchTask {
            TrackingManager.createEvent(QR_BOTTOM_SHEET_SHOWN)
                    .addProperty(BOTTOM_SHEET_VIEW_TYPE, BOTTOM_SHEET_VIEW_TYPE_VALUE)
                    .addProperty(BOTTOM_SHEET_CAMPAIGN, BOTTOM_SHEET_CAMPAIGN_VALUE)
                    .addProperty(BOTTOM_SHEET_VARIATION, QR_PAYMENT_METHODS_VALUE)
                    .send()
        }
    }

    /**
     * Unlike the shown event, the closed event leaves out the bottomSheetView property and sends
     * only campaign and variation.
     */
    public fun trackQrPmClosed(): Unit {
        launchTask {
            TrackingManager.createEvent(QR_BOTTOM_SHEET_CLOSED)
                    .addProperty(BOTTOM_SHEET_CAMPAIGN, BOTTOM_SHEET_CAMPAIGN_VALUE)
                    .addProperty(BOTTOM_SHEET_VARIATION, QR_PAYMENT_METHODS_VALUE)
                    .send()
        }
    }

    /**
     * action is meant to be one of REASON_1 to REASON_4 or CANCEL, and clickLocation one of the
     * CLICK_LOCATION values. Neither is checked, so any string is sent as is.
     */
    public fun sendClosedQrModal(action: String, clickLocation: String): Unit {
        TrackingManager.getEvent(MODAL_CLOSED_EVENT)
                .addProperties(Pair(MODAL_TYPE_PROPERTY, MODAL_TYPE))
                .addProperties(Pair(ACTION, action))
                .addProperties(Pair(CLICK_LOCATION, clickLocation))
                .send()
    }

    /**
     * The loaded event carries only the modal type, qr_code_survey, the same value that
     * sendClosedQrModal tags.
     */
    public fun sendLoadedQrModal(): Unit {
        TrackingManager.getEvent(MODAL_LOADED_EVENT)
                .addProperties(Pair(MODAL_TYPE_PROPERTY, MODAL_TYPE))
                .send()
    }

    public companion object {
        private const val QR_BOTTOM_SHEET_SHOWN: String = "bottom_sheet_shown"

        private const val QR_BOTTOM_SHEET_CLOSED: String = "bottom_sheet_closed"

        private const val QR_PAYMENT_METHODS_VALUE: String = "qr_payment_methods"

        private const val BOTTOM_SHEET_VIEW_TYPE: String = "bottomSheetView"

        private const val BOTTOM_SHEET_VIEW_TYPE_VALUE: String = "middle"

        private const val BOTTOM_SHEET_CAMPAIGN: String = "bottomSheetCampaign"

        private const val BOTTOM_SHEET_CAMPAIGN_VALUE: String = ""

        private const val BOTTOM_SHEET_VARIATION: String = "bottomSheetVariation"

        private const val MODAL_CLOSED_EVENT: String = "modal_closed"

        private const val MODAL_LOADED_EVENT: String = "modal_loaded"

        private const val MODAL_TYPE_PROPERTY: String = "modalType"

        private const val ACTION: String = "action"

        private const val CLICK_LOCATION: String = "clickLocation"

        public const val REASON_1: String = "reason_1"

        public const val REASON_2: String = "reason_2"

        public const val CANCEL: String = "cancel"

        public const val REASON_3: String = "reason_3"

        public const val REASON_4: String = "reason_4"

        public const val MODAL_TYPE: String = "qr_code_survey"

        public const val CLICK_LOCATION_OUTSIDE: String = "outside"

        public const val CLICK_LOCATION_BUTTON: String = "button"

        public const val CLICK_LOCATION_CROSS: String = "cross"
    }
}
