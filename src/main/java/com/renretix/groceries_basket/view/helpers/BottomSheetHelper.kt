package com.renretix.groceries_basket.view.helpers

import androidx.compose.ui.focus.FocusManager
import com.renretix.age_validation.view.customviews.fenix.ReliableAgeValidationBottomSheetContent
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.groceries_basket.businesslogic.viewmodels.BottomSheetEvent
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.activities.compose.ItemReplacementAction
import com.renretix.groceries_basket.view.activities.compose.ItemReplacementBottomSheet
import com.renretix.groceries_basket.view.activities.compose.SoFBottomSheetComponent
import com.renretix.groceries_basket.view.activities.compose.TyCBottomSheetComponent

/**
 * Callers supply only the event; the event's type alone decides which sheet is shown and which
 * interactions can come back.
 */
internal fun bottomSheetEventHandler(
    event: BottomSheetEvent,
    scaffoldState: ScaffoldState,
    localFocusManager: FocusManager,
    viewInteraction: (GroceriesBasketInteraction) -> Unit
) {
    // Every sheet is opened with the drag handle shown, and every close path below hides it with
    // showDragHandle = true too, so the handle setting stays the same across open and close.
    scaffoldState.setSheetContent(showDragHandle = true) {
        when (event) {
            // Dismissing hides the sheet without sending anything to the view; only onSuccess
            // forwards the age data, and it does so before hiding.
            BottomSheetEvent.AgeValidation -> ReliableAgeValidationBottomSheetContent(
                onDismiss = {
                    scaffoldState.hide(localFocusManager, showDragHandle = true)
                },
                onSuccess = { ageData ->
                    viewInteraction(GroceriesBasketInteraction.AgeValidated(ageData))
                    scaffoldState.hide(localFocusManager, showDragHandle = true)
                }
            )
            is BottomSheetEvent.SoF -> SoFBottomSheetComponent(
                viewState = event.viewState,
                onClose = {
                    scaffoldState.hide(localFocusManager, showDragHandle = true)
                },
                onInteraction = { interaction ->
                    viewInteraction(interaction)
                    scaffoldState.hide(localFocusManager, showDragHandle = true)
                }
            )
            is BottomSheetEvent.ItemReplacement -> ItemReplacementBottomSheet(
                productsInCategory = event.productsInCategory,
                unavailableProduct = event.unavailableProduct,
                onClose = { scaffoldState.hide(localFocusManager, showDragHandle = true) },
                onReplace = { id, callback ->
                    viewInteraction(GroceriesBasketInteraction.ItemAction(id, callback))
                    scaffoldState.hide(localFocusManager, showDragHandle = true)
                }
            )
            is BottomSheetEvent.TyC -> TyCBottomSheetComponent(
                onInteraction = {
                    when(it){
                        is ItemReplacementAction.Replace -> {
                            // The interaction is sent before the sheet hides, so the view receives
                            // the replacement even though the sheet is closing.
                            viewInteraction(
                                GroceriesBasketInteraction.ItemReplaced(it.item, it.replacement, it.origin)
                            )
                            // Any action other than Replace or Remove only closes the sheet and
                            // sends nothing to the view.
                            scaffoldState.hide(localFocusManager, showDragHandle = true)
                        }
                        // The sheet stays open after a removal
                        is ItemReplacementAction.Remove -> viewInteraction(
                            GroceriesBasketInteraction.ItemRemoved(
                                it.item,
                                it.origin
                            )
                        )
                        else -> scaffoldState.hide(localFocusManager, showDragHandle = true)
                    }
                },
                unavailableItems = event.unavailableItems
            )
        }

        // Runs inside the sheet-content lambda after the matching sheet is emitted, so it runs
        // whenever this content is composed, not once when the handler is called.
        scaffoldState.reset()
    }
}
