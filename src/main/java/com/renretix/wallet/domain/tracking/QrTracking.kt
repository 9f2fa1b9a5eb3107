/*
 * Reports when the QR payment methods bottom sheet is shown and when it is closed. Both events are
 * built and sent inside launchTask rather than directly in the calling method. Both share the same
 * campaign and variation properties, and only the shown event also sends a bottomSheetView value.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.commons.util.functions.launchTask
import com.renretix.tracking.TrackingManager

internal class QrTracking {

    fun trackQrPmLoaded() {
        // The method returns once it has handed the block to launchTask, and launchTask decides
        // when the event is actually sent.
        launchTask {
            TrackingManager.createEvent(QR_BOTTOM_SHEET_SHOWN)
                .addProperty(BOTTOM_SHEET_VIEW_TYPE, BOTTOM_SHEET_VIEW_TYPE_VALUE)
                .addProperty(BOTTOM_SHEET_CAMPAIGN, BOTTOM_SHEET_CAMPAIGN_VALUE)
                .addProperty(BOTTOM_SHEET_VARIATION, QR_PAYMENT_METHODS_VALUE)
                .send()
        }
    }

    fun trackQrPmClosed() {
        launchTask {
            // Unlike the shown event, the closed event leaves out the bottomSheetView property.
            TrackingManager.createEvent(QR_BOTTOM_SHEET_CLOSED)
                .addProperty(BOTTOM_SHEET_CAMPAIGN, BOTTOM_SHEET_CAMPAIGN_VALUE)
                .addProperty(BOTTOM_SHEET_VARIATION, QR_PAYMENT_METHODS_VALUE)
                .send()
        }
    }

    companion object {
        private const val QR_BOTTOM_SHEET_SHOWN = "bottom_sheet_shown"
        private const val BOTTOM_SHEET_CAMPAIGN = "bottomSheetCampaign"
        private const val BOTTOM_SHEET_VARIATION = "bottomSheetVariation"
        /**
         * This is sent as bottomSheetVariation in both events, marking them as belonging to the QR
         * payment methods sheet.
         */
        private const val QR_PAYMENT_METHODS_VALUE = "qr_payment_methods"
        private const val BOTTOM_SHEET_CAMPAIGN_VALUE = ""
        private const val BOTTOM_SHEET_VIEW_TYPE = "bottomSheetView"
        private const val BOTTOM_SHEET_VIEW_TYPE_VALUE = "middle"
        private const val QR_BOTTOM_SHEET_CLOSED = "bottom_sheet_closed"
    }
}
