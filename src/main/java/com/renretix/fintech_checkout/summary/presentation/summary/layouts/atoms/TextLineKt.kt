/*
 * Draws one MultiStyledText as a single Row of FenixText pieces, one per styled segment. Each
 * segment resolves its own color and font from its style but shares the line's max-lines limit.
 * Nothing is drawn when the segment list is null or empty.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.MultiStyledText
import tokens.ThemeTokens

@Composable
fun renderTextLine(
    multiStyledText: MultiStyledText,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    val texts = multiStyledText.texts

    // The null-safe comparison covers both a null and an empty list, so no empty tagged Row is
    // emitted.
    if (texts?.isNotEmpty() == true) {
        Row(
            modifier = modifier.semantics { testTag = "text_line" },
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            texts.forEach { multiStyledSingleText ->
                // A color token takes precedence over the plain color value
                val color = multiStyledSingleText.style?.colorToken?.let { ThemeTokens.textColor(it) }
                    ?: ThemeTokens.parseTextColor(multiStyledSingleText.style?.color)
                // A missing or non-positive maxLines falls back to 1, so 0 or -2 gives 1 while 3
                // stays 3. Text past the limit ends in an ellipsis.
                val maxLines = (multiStyledText.maxLines?.takeIf { it > 0 } ?: 1)
                FenixText(
                    content = multiStyledSingleText.value,
                    fontTheme = multiStyledSingleText.style?.token.toFontBodyMidcontrastSmall(),
                    color = color,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
