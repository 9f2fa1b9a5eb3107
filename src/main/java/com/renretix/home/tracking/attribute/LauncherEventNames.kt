/*
 * Enumerates launcher event names, each holding the string reported as that event's name.
 */
package com.renretix.home.tracking.attribute

enum class LauncherEventNames(override val nameOfEvent: String) : EventName {

    VERTICAL_CLICKED("vertical.clicked"),
    MORE_VERTICALS_CLICKED("more_verticals.clicked"),
    MORE_VERTICALS_LOADED("more_verticals.loaded")
}
