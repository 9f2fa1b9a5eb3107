/*
 * Maps a raw event name onto one of the known event-name constants, with UNKNOWN as the fallback.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

import com.renretix.models.extensions.toLowerDefault

enum class TrackingEventNames(val value: String) {

    SECTION_DETAILS_CLICKED("section_details.clicked"),
    SWIMLANE_SHOWN("swimlane.shown"),
    SWIMLANE_SWIPED("swimlane.swiped"),
    UNKNOWN("unknown");

    companion object {
        internal fun getTrackingEvent(name: String): TrackingEventNames {
            // The name goes through toLowerDefault before matching, so "swimlane.shown" gives
            // SWIMLANE_SHOWN; any unmatched name, including "unknown" itself, reaches else and
            // returns UNKNOWN.
            return when (name.toLowerDefault()) {
                SECTION_DETAILS_CLICKED.value -> SECTION_DETAILS_CLICKED
                SWIMLANE_SHOWN.value -> SWIMLANE_SHOWN
                SWIMLANE_SWIPED.value -> SWIMLANE_SWIPED
                else -> UNKNOWN
            }
        }
    }
}
