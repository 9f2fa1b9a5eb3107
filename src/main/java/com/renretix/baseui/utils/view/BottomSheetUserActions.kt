/*
 * Kinds of user action on a bottom sheet, each paired with an integer code.
 */
package com.renretix.baseui.utils.view

public enum class BottomSheetUserActions(private val value: Int) {
    NOT_SET(0),
    DRAG(1),
    TAP(2),
    ITEM_CLICKED(3)
}
