package com.renretix.fenix_foundation.foundations.spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Paddings and logo size of the Plus add-on order view, read from the current sizing theme.
 */
data class PaddingDefaults(
    val contentStart: Dp,
    val contentEnd: Dp,
    val titleTop: Dp,
    val titleBottom: Dp,
    val titleEnd: Dp,
    val logoWidth: Dp,
    val logoHeight: Dp,
    val middleBottom: Dp,
    val subtitleBottom: Dp,
    val tagStart: Dp,
    val switchStart: Dp,
    val dividerTop: Dp,
    val dividerBottom: Dp,
    val footerBottom: Dp,
) {
    companion object {
        val current: PaddingDefaults
            @Composable
            @ReadOnlyComposable
            get() {
                val sizing = LocalSizingTheme.current
                return PaddingDefaults(
                    contentStart = sizing.spacingComponentLarge,
                    contentEnd = sizing.spacingComponentLarge,
                    titleTop = sizing.spacingComponentLarge,
                    titleBottom = sizing.spacingComponentSmall,
                    titleEnd = sizing.spacingComponentMedium,
                    logoWidth = 72.dp,
                    logoHeight = 56.dp,
                    middleBottom = sizing.spacingComponentLarge,
                    subtitleBottom = sizing.spacingComponentXsmall,
                    tagStart = sizing.spacingComponentSmall,
                    switchStart = sizing.spacingComponentMedium,
                    dividerTop = sizing.spacingComponentLarge,
                    dividerBottom = sizing.spacingComponentMedium,
                    footerBottom = sizing.spacingComponentLarge,
                )
            }
    }
}
