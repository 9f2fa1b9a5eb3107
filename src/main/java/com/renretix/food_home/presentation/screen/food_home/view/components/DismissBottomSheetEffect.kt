/*
 * Launches a coroutine in the given scope that calls onCancelBottomSheet when showBottomSheet
 * holds a value and the sheet state's b() result is anything other than SheetValue.Expanded.
 */
package com.renretix.food_home.presentation.screen.food_home.view.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State

import bottomsheet.SheetStateHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun dismissBottomSheetEffect(
    scope: CoroutineScope,
    showBottomSheet: State<Boolean?>,
    state: SheetStateHolder,
    onCancelBottomSheet: () -> Unit,
) {
    scope.launch {
        // True and false both reach the check; only null skips it.
        showBottomSheet.value?.let {
            if (state.sheetState.b() != SheetValue.Expanded) {
                onCancelBottomSheet()
            }
        }
    }
}
