/*
 * Holds the component id, options, scaffold and handler, so that the composable sheet content can
 * use them whenever it is composed. The content is a single-selection list of the options. Picking
 * an option makes the scaffold show the handler's selected content.
 */
package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.pharma_product_detail.view.customviews.selectable.BottomSheetOption
import com.renretix.pharma_product_detail.view.customviews.selectable.SingleSelectionBottomSheetComponent

/**
 * Each run of the sheetContent lambda builds a new selection callback around the same scaffold and
 * handler.
 */
internal class GenericSelectableItemActionHandlerExecute1(
    private val componentId: String,
    private val options: List<BottomSheetOption>,
    private val scaffold: ScaffoldState,
    private val handler: GenericSelectableItemActionHandler,
) {
    // Content given to the scaffold's bottom sheet
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        SingleSelectionBottomSheetComponent(
            componentId = componentId,
            options = options,
            onOptionSelected = GenericSelectableItemActionHandlerExecute1_1(scaffold, handler)
        )
    }
}
