package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/** Look of a card container: corners, border, surface colour and drop shadow. */
data class CardStyle(
    val cornerRadius: Dp = FenixSizingTheme.borderRadius03,
    val borderWidth: Dp = FenixSizingTheme.borderWidth0,
    val borderColor: Color = FenixColorTheme.shapeColorStrokePrimary,
    val backgroundColor: Color = FenixColorTheme.shapeColorSurfacePrimary,
    val shadow: Shadow = FenixShadowTheme.shadowLow,
) {
    companion object {
        fun defaultStyle(): CardStyle = CardStyle()
    }
}
