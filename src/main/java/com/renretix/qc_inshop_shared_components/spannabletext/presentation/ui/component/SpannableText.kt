/*
 * Builds one Text from a list of segments, giving each segment its own span style taken from its
 * typography, and passes the other display options straight through to Text. The annotated string
 * is rebuilt from spannedString on each recomposition, and textColor covers every segment because
 * the span styles set no color.
 */
package com.renretix.qc_inshop_shared_components.spannabletext.presentation.ui.component

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme

@Composable
fun SpannableText(
    modifier: Modifier = Modifier,
    spannedString: List<SpannableSegment>,
    textColor: Color,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val annotatedString = buildAnnotatedString {
        // Segments are appended in list order, so an empty list yields empty text. For example,
        // segments "Save " and "20%" become "Save 20%" with two separately styled ranges.
        spannedString.forEach { text ->
            localTypographyTheme.current
            // Each span sets only font size, family, letter spacing and decoration, so weight,
            // line height and the other attributes come from style.
            withStyle(
                @Suppress("MagicNumber")
                SpanStyle(
                    fontSize = text.typography.sizeInSp(),
                    fontFamily = text.typography.fontFamily(),
                    letterSpacing = text.typography.letterSpacingInSp(),
                    textDecoration = text.typography.textDecoration(),
                ),
            ) {
                append(text.text)
            }
        }
    }
    // maxLines defaults to Int.MAX_VALUE, meaning no line limit, and overflow defaults to Clip.
    // onTextLayout receives the layout result once the text is measured.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColor,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}
