/*
 * Renders a code entry as a row of cells that only display characters, fed by a nearly invisible
 * TextField that holds keyboard focus and receives the input. Input is filtered to digits, or to
 * letters and digits, and cut to the code length, then passed up through onValueChange. The caller
 * owns the code string and passes it back in. At full length, onCodeCompleted fires, the keyboard
 * hides and focus is dropped. The hidden field's focus state flows to the cells, where it picks
 * the highlighted cell and a blinking cursor; tapping a cell refocuses the field, and
 * long-pressing replays clipboard text into it.
 */
package com.renretix.fenix.molecules

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyCharacterMap
import android.view.inputmethod.BaseInputConnection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.ExperimentalFoundationApi

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.CodeFieldSizes
import com.renretix.fenix_foundation.foundations.styles.CodeFieldStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.renretix.fenix_foundation.foundations.styles.ErrorTextStyle

private const val DEFAULT_MAX_QUANTITY = 6L
private const val DEFAULT_MIN_QUANTITY = 2L

/**
 * The caller must keep code in state, update it from onValueChange and pass it back, because the
 * cells and the hidden field only show what arrives through code.
 */
@Composable
public fun FenixCodeInput(
    modifier: Modifier = Modifier,
    size: FenixCodeInputSize,
    codeLength: Int,
    code: String,
    errorText: String? = null,
    enabled: Boolean = true,
    inputType: FenixCodeInputKeyboardType,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onValueChange: (String) -> Unit,
    onCodeCompleted: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Set only by the hidden field's focus callback; cells draw a focus highlight only while this
    // is true.
    val isFocusedAt = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val isNumber = inputType == FenixCodeInputKeyboardType.Number
    // The hidden field gets the filtered value, while the cells below index into code as passed
    // in.
    val filteredValue = filterValue(code, codeLength, isNumber)

    // Remembered so the handler receives the same lambda instance on every recomposition.
    val onFocusChange: (Boolean) -> Unit = remember {
        { isFocused -> isFocusedAt.value = isFocused }
    }

    // Holds the real input and focus for the whole component, while the cells in the Row only
    // render characters and forward clicks to it.
    FenixCodeInputHandler(
        codeSize = codeLength,
        text = filteredValue,
        isNumber = isNumber,
        keyboardController = keyboardController,
        focusRequester = focusRequester,
        enabled = enabled,
        onFocusChanged = onFocusChange,
        onValueChange = onValueChange,
        onCodeCompleted = onCodeCompleted
    )

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = getCellArrangement(codeLength, size.fieldSize)
        ) {
            repeat(codeLength) { index ->
                val isFocused = codeLength == code.length && code.length == index + 1 || code.length == index

                // Empty positions get '-', which is not a letter or digit, so the cell treats it
                // as empty. A tap focuses the hidden field and shows the keyboard; a long press
                // focuses it before pasting, so the key events reach it.
                FenixCodeField(
                    sizes = size.fieldSize,
                    c = code.getOrElse(index) { '-' },
                    enabled = enabled,
                    error = !errorText.isNullOrBlank(),
                    focused = isFocusedAt.value && isFocused,
                    onClick = { focusRequester.requestFocus(); keyboardController?.show() },
                    onLongClick = { focusRequester.requestFocus(); tryCopyCode(context, clipboardManager) }
                )
            }
        }

        // The same non-blank test also drives the error state passed to every cell.
        if (!errorText.isNullOrBlank()) {
            CodeInputErrorText(
                modifier = modifier,
                text = errorText
            )
        }
    }
}

