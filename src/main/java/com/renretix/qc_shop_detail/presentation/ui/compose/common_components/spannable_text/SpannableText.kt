/*
 * Renders a list of text spans as one Material Text. Each span's style key is mapped through
 * textStyleOf into a span style, and the spans are joined in list order. A single colour applies
 * to the whole text.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.spannable_text

import androidx.compose.material.LocalTextStyle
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
import androidx.compose.material.Text
import spans.TextSpan
import styles.textStyleOf

@Suppress("LongParameterList")
@Composable
internal fun SpannableText(
    modifier: Modifier = Modifier,
    spannedString: List<TextSpan>,
    textColor: Color,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // An empty span list yields an empty string. Each style covers only the text of its own span.
    val annotatedString = buildAnnotatedString {
        spannedString.forEach { it ->
            val textStyle = textStyleOf(it.style)
            // Only size, family, letter spacing and decoration are copied over. Other properties,
            // such as weight, fall back to the style parameter.
            val spanStyle = SpanStyle(
                fontSize = textStyle.fontSize,
                fontFamily = textStyle.fontFamily,
                letterSpacing = textStyle.letterSpacing,
                textDecoration = textStyle.textDecoration,
            )
            withStyle(spanStyle) {
                append(it.text)
            }
        }
    }

    // By default there is no line limit, because maxLines is Int.MAX_VALUE, and extra text is
    // clipped.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColor,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
    )
}
