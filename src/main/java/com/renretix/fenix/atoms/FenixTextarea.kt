package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import com.renretix.fenix_foundation.foundations.styles.TextAreaStyle

/**
 * Multi-line text field with an optional label above it, a placeholder while it is empty and, when
 * [maxLetter] is given, a counter of the letters typed out of it (input beyond it is cut). The
 * caller owns the text: each edit is handed to onTextChange. With requesterFocus the field takes
 * the focus when first shown.
 */
@Composable
fun FenixTextarea(
    textAreaValue: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    requesterFocus: Boolean = false,
    maxLetter: Int? = null,
    labelTexArea: String? = null,
    placeholder: String? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val style = TextAreaStyle.createDefault(currentComposer).resolve(
        if (focused) TextAreaStyle.State.active else TextAreaStyle.State.enabled,
        currentComposer,
        0,
    )
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier.fillMaxWidth()) {
        if (!labelTexArea.isNullOrEmpty()) {
            FenixText(
                modifier = Modifier.padding(start = style.labelLeftMargin, end = style.labelRightMargin),
                text = labelTexArea,
                style = style.smallLabelTypography,
                color = style.smallLabelColor,
            )
        }
        val shape = RoundedCornerShape(style.borderRadius)
        BasicTextField(
            value = textAreaValue,
            onValueChange = { onTextChange(if (maxLetter != null) it.take(maxLetter) else it) },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = style.shapeMinHeight)
                .focusRequester(focusRequester)
                .background(style.surfaceColor, shape)
                .border(style.borderWidth, style.borderColor, shape),
            textStyle = TextStyle(
                color = style.textColor,
                fontFamily = style.textTypography.fontFamily,
                fontSize = style.textTypography.fontSize,
                lineHeight = style.textTypography.lineHeight,
                letterSpacing = style.textTypography.letterSpacing,
            ),
            cursorBrush = SolidColor(style.textColor),
            interactionSource = interactionSource,
            decorationBox = { field ->
                Column(
                    Modifier.padding(
                        start = style.textSidesMargin,
                        end = style.textSidesMargin,
                        top = style.textTopMargin,
                        bottom = style.textBottomMargin,
                    )
                ) {
                    if (textAreaValue.isEmpty() && !placeholder.isNullOrEmpty()) {
                        FenixText(text = placeholder, style = style.placeholderTypography, color = style.placeholderColor)
                    }
                    field()
                }
            },
        )
        if (maxLetter != null) {
            FenixText(
                modifier = Modifier.padding(top = style.counterTextTopMargin),
                text = "${textAreaValue.length}/$maxLetter",
                style = style.counterTextTypography,
                color = if (textAreaValue.length >= maxLetter) style.counterWarningTextColor else style.counterNormalTextColor,
            )
        }
    }
    if (requesterFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
