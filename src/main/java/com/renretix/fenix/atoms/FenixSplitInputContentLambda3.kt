/*
 * Holds every argument for one FenixSplitInputContent call. When invoked, it draws that content,
 * followed by SplitInputErrorText if the error message has visible text. Callbacks push focus and
 * layout changes back into the caller's MutableState holders for the pressed flag, focus flag and
 * text field size. Label size goes the other way: it is read from its holder on each invocation
 * and passed down as a plain value.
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
 * Split input content followed by the error text when an error message is present.
 */
internal class FenixSplitInputContentLambda3(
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
    private val errorMessage: String?,
    private val labelSize: MutableState<Size>,
    private val hasBeenPressed: MutableState<Boolean>,
    private val hasFocus: MutableState<Boolean>,
    private val textFieldSize: MutableState<Size>
) {
    @Composable
    operator fun invoke() {
        // Reading the holder here subscribes this composable to label size changes, so a new
        // measurement recomposes the content with the new size.
        val labelSize = this.labelSize.value
        
        // Remembered without keys, the lambda is built once per call site and keeps the holders
        // seen at first composition, so callers are expected to pass the same holders each time.
        val onFocusChanged = remember {
            { focused: Boolean -> handleFocusChanged(hasBeenPressed, focused) }
        }
        
        val onHasFocusChanged = remember {
            { focused: Boolean -> handleHasFocusChanged(hasFocus, focused) }
        }
        
        val onTextFieldSizeChanged = remember {
            { size: LayoutCoordinates -> handleTextFieldSizeChanged(textFieldSize, size) }
        }
        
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
        
        // A null, empty or whitespace-only message draws nothing; for example "  " is skipped
        // while "Invalid code" is shown.
        if (errorMessage != null && errorMessage.isNotBlank()) {
            SplitInputErrorText(
                message = errorMessage
            )
        }
    }
    
    private companion object {
        private fun handleTextFieldSizeChanged(textFieldSize: MutableState<Size>, size: LayoutCoordinates) {
            // LayoutCoordinates report an integer IntSize; toSize turns, say, 320 by 48 pixels
            // into Size(320f, 48f).
            textFieldSize.value = size.size.toSize()
        }
        
        private fun handleFocusChanged(hasBeenPressed: MutableState<Boolean>, focused: Boolean) {
            hasBeenPressed.value = focused
        }
        
        private fun handleHasFocusChanged(hasFocus: MutableState<Boolean>, focused: Boolean) {
            hasFocus.value = focused
        }
    }
}
