/*
 * Lists bottom sheet display states, each holding a private lowercase string value.
 */
package com.renretix.groceries_product_detail.view.uimodels

internal enum class BottomSheetViewUiModel(private val value: String) {
    MINIMIZED("minimized"),
    MAXIMIZED("maximized"),
    MIDDLE("middle")
}
