/*
 * Launches a coroutine that animates the bottom sheet open or closed to match the requested
 * visibility flag.
 */
package com.renretix.food_home.presentation.screen.food_home.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import bottomsheet.BottomSheetInteractionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun CoroutineScope.launchBottomSheetSettle(
    showBottomSheet: MutableState<Boolean?>,
    state: BottomSheetInteractionsState,
) {
    launch {
        // A null flag means no visibility was requested, so the sheet is left as it is.
        val value = showBottomSheet.value ?: return@launch

        // show and hide suspend until their animation finishes or is cancelled.
        if (value) state.sheetState.show() else state.sheetState.hide()
    }
}
