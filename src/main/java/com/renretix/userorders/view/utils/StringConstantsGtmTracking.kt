/*
 * String constants for tracking. They are separators for joining values (space, comma, pipe,
 * colon), plus the event name and keys used for a clickLocation event.
 */
package com.renretix.userorders.view.utils

class StringConstantsGtmTracking {
    companion object {
        const val TRACKING_SPACE = " "
        const val TRACKING_OPERATOR_COMA = ","
        const val TRACKING_OPERATOR_OR = "|"
        const val TRACKING_OPERATOR_NEXT = ":"

        const val TRACKING_PORYGON_EVENT = "clickLocation"
        const val TRACKING_PORYGON_ACTION = "action"
        const val TRACKING_PORYGON_CLOSE = "close"
        const val TRACKING_PORYGON_BUTTON = "button"
        const val TRACKING_PORYGON_TITLE = "modalType"
        const val TRACKING_PORYGON_MESSAGE = "porygonMessage"
    }
}
