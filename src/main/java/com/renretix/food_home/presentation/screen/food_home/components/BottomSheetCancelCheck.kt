/*
 * Starts a coroutine that reports a cancel when a bottom sheet was requested but is not fully
 * expanded at the moment the check runs.
 */
package com.renretix.food_home.presentation.screen.food_home.components

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import bottomsheet.BottomSheetInteractionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchBottomSheetCancelCheck(
    showBottomSheet: MutableState<Boolean?>,
    state: BottomSheetInteractionsState,
    onCancelBottomSheet: () -> Unit,
) {
    // The sheet state is read when this coroutine runs, not when the function is called.
    launch {
        // A requested sheet that is not expanded counts as cancelled.
        if (showBottomSheet.value != null) {
            // Both Hidden and PartiallyExpanded count as not expanded here.
            if (state.sheetState.currentValue != SheetValue.Expanded) {
                onCancelBottomSheet()
            }
        }
    }
}
