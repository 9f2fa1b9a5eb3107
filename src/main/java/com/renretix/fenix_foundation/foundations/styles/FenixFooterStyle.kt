package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/** Look of a screen footer: the upward shadow it casts, its surface colour and inner padding. */
data class FenixFooterStyle(
    val shadowDrop: Shadow,
    val backgroundColor: Color,
    val padding: PaddingValues,
) {
    companion object {
        fun default(): FenixFooterStyle = FenixFooterStyle(
            shadowDrop = FenixShadowTheme.shadowLowUp,
            backgroundColor = FenixColorTheme.shapeColorSurfacePrimary,
            padding = PaddingValues(
                horizontal = FenixSizingTheme.spacingLayoutMedium,
                vertical = FenixSizingTheme.spacingLayoutSmall,
            ),
        )
    }
}
