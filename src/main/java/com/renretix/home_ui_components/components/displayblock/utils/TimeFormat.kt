/*
 * Holds time display patterns; MM_SS carries a minutes-and-seconds pattern string.
 */
package com.renretix.home_ui_components.components.displayblock.utils

enum class TimeFormat(val value: String) {
    MM_SS("mm : ss"),
}
