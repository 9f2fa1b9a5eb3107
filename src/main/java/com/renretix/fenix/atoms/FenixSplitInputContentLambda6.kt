/*
 * Holds the arguments for a single FenixSplitInputContent call and draws only that content, with
 * no error text after it. The caller owns four MutableState holders. Label size is read here and
 * handed down as a value. The pressed flag, focus flag and text field size are written back
 * through remembered callbacks, letting the caller react to focus and layout.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import splitinput.SplitInputState

/**
 * Split input content without an error text.
 */
internal class FenixSplitInputContentLambda6(
    private val state: SplitInputState,
    private val text: String,
    private val placeholder: String,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val focusRequester: FocusRequester,
    private val prefixImage: Painter,
    private val prefixText: String,
    private val onPrefixClicked: () -> Unit,
    private val onClearClicked: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val labelSize: MutableState<Size>,
    private val hasBeenPressed: MutableState<Boolean>,
    private val hasFocus: MutableState<Boolean>,
    private val textFieldSize: MutableState<Size>
) {
    @Composable
    operator fun invoke() {
        // Taking value inside invoke makes this composable recompose whenever the stored label
        // size changes.
        val labelSize = this.labelSize.value
        
        val onFocusChanged = remember {
            { focused: Boolean -> handleFocusChanged(hasBeenPressed, focused) }
        }
        
        // Each remember has no keys, so the lambda made at first composition is reused and keeps
        // writing to the holders it captured then.
        val onHasFocusChanged = remember {
            { focused: Boolean -> handleHasFocusChanged(hasFocus, focused) }
        }
        
        val onTextFieldSizeChanged = remember {
            { size: LayoutCoordinates -> handleTextFieldSizeChanged(textFieldSize, size) }
        }
        
        // Arguments pass through unchanged except labelSize, which goes down as the current Size
        // rather than its holder.
        FenixSplitInputContent(
            state = state,
            text = text,
            placeholder = placeholder,
            labelSize = labelSize,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            focusRequester = focusRequester,
            prefixImage = prefixImage,
            prefixText = prefixText,
            onPrefixClicked = onPrefixClicked,
            onFocusChanged = onFocusChanged,
            onHasFocusChanged = onHasFocusChanged,
            onTextFieldSizeChanged = onTextFieldSizeChanged,
            onClearClicked = onClearClicked,
            onValueChange = onValueChange
        )
    }
    
    private companion object {
        private fun handleTextFieldSizeChanged(textFieldSize: MutableState<Size>, size: LayoutCoordinates) {
            textFieldSize.value = size.size.toSize()
        }
        
        private fun handleFocusChanged(hasBeenPressed: MutableState<Boolean>, focused: Boolean) {
            // The pressed flag simply mirrors focus, so it turns false again when the field loses
            // focus.
            hasBeenPressed.value = focused
        }
        
        private fun handleHasFocusChanged(hasFocus: MutableState<Boolean>, focused: Boolean) {
            hasFocus.value = focused
        }
    }
}
