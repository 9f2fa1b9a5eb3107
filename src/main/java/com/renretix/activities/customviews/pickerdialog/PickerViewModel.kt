package com.renretix.activities.customviews.pickerdialog

/**
 * One row of the picker: the item, the text it is listed, sorted and searched by (the item's own
 * text), and whether it is the item picked before.
 */
data class PickerViewModel<T>(val item: T, val isSelected: Boolean) {
    val name: String get() = item.toString()
}
