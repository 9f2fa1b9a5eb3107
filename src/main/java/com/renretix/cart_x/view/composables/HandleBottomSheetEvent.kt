package com.renretix.cart_x.view.composables

import androidx.compose.ui.focus.FocusManager
import com.renretix.cart_x.view.uimodels.BottomSheetType
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent
import com.renretix.fenix.atoms.ScaffoldState

/**
 * Opens the sheet the view model asks for: the sheet's choice goes to [onEvent] and closes the
 * sheet; closing without a choice sends the sheet's "closed" tracking. The reliable age-validation
 * sheet (age_validation's document check) is not part of the app, so that request opens nothing.
 */
fun handleBottomSheetEvent(
    event: BottomSheetType,
    onEvent: (UiComponentLocalEvent) -> Unit,
    scaffoldState: ScaffoldState,
    localFocusManager: FocusManager,
) {
    when (event) {
        is BottomSheetType.ItemReplacement -> {
            val content = event.content
            scaffoldState.setSheetContent {
                ItemReplacementBottomSheetContent(
                    itemReplacementContent = content,
                    onCloseClick = {
                        onEvent(UiComponentLocalEvent.TriggerBottomSheetTracking(false, content.trackingEvents))
                        scaffoldState.hide(localFocusManager)
                    },
                    onResult = { result ->
                        onEvent(UiComponentLocalEvent.RequestItemReplacementOption(result, content.trackingEvents))
                        scaffoldState.hide(localFocusManager)
                    },
                )
            }
            scaffoldState.show()
            onEvent(UiComponentLocalEvent.TriggerBottomSheetTracking(true, content.trackingEvents))
        }

        is BottomSheetType.PreOrder -> {
            val content = event.content
            scaffoldState.setSheetContent {
                PreOrderBottomSheetContent(
                    preOrderContent = content,
                    onCloseClick = {
                        onEvent(UiComponentLocalEvent.TriggerBottomSheetTracking(false, content.trackingEvents))
                        scaffoldState.hide(localFocusManager)
                    },
                    onCTAClicked = { result ->
                        onEvent(UiComponentLocalEvent.RequestPreOrderOption(result, onOptionClicked = content.trackingEvents))
                        scaffoldState.hide(localFocusManager)
                    },
                )
            }
            scaffoldState.show()
            onEvent(UiComponentLocalEvent.TriggerBottomSheetTracking(true, content.trackingEvents))
        }

        BottomSheetType.ReliableAgeValidation -> Unit
    }
}
