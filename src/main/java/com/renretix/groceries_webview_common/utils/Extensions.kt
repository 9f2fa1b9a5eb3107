/*
 * Holds the button type strings and bounds-safe accessors that return the first or second button,
 * or null when the list is shorter.
 */
package com.renretix.groceries_webview_common.utils

import com.renretix.groceries_webview_common.view.uimodels.ModalButtonUiModel

/**
 * AlertDialog styles a button as primary only when its type equals this string, and any other
 * value counts as secondary.
 */
const val PRIMARY_TYPE = "primary"
const val SECONDARY_TYPE = "secondary"

internal fun MutableList<ModalButtonUiModel>.getFirstButton(): ModalButtonUiModel? {
    return this.firstOrNull()
}

internal fun MutableList<ModalButtonUiModel>.getSecondButton(): ModalButtonUiModel? {
    return this.getOrNull(index = 1)
}
