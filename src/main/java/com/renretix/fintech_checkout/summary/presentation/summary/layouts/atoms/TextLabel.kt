package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText

/** One text of the summary's payload, in [textStyle] and the theme's primary text colour. */
@Composable
fun textLabel(
    summarySummaryText: SummaryText,
    modifier: Modifier = Modifier,
    textStyle: Typography = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
) {
    FenixText(
        modifier = modifier,
        text = summarySummaryText.value,
        style = textStyle,
        color = fenixColorTheme.textColorPrimary,
    )
}
