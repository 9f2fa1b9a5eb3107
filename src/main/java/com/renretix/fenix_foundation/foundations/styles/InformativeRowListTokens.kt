package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Paddings and text looks of the informative row list, read from the current theme with the same
 * margins, typographies and enabled colours as the navigable row list.
 */
data class InformativeRowListTokens(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val extraTextTypography: Typography,
    val extraTextColor: Color,
    val primaryTextsTypography: Typography,
    val primaryTextsColor: Color,
    val secondaryTextsTypography: Typography,
    val secondaryTextsColor: Color,
) {
    companion object {
        @Composable
        fun current(): InformativeRowListTokens = InformativeRowListTokens(
            horizontalPadding = LocalSizingTheme.current.layoutMarginMobile,
            verticalPadding = LocalSizingTheme.current.spacingComponentXlarge,
            extraTextTypography = LocalTypographyTheme.current.textHighlightSmall,
            extraTextColor = LocalColorTheme.current.textColorTertiary,
            primaryTextsTypography = LocalTypographyTheme.current.textBaseLarge,
            primaryTextsColor = LocalColorTheme.current.textColorPrimary,
            secondaryTextsTypography = LocalTypographyTheme.current.textBaseMedium,
            secondaryTextsColor = LocalColorTheme.current.textColorTertiary,
        )
    }
}
