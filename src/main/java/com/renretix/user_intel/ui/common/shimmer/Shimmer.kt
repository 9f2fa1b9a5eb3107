/*
 * Adds a loading placeholder to any modifier through accompanist's placeholder API, with a
 * configurable shape.
 */
package com.renretix.user_intel.ui.common.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

// Navy placeholder over the given shape, with a white shimmer highlight.
internal fun Modifier.shimmer(shape: Shape = RectangleShape): Modifier = composed {
    // Read inside composed so the colour comes from the theme active where the modifier is
    // applied.
    val fenixColors = fenixColorTheme.colorNavy20
    // visible is always true, so the placeholder shows for as long as a caller keeps this modifier
    // in the chain.
    this.then(
        placeholder(
            visible = true,
            color = fenixColors,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer(Color.White)
        )
    )
}
