/*
 * Adds a modifier that covers any composable with a placeholder in navy with a white shimmer
 * highlight. By default its corners use the theme's border radius.
 */
package com.renretix.my_profile.views.components.shimmer

import android.annotation.SuppressLint
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Zero-radius shape used as a default marker: the identity check below swaps it for the themed
 * rounded shape.
 */
private val DefaultShimmerShape: Shape = RoundedCornerShape(0)

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.shimmer(
    shape: Shape = DefaultShimmerShape,
): Modifier = composed {
    // Because the check uses ===, only this default instance is replaced, so a caller's own
    // RoundedCornerShape(0) stays square.
    then(
        placeholder(
            visible = true,
            color = fenixColorTheme.colorNavy20,
            shape = if (shape === DefaultShimmerShape) RoundedCornerShape(fenixSizingTheme.borderRadius03) else shape,
            highlight = PlaceholderHighlight.shimmer(
                highlightColor = Color.White
            )
        )
    )
}
