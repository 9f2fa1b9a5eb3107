package com.renretix.shopping_list.presentation.ui.compose.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixTextarea
import com.renretix.fenix.atoms.FenixTextareaValidationState
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.shopping_list.presentation.ui.uimodels.TrackingEventUI

/**
 * Prompt input of the shopping list screen: a text area, the error text of an invalid prompt or a failed send, a
 * button that sends the prompt and one that starts or stops voice input ("Stop" while [isListening]). The buttons are
 * disabled while a prompt is processing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun PromptInputArea(
    inputText: String,
    validationState: FenixTextareaValidationState,
    isProcessingPrompt: Boolean,
    isListening: Boolean,
    onInputTextChanged: (String) -> Unit,
    onProcessPrompt: (String) -> Unit,
    onStartVoice: () -> Unit,
    onStopVoice: () -> Unit,
    onTrackEvent: (TrackingEventUI) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        FenixTextarea(
            textAreaValue = inputText,
            onTextChange = onInputTextChanged,
            placeholder = stringResource(R.string.shopping_list_prompt_placeholder)
        )
        if (validationState == FenixTextareaValidationState.Error) {
            FenixText(
                modifier = Modifier.padding(top = 4.dp),
                // A written prompt in error is one whose send failed.
                text = stringResource(
                    if (inputText.isBlank()) R.string.shopping_list_prompt_error else R.string.shopping_list_connection_error_message
                ),
                typography = FenixTypographyTheme.textBaseSmall,
                color = FenixColorTheme.textColorFeedbackError
            )
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            FenixButton(
                hierarchy = FenixButtonHierarchy.Primary,
                text = stringResource(R.string.shopping_list_prompt_send),
                enabled = !isProcessingPrompt,
                loading = isProcessingPrompt,
                onClick = { onProcessPrompt(inputText) }
            )
            FenixButton(
                hierarchy = FenixButtonHierarchy.Tertiary,
                text = stringResource(
                    if (isListening) R.string.shopping_list_voice_stop else R.string.shopping_list_voice_start
                ),
                enabled = !isProcessingPrompt,
                onClick = { if (isListening) onStopVoice() else onStartVoice() }
            )
        }
    }
}
