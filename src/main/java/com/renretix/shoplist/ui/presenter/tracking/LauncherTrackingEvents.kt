/*
 * Maps each launcher tracking event to the string name passed to TrackingManager.createEvent.
 */
package com.renretix.shoplist.ui.presenter.tracking

enum class LauncherTrackingEvents(val event: String) {
    CALL_PARTNER_CLICKED("call_partner_clicked"),
    LAUNCHER_LOADED("launcher_loaded"),
    LAUNCHER_UPDATE("launcher_updated"),
    SWIMLANE_CLICKED("swimlane_clicked"),
    SWIMLANE_SWIPED("swimlane_swiped"),
}
