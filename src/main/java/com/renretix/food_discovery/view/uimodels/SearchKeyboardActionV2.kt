/*
 * Turns a one-shot keyboard command into focus changes. Show requests focus on the given
 * requester; Hide clears focus and hides the software keyboard. After either, the caller's
 * callback resets the command; a null command does nothing.
 */
package com.renretix.food_discovery.view.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun ConfigureKeyboardActionV2(
    keyboardAction: KeyboardActionUiModel?,
    focusRequester: FocusRequester,
    clearKeyBoardAction: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the action, so the effect reruns whenever it changes. Clearing it afterwards lets
    // the same command fire again later.
    LaunchedEffect(keyboardAction) {
        keyboardAction?.let { safeAction ->
            when (safeAction) {
                KeyboardActionUiModel.Show -> focusRequester.requestFocus()
                KeyboardActionUiModel.Hide -> {
                    focusManager.clearFocus(true)
                    keyboardController?.hide()
                }
            }
            clearKeyBoardAction()
        }
    }
}
