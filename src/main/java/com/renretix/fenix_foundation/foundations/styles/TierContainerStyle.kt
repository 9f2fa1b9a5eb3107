package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Look of a tier container: the gap around each tier, its divider and its two lines of text. */
data class TierContainerStyle(
    val spacing: Dp,
    val dividerColor: Color,
    val titleTypography: Typography,
    val subtitleTypography: Typography,
    val textColor: Color,
) {
    companion object {
        @Composable
        fun defaults(): TierContainerStyle = TierContainerStyle(
            spacing = LocalSizingTheme.current.spacingComponentSmall,
            dividerColor = LocalColorTheme.current.shapeColorStrokePrimary,
            titleTypography = LocalTypographyTheme.current.textHighlightMedium,
            subtitleTypography = LocalTypographyTheme.current.textBaseSmall,
            textColor = LocalColorTheme.current.textColorPrimary,
        )
    }
}
