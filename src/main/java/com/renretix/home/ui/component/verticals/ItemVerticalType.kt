/*
 * Lists the three kinds of item that OldItemVerticalView.bind handles differently.
 */
package com.renretix.home.ui.component.verticals

enum class ItemVerticalType {
    DEFAULT,
    MORE,
    EMPTY
}
