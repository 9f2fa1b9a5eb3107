/*
 * Draws a text model's title with Fenix typography and picks the style and colour from the model's
 * tokens. The line limit, overflow and alignment come from the caller, and a missing title draws
 * nothing.
 */
package com.renretix.checkout_summary.ui.components.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.checkout_summary.ui.extensions.getColor
import com.renretix.checkout_summary.ui.extensions.getTextStyle
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import models.TextModel

/**
 * By default there is no line limit, so the ellipsis overflow only takes effect when a caller sets
 * maxLines.
 */
@Composable
fun SummaryText(
    modifier: Modifier = Modifier,
    text: TextModel? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign? = null,
) {
    // A null model, a null title, or an empty or whitespace-only title all render nothing, so the
    // orEmpty call below never has to fill in a value.
    if (text?.title.isNullOrBlank()) return

    FenixTheme {
        FenixText(
            modifier = modifier.semantics(mergeDescendants = false) { testTag = "summary_text_tag" },
            text = text?.title.orEmpty(),
            style = getTextStyle(
                textStyle = text?.style?.token ?: getFenixTypographyTheme().textBaseMedium.toString(),
                getFenixTypographyTheme().textBaseMedium
            ),
            color = getColor(text?.style?.colorToken),
            maxLines = maxLines,
            overflow = overflow,
            textAlign = textAlign,
        )
    }
}
