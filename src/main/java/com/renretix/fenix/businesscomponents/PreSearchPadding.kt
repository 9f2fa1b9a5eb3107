package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Paddings of [FenixPreSearchList]: around its title, and before and under its expand button.
 */
public data class PreSearchPadding(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val iconStart: Dp,
    val iconBottom: Dp,
) {
    public companion object {
        @Composable
        public fun default(): PreSearchPadding {
            val sizing = LocalSizingTheme.current
            return PreSearchPadding(
                start = sizing.spacingComponentXlarge,
                top = sizing.spacingComponentXlarge,
                end = sizing.spacingComponentXlarge,
                iconStart = sizing.spacingComponentMedium,
                iconBottom = sizing.spacingComponentMedium,
            )
        }
    }
}
