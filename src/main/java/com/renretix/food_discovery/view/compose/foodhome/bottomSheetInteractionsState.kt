package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import com.renretix.fenix.organisms.bottomsheet.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows or hides the sheet to match the requested visibility; does nothing while it is unset.
private fun BottomSheetState.showOrHideWhenChanged(scope: CoroutineScope, showBottomSheet: State<Boolean?>) {
    // The value is read inside the coroutine, so it reflects the state when the coroutine runs,
    // not when this was called.
    scope.launch {
        showBottomSheet.value?.let {
            if (it) this@showOrHideWhenChanged.sheetState.show()
            else this@showOrHideWhenChanged.sheetState.hide()
        }
    }
}

// Reports a cancel whenever the sheet is no longer expanded.
private fun BottomSheetState.cancelWhenNotExpanded(scope: CoroutineScope, showBottomSheet: State<Boolean?>, onCancelBottomSheet: () -> Unit) {
    scope.launch {
        showBottomSheet.value?.let {
            // Partially expanded and hidden both count as not expanded, so either one triggers the
            // cancel.
            if (this@cancelWhenNotExpanded.sheetState.currentValue != SheetValue.Expanded) {
                onCancelBottomSheet()
            }
        }
    }
}
