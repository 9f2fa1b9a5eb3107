package com.renretix.home_ui_components.components.core.composables

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * Text that starts at [maxFontSize] (or [fontSize]) and shrinks step by step until it fits in
 * [maxLines], never below [minFontSize]; text that still does not fit is cut with an ellipsis.
 * Nothing is drawn until the size is settled, so the text does not flicker while it shrinks.
 */
@Composable
fun AutosizingText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit = TextUnit.Unspecified,
    maxFontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) {
    val startSize = maxFontSize.takeOrElse { fontSize.takeOrElse { minFontSize.takeOrElse { DEFAULT_FONT_SIZE } } }
    val floor = minFontSize.takeOrElse { MIN_READABLE_FONT_SIZE }.value
    var size by remember(text, startSize) { mutableStateOf(startSize.value) }
    var settled by remember(text, startSize) { mutableStateOf(false) }

    BasicText(
        text = text,
        modifier = modifier.drawWithContent { if (settled) drawContent() },
        style = TextStyle(
            color = color,
            fontSize = size.sp,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
        ),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            val next = size * SHRINK_FACTOR
            if (result.hasVisualOverflow && next >= floor) {
                size = next
            } else {
                settled = true
            }
        },
    )
}

private const val SHRINK_FACTOR = 0.9f
private val DEFAULT_FONT_SIZE = 14.sp
private val MIN_READABLE_FONT_SIZE = 8.sp
