/*
 * Builds the Material 3 decoration around the password field's inner text, as a composable object
 * that takes the inner text field. The experimental Material 3 API is opted into for the whole
 * file for TextFieldDefaults.DecorationBox.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.renretix.fenix.atoms

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.renretix.fenix_foundation.foundations.styles.PasswordInputStyle

private class PasswordInputFieldDecoration(
    private val style: PasswordInputStyle,
    private val text: String,
    private val enabled: Boolean,
    private val interactionSource: InteractionSource,
    private val placeholder: @Composable () -> Unit,
    private val isHidden: MutableState<Boolean>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Chooses password masking while isHidden is true; because isHidden is read as State here,
        // toggling it recomposes the decoration with the other transformation.
        val visualTransformation =
            if (isHidden.value) PasswordVisualTransformation() else VisualTransformation.None
        val contentPadding = PaddingValues(
            start = style.textSidesMargin,
            end = style.textSidesMargin
        )

        // Error styling is fixed off and only horizontal padding is set, so top and bottom padding
        // are zero.
        TextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = false,
            placeholder = placeholder,
            contentPadding = contentPadding,
        )
    }
}
