package com.renretix.groceries_basket.view.helpers

import androidx.compose.ui.focus.FocusManager
import com.renretix.age_validation.view.customviews.fenix.ReliableAgeValidationBottomSheetContent
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.groceries_basket.businesslogic.viewmodels.BottomSheetEvent
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.activities.compose.ExecutableTask
import com.renretix.groceries_basket.view.activities.compose.ItemReplacementBottomSheetComponent
import com.renretix.groceries_basket.view.activities.compose.SoFBottomSheetComponent
import com.renretix.groceries_basket.view.activities.compose.TyCBottomSheetComponent
import com.renretix.groceries_basket.view.uimodels.DocumentValidationData
import com.renretix.groceries_basket.view.uimodels.toItemsReplacementEdit
import com.renretix.groceries_basket.view.uimodels.toTyCData

/**
 * The event's type alone decides which sheet is shown and which interactions can come back; the
 * small-order fee's sheet shows [feeSheet], the basket's.
 */
internal fun bottomSheetEventHandler(
    event: BottomSheetEvent,
    feeSheet: DocumentValidationData?,
    scaffoldState: ScaffoldState,
    localFocusManager: FocusManager,
    viewInteraction: (GroceriesBasketInteraction) -> Unit
) {
    // A dismissed sheet only closes; every other event sets its sheet and opens it.
    if (event is BottomSheetEvent.Dismissed) {
        scaffoldState.hide(localFocusManager, force = true)
        return
    }
    // Every sheet is opened over the overlay, and every close path below hides it with
    // force = true, so focus is cleared the same way whichever way the sheet closes.
    scaffoldState.setSheetContent(shouldShowOverlay = true) {
        when (event) {
            // Closing hides the sheet without sending anything to the view; only onResult
            // forwards the age data, and it does so before hiding.
            is BottomSheetEvent.DocumentValidation -> ReliableAgeValidationBottomSheetContent(
                onCloseClick = {
                    scaffoldState.hide(localFocusManager, force = true)
                },
                onResult = { ageData ->
                    viewInteraction(GroceriesBasketInteraction.ReliableAgeValidation(ageData))
                    scaffoldState.hide(localFocusManager, force = true)
                }
            )
            is BottomSheetEvent.FeeWarning -> feeSheet?.let { SoFBottomSheetComponent(
                data = it,
                onCloseClick = {
                    scaffoldState.hide(localFocusManager, force = true)
                },
                viewInteraction = { interaction ->
                    viewInteraction(interaction)
                    scaffoldState.hide(localFocusManager, force = true)
                }
            ) }
            is BottomSheetEvent.ItemsReplacement -> ItemReplacementBottomSheetComponent(
                title = event.title,
                itemsReplacementEdit = event.itemsReplacementEdit.toItemsReplacementEdit(),
                onCloseClick = { scaffoldState.hide(localFocusManager, force = true) },
                onResult = { id, callback ->
                    viewInteraction(GroceriesBasketInteraction.ItemsReplacementOptionSelected(id, callback))
                    scaffoldState.hide(localFocusManager, force = true)
                }
            )
            is BottomSheetEvent.TyCValidation -> TyCBottomSheetComponent(
                onInteraction = {
                    when (it) {
                        is ExecutableTask.Coordinates2 -> {
                            // The interaction is sent before the sheet hides, so the view receives
                            // the acceptance even though the sheet is closing.
                            viewInteraction(
                                GroceriesBasketInteraction.CheckTermsAndCondition(it.callback, it.countryId, it.businessType)
                            )
                            scaffoldState.hide(localFocusManager, force = true)
                        }
                        // The sheet stays open while a linked text shows
                        is ExecutableTask.Link -> viewInteraction(
                            GroceriesBasketInteraction.OpenWebView(
                                it.title,
                                it.url
                            )
                        )
                        // Closing only hides the sheet and sends nothing to the view.
                        else -> scaffoldState.hide(localFocusManager, force = true)
                    }
                },
                data = event.tyCData.toTyCData()
            )
            is BottomSheetEvent.Dismissed -> Unit
        }
    }
    scaffoldState.show()
}