// Nearly invisible text field that receives the keyboard input shown in the cells.
@Composable
private fun FenixCodeInputHandler(
    codeSize: Int,
    text: String,
    isNumber: Boolean = true,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    enabled: Boolean,
    onFocusChanged: (focused: Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onCodeCompleted: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val borderWidth = FenixSizingTheme.borderWidth01

    // Each edit is filtered again before it goes up. When the filtered length equals codeSize,
    // completion runs once per such edit.
    TextField(
        value = text,
        onValueChange = { newValue ->
            val filteredText = filterValue(newValue, codeSize, isNumber)
            onValueChange(filteredText)
            if (filteredText.length == codeSize) {
                // Completion is reported before the keyboard hides and focus clears. Clearing
                // focus then sets isFocusedAt to false, so no cell stays highlighted.
                onCodeCompleted(filteredText)
                keyboardController?.hide()
                focusManager.clearFocus(false)
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isNumber) KeyboardType.Number else KeyboardType.Text
        ),
        enabled = enabled,
        modifier = Modifier
            .size(borderWidth)
            .scale(0.01f)
            .focusRequester(focusRequester)
            .onFocusChanged { focusState -> onFocusChanged(focusState.hasFocus) },
    )
}

/**
 * Removes disallowed characters first and truncates second. With codeSize 6, "12a3-45678" becomes
 * "123456" in number mode and "12a345" in text mode.
 */
private fun filterValue(
    value: String,
    codeSize: Int,
    onlyNumbers: Boolean
): String {
    return if(onlyNumbers) value.filter { it.isDigit() }.take(codeSize)
    else value.filter { it.isLetterOrDigit() }.take(codeSize)
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. If there is
 * none, it throws NullPointerException.
 */
fun Context.getActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> throw NullPointerException("Couldn't get activity from context")
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FenixCodeField(
    sizes: CodeFieldSizes,
    c: Char,
    enabled: Boolean = true,
    error: Boolean = false,
    focused: Boolean = false,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Holds the cursor glyph, either "" or "|". Changing it is also what restarts the blink effect
    // below.
    val (cursorSymbol, setCursorSymbol) = remember { mutableStateOf("") }

    val scope = rememberCoroutineScope()

    // Shared with combinedClickable so hover interactions from that modifier can be collected into
    // the style choice.
    val interactionSource = remember { MutableInteractionSource() }

    val codeFieldStyle = getCodeFieldStyle2(
        c = c,
        enabled = enabled,
        error = error,
        focused = focused,
        hovered = interactionSource.collectIsHoveredAsState().value,
    )

    // A chosen state may leave a property null. Each property then falls back to the value from a
    // freshly created default CodeFieldStyle.
    val shapeColor = codeFieldStyle.shapeColor ?: CodeFieldStyle.create().shapeColor
    val borderWidth = codeFieldStyle.borderWidth ?: CodeFieldStyle.create().borderWidth
    val borderColor = codeFieldStyle.borderColor ?: CodeFieldStyle.create().borderColor
    val borderRadius = codeFieldStyle.borderRadius ?: CodeFieldStyle.create().borderRadius
    val textStyle = codeFieldStyle.typographyStyle ?: CodeFieldStyle.create().typographyStyle
    val textColor = codeFieldStyle.typographyColor ?: CodeFieldStyle.create().typographyColor

    val accessibilityLabel = stringResource(R.string.fenix_accessibility_code_input_label)

    // Blinks the cursor in the focused empty cell.
    LaunchedEffect(cursorSymbol, focused) {
        // Runs only for a focused empty cell. After the delay it flips the glyph, and that changes
        // the effect key, which schedules the next flip.
        if (focused && !c.isLetterOrDigit()) {
            scope.launch {
                delay(CURSOR_ANIMATION_DURATION)
                setCursorSymbol(if (cursorSymbol.isEmpty()) "|" else "")
            }
        }
    }

    // Background and border use the same radius, so the fill matches the outline.
    Box(
        modifier = Modifier
            .size(
                width = sizes.shapeWidth,
                height = sizes.shapeHeight,
            )
            .background(
                shape = RoundedCornerShape(size = borderRadius),
                color = shapeColor,
            )
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(size = borderRadius),
            )
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onLongClickLabel = null,
                onLongClick = { onLongClick() },
                onClick = { onClick() },
            )

            .semantics(mergeDescendants = false) {
                // Every cell carries the same label rather than its own character.
                contentDescription = accessibilityLabel
            }
    ) {
        // A focused empty cell shows the blinking glyph. An unfocused empty cell shows the '-'
        // placeholder, and a filled cell shows its character.
        FenixText(
            modifier = Modifier
                .align(Alignment.Center),
            text = if (focused && !c.isLetterOrDigit()) cursorSymbol else c.toString(),
            style = textStyle,
            color = textColor
        )
    }
}

