package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Gap between the stacked buttons of the fixed buttons footer.
 */
data class FixedButtonsFooterStyle(
    val verticalSpacing: Dp,
) {
    companion object {
        @Composable
        @ReadOnlyComposable
        fun default(): FixedButtonsFooterStyle = FixedButtonsFooterStyle(
            verticalSpacing = LocalSizingTheme.current.spacingComponentMedium,
        )
    }
}
