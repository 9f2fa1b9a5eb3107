/*
 * Draws a list of styled text parts as one Text. Each part's style is resolved to a text style,
 * and part of that style is applied to that part's slice of an annotated string. Color comes from
 * textColor for the whole text, and maxLines, overflow and alignment apply to the combined result.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.ui.component

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import spannedtext.SpannedStringSubText
import textstyle.resolveTextStyle

@Composable
public fun SpannableText(
    modifier: Modifier = Modifier,
    spannedString: List<SpannedStringSubText>,
    textColor: Color,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Each part is appended with the font settings of its own style
    val text =
        buildAnnotatedString {
            // Parts are appended in list order, so an empty list yields empty text.
            spannedString.forEach { spannedStringSubText ->
                val spanStyle = resolveTextStyle(spannedStringSubText.style)
                // Only font size, font family, letter spacing and decoration are copied from the
                // resolved style. The span leaves color unset, so textColor shows through for
                // every part.
                withStyle(
                    SpanStyle(
                        fontSize = spanStyle.fontSize,
                        fontFamily = spanStyle.fontFamily,
                        letterSpacing = spanStyle.letterSpacing,
                        textDecoration = spanStyle.textDecoration
                    )
                ) {
                    append(spannedStringSubText.text)
                }
            }
        }

    // With the defaults of Int.MAX_VALUE lines and Clip overflow, the text grows to fit unless the
    // caller limits it, as IncentiveSnackBar does with two lines.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        overflow = overflow,
        color = textColor,
        style = style
    )
}
