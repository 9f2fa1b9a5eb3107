package com.renretix.shopping_list.presentation.ui.compose.states

import com.renretix.fenix.atoms.FenixTextareaValidationState
import com.renretix.shopping_list.presentation.ui.uimodels.ShoppingListContentUI

/**
 * What the shopping list screen shows: loading, a generic or a connection error (both offer a retry), or the loaded
 * content with the prompt being typed, its validation state, whether a prompt is being processed and whether voice
 * input is listening.
 */
sealed class ShoppingListContentState {

    data object Loading : ShoppingListContentState()

    data object Error : ShoppingListContentState()

    data object ConnectionError : ShoppingListContentState()

    data class Loaded(
        val data: ShoppingListContentUI,
        val inputText: String = "",
        val validationState: FenixTextareaValidationState = FenixTextareaValidationState.Unset,
        val isProcessingPrompt: Boolean = false,
        val isListening: Boolean = false
    ) : ShoppingListContentState()
}
