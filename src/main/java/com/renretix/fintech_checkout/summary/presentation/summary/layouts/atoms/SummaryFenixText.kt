/*
 * Renders summary text models through FenixText in two overloads. The SummaryPrice one draws
 * nothing when the value is null. The SummaryText one always draws and also exposes maxLines,
 * overflow and alignment. Both pick typography and color from the model's style.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryPrice
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import mapper.TextStyleMapper
import texttype.TextType
import typography.FenixTypography

/**
 * An explicit typography argument wins; otherwise the style's weight and the type go to
 * TextStyleMapper. A null style passes null weight and null color to the mapper.
 */
@Composable
internal fun SummaryFenixLabel(
    text: SummaryPrice,
    modifier: Modifier = Modifier,
    typography: FenixTypography? = null,
    type: TextType? = null,
) {
    // A null price value skips composition entirely, so callers need no null check of their own.
    text.value?.let {
        val style = text.style
        val finalTypography = typography ?: TextStyleMapper.toTypography(
            style?.weightEnum,
            type
        )
        FenixText(
            modifier = modifier,
            text = it,
            typography = finalTypography,
            color = ColorTheme.TextColor(TextStyleMapper.toColor(style?.color))
        )
    }
}

@Composable
internal fun SummaryFenixLabel(
    text: SummaryText,
    modifier: Modifier = Modifier,
    typography: FenixTypography? = null,
    type: TextType? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    val finalText = text.value
    // Same precedence as the price overload: an explicit typography wins over the style-derived
    // one.
    val finalTypography = typography ?: TextStyleMapper.toTypography(text.style?.weightEnum, type)

    FenixText(
        modifier = modifier,
        text = finalText,
        typography = finalTypography,
        color = ColorTheme.TextColor(TextStyleMapper.toColor(text.style?.color)),
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow
    )
}
