/*
 * Three styles in which a bottom sheet's options can be shown.
 */
package com.renretix.groceries_product_detail.view.customviews.bottomsheet

enum class BottomSheetOptionsStyle {
    PLAIN_TEXT,
    RADIO_BUTTON,
    SELECTION_CHECK,
}
