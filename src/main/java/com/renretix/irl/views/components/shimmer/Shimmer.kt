/*
 * Adds a modifier that always draws an accompanist shimmer placeholder in the given shape. The
 * base is the theme's disabled surface color and the highlight is white.
 */
package com.renretix.irl.views.components.shimmer

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.shimmer(shape: Shape) = composed {
    val loadingColor: Color = fenixColorTheme.shapeColorSurfaceActionDefaultDisabled
    then(
        placeholder(
            visible = true,
            color = loadingColor,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
        )
    )
}
