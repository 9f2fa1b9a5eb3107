/*
 * Maps each carousel child kind to its string type identifier.
 */
package com.renretix.home_ui_components.components.list.generic.dto

internal enum class CarouselChildren(val type: String) {
    EP_LEVEL_TWO("entry_point_lv2"),
    GENERIC("generic")
}