@Composable
private fun CodeInputErrorText(modifier: Modifier, text: String) {
    val errorTextStyle = ErrorTextStyle.create()
    FenixText(
        modifier = modifier
            .padding(top = errorTextStyle.paddingTop),
        text = text,
        style = errorTextStyle.typographyStyle,
        color = errorTextStyle.typographyColor,
        textAlign = TextAlign.Start,
    )
}

// Types the clipboard text into the focused field as key events.
private fun tryCopyCode(context: Context, clipboardManager: ClipboardManager) = runCatching {
    // A missing clipboard text becomes an empty array, so no events are sent.
    val characters = clipboardManager.getText()?.text.orEmpty().toCharArray()

    val activity = context.getActivity()
    // Key events are sent through the activity's root view, so they reach the view that currently
    // has focus. The characters are then filtered like typed input.
    val ic = BaseInputConnection(activity.window.decorView.rootView, true)

    // getEvents returns null when the characters cannot be mapped to virtual-keyboard keys. The
    // resulting exception, like a failure in getActivity, is caught by runCatching.
    val events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(characters)
    events.forEach { e ->
        ic.sendKeyEvent(e)
    }
}

/**
 * Time between cursor toggles, so one full on/off blink takes 700 ms.
 */
private const val CURSOR_ANIMATION_DURATION = 350L

@Composable
private fun getCellArrangement(
    gridSize: Int,
    sizes: CodeFieldSizes
): Arrangement.Horizontal {
    // Only a six-cell code with large cells halves the gap. Every other combination uses the full
    // gap from sizes.
    return if (gridSize == 6) {
        if (sizes == CodeFieldSizes.large) {
            Arrangement.spacedBy(sizes.gap / 2)
        } else {
            Arrangement.spacedBy(sizes.gap)
        }
    } else {
        Arrangement.spacedBy(sizes.gap)
    }
}

/**
 * Picks the same state, in the same priority order, as getCodeFieldStyle2, written as an if-chain.
 */
@Composable
private fun getCodeFieldStyle(
    c: Char,
    enabled: Boolean,
    error: Boolean,
    focused: Boolean,
    hovered: Boolean,
) = if (!enabled) {
    CodeFieldStyle.create().getState(CodeFieldStyle.State.disabled)
} else if (error) {
    CodeFieldStyle.create().getState(CodeFieldStyle.State.error)
} else if (hovered) {
    CodeFieldStyle.create().getState(CodeFieldStyle.State.hover)
} else if (focused) {
    CodeFieldStyle.create().getState(CodeFieldStyle.State.active)
} else if (c.isLetterOrDigit()) {
    CodeFieldStyle.create().getState(CodeFieldStyle.State.active)
} else {
    CodeFieldStyle.create().getState(CodeFieldStyle.State.enabled)
}

@Composable
private fun getCodeFieldStyle2(
    c: Char,
    enabled: Boolean,
    error: Boolean,
    focused: Boolean,
    hovered: Boolean,
) = CodeFieldStyle.create().getState(
    when {
        // Earlier branches win. A filled cell with an error shows error, and a hovered focused
        // cell shows hover; focused and filled cells both map to active.
        !enabled -> CodeFieldStyle.State.disabled
        error -> CodeFieldStyle.State.error
        hovered -> CodeFieldStyle.State.hover
        focused -> CodeFieldStyle.State.active
        c.isLetterOrDigit() -> CodeFieldStyle.State.active
        else -> CodeFieldStyle.State.enabled
    }
)
