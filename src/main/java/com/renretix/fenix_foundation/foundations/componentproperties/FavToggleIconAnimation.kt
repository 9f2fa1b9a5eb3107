/*
 * Holds the on and off frame ranges of the favourite toggle animation, plus its drawn width and
 * height.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class FavToggleIconAnimation(
    val onStartFrame: Int,
    val onEndFrame: Int,
    val offStartFrame: Int,
    val offEndFrame: Int,
    val animationWidth: Dp,
    val animationHeight: Dp
) {
    /**
     * The on range ends at frame 50, where the off range starts.
     */
    favourite(
        0,
        50,
        50,
        70,
        FenixSizingTheme.shapeSizeAction04,
        FenixSizingTheme.shapeSizeAction04
    ),
}
