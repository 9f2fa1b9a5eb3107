/*
 * Sealed set of actions for the view to carry out: open a bottom sheet of options, close a dialog,
 * or go back.
 */
package com.renretix.groceries_product_detail.view.uimodels

import com.renretix.groceries_product_detail.businesslogic.entities.SelectionDataType

sealed class ActionUiModel {
    /**
     * Quantity bounds default to 0 and 100 unless given.
     */
    data class OpenBottomSheet(
        val options: List<BottomSheetOption>,
        val selectionDataType: SelectionDataType?,
        val minQuantity: Int = 0,
        val maxQuantity: Int = 100,
    ) : ActionUiModel()

    object CloseDialog : ActionUiModel()

    object GoBack : ActionUiModel()
}
