/*
 * Renders design-system text through Material3 Text, taking font family, size, line height, letter
 * spacing and decoration from a Typography value and formatting the string by its textFormat. When
 * the LocalRenderAsSkeleton composition local is set, the text is drawn transparent and the
 * modifier gains a filled skeleton, so the layout keeps the text's size while a placeholder shows.
 * Two overloads forward to the full form: one fixes minLines at 1, the other takes the Typography
 * as style and leaves the TextStyle at LocalTextStyle.current.
 */
package com.renretix.fenix.atoms

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.primitives.TextFormatter

@Composable
fun FenixText(
    modifier: Modifier = Modifier,
    text: String,
    typography: Typography,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // A provider above this call switches each FenixText beneath it into placeholder rendering at
    // once.
    val isSkeletonRequired = LocalRenderAsSkeleton.current
    // In skeleton mode the caller's color is ignored in favor of Color.Transparent.
    val color = if (isSkeletonRequired) Color.Transparent else color
    // Formatting runs in both modes, so a skeleton measures the same styled content as the real
    // text.
    val styledText = TextFormatter.format(text, typography.textFormat)

    val placeholder = if (isSkeletonRequired) {
        // The skeleton is chained after the caller's modifier, so caller sizing and padding still
        // apply around it.
        modifier.skeleton(
            SkeletonStyle.defaultStyle(),
            SkeletonType.Filled,
        )
    } else {
        modifier
    }

    // The Typography values passed here override the matching fields of style, so style only
    // supplies what Typography leaves unset, such as font weight.
    Text(
        text = styledText,
        color = color,
        modifier = placeholder,
        style = style,
        fontFamily = typography.fontFamily,
        fontSize = typography.fontSize,
        textAlign = textAlign,
        lineHeight = typography.lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        letterSpacing = typography.letterSpacing,
        textDecoration = typography.textDecoration,
        onTextLayout = onTextLayout,
    )
}

// Variant without minLines; always renders with a minimum of one line.
@Composable
fun FenixText(
    modifier: Modifier = Modifier,
    text: String,
    typography: Typography,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    FenixText(
        modifier = modifier,
        text = text,
        typography = typography,
        color = color,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = onTextLayout,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
    )
}

// The form most callers use: the typography is handed in as style.
@Composable
fun FenixText(
    modifier: Modifier = Modifier,
    text: String,
    style: Typography,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Passing minLines selects the full overload; style is not forwarded, so it defaults to
    // LocalTextStyle.current.
    FenixText(
        modifier = modifier,
        text = text,
        typography = style,
        color = color,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        textAlign = textAlign,
        overflow = overflow,
    )
}
