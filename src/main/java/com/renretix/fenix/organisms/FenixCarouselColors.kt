package com.renretix.fenix.organisms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

/**
 * Colours of a carousel's header: the icon beside the title, the title and the subtitle.
 */
data class FenixCarouselColors(
    val iconColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
) {
    companion object {
        /** The theme's primary icon, primary text and secondary text colours. */
        @Composable
        @ReadOnlyComposable
        fun defaultColors(): FenixCarouselColors {
            val colors = LocalColorTheme.current
            return FenixCarouselColors(colors.iconColorPrimary, colors.textColorPrimary, colors.textColorSecondary)
        }
    }
}
