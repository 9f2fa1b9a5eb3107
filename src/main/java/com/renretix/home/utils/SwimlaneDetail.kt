/*
 * Groups three string constants, each equal to its lower-case name.
 */
package com.renretix.home.utils

object SwimlaneDetail {
    const val SWIMLANE_CODE = "swimlane_code"
    const val SWIMLANE_VERTICAL = "swimlane_vertical"
    const val SWIMLANE_TRACKING_DATA = "swimlane_tracking_data"
}
