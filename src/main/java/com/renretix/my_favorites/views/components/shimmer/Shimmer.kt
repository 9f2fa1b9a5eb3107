/*
 * Draws a shimmering placeholder over any element. The shape-taking overload always shows an
 * accompanist placeholder in the theme's navy color with a white shimmer highlight. The
 * parameterless overload supplies a rounded shape whose radius comes from the sizing theme.
 */
package com.renretix.my_favorites.views.components.shimmer

import androidx.compose.runtime.Composable
import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import androidx.compose.foundation.shape.RoundedCornerShape

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.shimmer(shape: Shape): Modifier {
    // composed builds the modifier per element inside composition, where the color theme lookup
    // runs.
    return composed {
        then(
            placeholder(
                visible = true,
                color = getFenixColorTheme().colorNavy20,
                shape = shape,
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
            )
        )
    }
}

@Composable
fun Modifier.shimmer(): Modifier {
    return shimmer(RoundedCornerShape(getFenixSizingTheme().borderRadius03))
}
