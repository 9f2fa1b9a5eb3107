/*
 * Launches a coroutine in the caller's scope that calls g on the given bottom sheet state.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun onActionButtonClick(scope: CoroutineScope, scaffoldState: ModalBottomSheetState) {
    scope.launch {
        scaffoldState.g()
    }
}
