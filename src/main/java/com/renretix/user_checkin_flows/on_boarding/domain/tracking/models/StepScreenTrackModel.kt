/*
 * Maps the onboarding step screens to tracking values and to zero-based page positions, and looks
 * a screen up by its position.
 */
package com.renretix.user_checkin_flows.on_boarding.domain.tracking.models

enum class StepScreenTrackModel(val value: String, val position: Int) {
    OPP_SEEKER("oppSeeker", 0),
    TIME_SERVER("timeSaver", 1),
    EXPLORER("explorer", 2),
    ;
    companion object {
        internal fun fromPosition(position: Int): StepScreenTrackModel {
            // An unknown position falls back to OPP_SEEKER. For example, fromPosition(5) returns
            // OPP_SEEKER, and fromPosition(1) returns TIME_SERVER.
            return StepScreenTrackModel.entries.find { it.position == position } ?: OPP_SEEKER
        }
    }
}
