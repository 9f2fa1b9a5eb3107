package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Bar metrics shared by the navigation bars: height, vertical paddings and the title and subtitle
 * text, read from the current theme with the default top app bar's tokens.
 */
data class FenixStyle(
    val height: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val titleTypography: Typography,
    val subtitleTypography: Typography,
) {
    companion object {
        val current: FenixStyle
            @Composable
            @ReadOnlyComposable
            get() = FenixStyle(
                height = LocalSizingTheme.current.size14,
                paddingTop = LocalSizingTheme.current.spacingComponentSmall,
                paddingBottom = LocalSizingTheme.current.spacingComponentSmall,
                titleTypography = LocalTypographyTheme.current.textTitleSmall,
                subtitleTypography = LocalTypographyTheme.current.textBaseMedium,
            )
    }
}
