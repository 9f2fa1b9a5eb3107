/*
 * Wraps the password field's parameters and shared states in a composable function object that
 * renders FenixPasswordInputField. The three State values are read inside invoke, during
 * composition of this content, not when the object is built. Data also flows back out: the field
 * reports its text-field size and label size through lambdas that write into textFieldSize and
 * labelSpace, which the caller owns.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import com.renretix.fenix_foundation.foundations.styles.PasswordInputStyle

private class PasswordInputComponentContent(
    private val style: PasswordInputStyle,
    private val text: String,
    private val label: String,
    private val enabled: Boolean,
    private val imeAction: Int,
    private val keyboardActions: KeyboardActions,
    private val focusRequester: FocusRequester,
    private val labelAnimationSize: MutableState<IntSize>,
    private val placeholder: String,
    private val interactionSource: InteractionSource,
    private val onFocusChange: (Boolean) -> Unit,
    private val onValueChange: (String) -> Unit,
    private val labelAnimationProgress: State<Float>,
    private val labelAnimationColor: State<Color>,
    private val textFieldSize: MutableState<IntSize>,
    private val labelSpace: MutableFloatState,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each State is unwrapped at call time so the field gets plain values; the two size
        // lambdas write into caller-owned state instead of returning values, and labelSpace takes
        // a float while labelAnimationSize supplies an IntSize.
        FenixPasswordInputField(
            style = style,
            text = text,
            label = label,
            enabled = enabled,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            focusRequester = focusRequester,
            labelAnimationProgress = labelAnimationProgress.value,
            labelAnimationTextSize = labelAnimationSize.value,
            labelAnimationColor = labelAnimationColor.value,
            onTextFieldSizeChange = { size -> textFieldSize.value = size },
            placeholder = placeholder,
            interactionSource = interactionSource,
            onFocusChange = onFocusChange,
            onValueChange = onValueChange,
            onLabelSizeChange = { size -> labelSpace.floatValue = size },
        )
    }
}
