/*
 * Lists bottom sheet variants, each holding a private lowercase string value.
 */
package com.renretix.groceries_product_detail.view.uimodels

enum class BottomSheetVariationUiModel(private val value: String) {
    PRESCRIPTION_UPLOAD("prescription_upload")
}
