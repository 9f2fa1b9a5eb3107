package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Look of the review snippet card: its outlined, rounded surface, the inner paddings and the gap
 * between the header rows and the comment. The defaults come from the static Fenix themes, so a
 * style can be built outside composition.
 */
data class SnippetCardStyle(
    val borderRadius: Dp = FenixSizingTheme.borderRadius03,
    val borderWidth: Dp = FenixSizingTheme.borderWidth01,
    val borderColor: Color = FenixColorTheme.shapeColorStrokePrimary,
    val backgroundColor: Color = FenixColorTheme.shapeColorSurfacePrimary,
    val paddingHorizontal: Dp = FenixSizingTheme.spacingComponentMedium,
    val paddingTop: Dp = FenixSizingTheme.spacingComponentMedium,
    val paddingBottom: Dp = FenixSizingTheme.spacingComponentMedium,
    val spacingBottom: Dp = FenixSizingTheme.spacingComponentSmall,
)
