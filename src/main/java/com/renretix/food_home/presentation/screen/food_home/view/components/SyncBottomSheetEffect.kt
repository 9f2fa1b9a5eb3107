/*
 * Launches a coroutine that forwards showBottomSheet to the sheet state: true calls a(), false
 * calls d(), and null changes nothing.
 */
package com.renretix.food_home.presentation.screen.food_home.view.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.State

import bottomsheet.SheetStateHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun syncBottomSheetEffect(
    scope: CoroutineScope,
    showBottomSheet: State<Boolean?>,
    state: SheetStateHolder,
) {
    scope.launch {
        // The value is read once when the coroutine runs; later changes need another call.
        showBottomSheet.value?.let {
            if (it) {
                state.sheetState.a()
            } else {
                state.sheetState.d()
            }
        }
    }
}
