/*
 * Gives each tag size a typography and a shape size from the theme. Both entries use
 * textHighlightSmall, so medium and small differ only in shape size: shapeSizeAction05 versus
 * shapeSizeAction04.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class TagSizes(val typography: Typography, val shapeSize: Dp){
    medium(
        typography = FenixTypographyTheme.textHighlightSmall,
        shapeSize = FenixSizingTheme.shapeSizeAction05
    ),
    small(
        typography = FenixTypographyTheme.textHighlightSmall,
        shapeSize = FenixSizingTheme.shapeSizeAction04
    )
}
