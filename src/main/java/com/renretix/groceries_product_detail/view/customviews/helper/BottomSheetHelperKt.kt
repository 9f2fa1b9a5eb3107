/*
 * Opens one of three bottom sheets on a shared scaffold state and reports the user's choice back
 * to the caller. Each handled branch copies the type's config into the scaffold's sheetConfig,
 * then installs composable content through setSheetContent and calls showSheet from inside that
 * content block. When the user confirms, the result is wrapped in a fresh instance of the same
 * sheet type and sent inside a BottomSheetClick interaction to viewInteraction. The sheet is then
 * hidden using the supplied focus manager.
 */
package com.renretix.groceries_product_detail.view.customviews.helper

import a2.h_2
import com.renretix.fenix.atoms.BottomSheetScaffoldState
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity.ViewInteraction
import com.renretix.groceries_product_detail.view.customviews.composable.ActionableItem
import com.renretix.groceries_product_detail.view.customviews.composable.PharmaBottomSheetComponent
import com.renretix.groceries_product_detail.view.customviews.composable.SingleSelectionBottomSheet
import com.renretix.groceries_product_detail.view.uimodels.ActionUiModel

fun showBottomSheet(
    type: BottomSheetType,
    scaffoldState: BottomSheetScaffoldState,
    viewInteraction: (ViewInteraction) -> Unit,
    localFocusManager: h_2
) {
    // Any other sheet type falls to the else branch, which leaves the scaffold unchanged.
    when (type) {
        is BottomSheetType.OpenMultipleSelectionBottomSheet -> {
            // The config is written before the content is installed, so the sheet's settings are
            // in place before its body is composed.
            scaffoldState.sheetConfig.value = type.config
            scaffoldState.setSheetContent(true) {
                // This requires uiModel to be non-null and its action to be OpenBottomSheet;
                // otherwise the cast throws. The selected items are reduced to their ids before
                // they are sent back.
                ActionableItem(
                    item = (type.uiModel?.action as ActionUiModel.OpenBottomSheet).content,
                    onConfirmed = { selectedItems ->
                        val selectedItemKeys = kotlin.collections.e_2.x0(selectedItems.map { it.id })
                        viewInteraction(
                            ViewInteraction.BottomSheetClick(
                                BottomSheetType.OpenMultipleSelectionBottomSheet(
                                    itemsSelectedIds = selectedItemKeys
                                )
                            )
                        )
                        scaffoldState.hideSheet(localFocusManager, true)
                    }
                )
                // showSheet runs inside the content block, after the sheet body has been emitted.
                scaffoldState.showSheet()
            }
        }
        is BottomSheetType.OpenSingleSelectionBottomSheet -> {
            scaffoldState.sheetConfig.value = type.config
            scaffoldState.setSheetContent(true) {
                // This uses the same cast as the multiple-selection branch, but it sends back the
                // single selected value as itemSelectedId.
                SingleSelectionBottomSheet(
                    item = (type.uiModel?.action as ActionUiModel.OpenBottomSheet).content,
                    onConfirmed = { selectedItem ->
                        viewInteraction(
                            ViewInteraction.BottomSheetClick(
                                BottomSheetType.OpenSingleSelectionBottomSheet(
                                    itemSelectedId = selectedItem
                                )
                            )
                        )
                        scaffoldState.hideSheet(localFocusManager, true)
                    }
                )
                scaffoldState.showSheet()
            }
        }
        is BottomSheetType.OpenPharmaBottomSheet -> {
            scaffoldState.sheetConfig.value = type.config
            scaffoldState.setSheetContent(true) {
                // Unlike the other branches, this one takes its model directly from the type, with
                // no cast on an action.
                PharmaBottomSheetComponent(
                    type.pharmaUiModel,
                    onAccepted = { pharmaItem ->
                        viewInteraction(
                            ViewInteraction.BottomSheetClick(
                                BottomSheetType.OpenPharmaBottomSheet(
                                    pharmaItem = pharmaItem
                                )
                            )
                        )
                        scaffoldState.hideSheet(localFocusManager, true)
                    }
                )
                scaffoldState.showSheet()
            }
        }
        else -> Unit
    }
}
