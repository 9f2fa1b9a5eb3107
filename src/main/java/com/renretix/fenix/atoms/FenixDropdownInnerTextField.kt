/*
 * Supplies the decoration box for the dropdown's read-only BasicTextField. It wraps the inner
 * field in Material 3's DecorationBox, with transparent containers in every state and equal start
 * and end padding. The file opts into the experimental Material 3 API that this call requires.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.renretix.fenix.atoms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Implements the decorationBox signature, so an instance can be passed directly to BasicTextField.
 */
@Suppress("ComposableLambdaParameterPosition", "MagicNumber")
internal class FenixDropdownInnerTextField(
    private val innerText: Ref.ObjectRef<String>,
    private val textSidesMargin: Float,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // The value is read from the same Ref the field writes to. The identity transformation is
        // remembered, so the same instance survives recompositions.
        TextFieldDefaults.DecorationBox(
            value = innerText.element,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = remember { VisualTransformation { text -> TransformedText(text, OffsetMapping.Identity) } },
            interactionSource = interactionSource,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
            ),
            contentPadding = PaddingValues(start = textSidesMargin.dp, end = textSidesMargin.dp),
        )
    }
}
