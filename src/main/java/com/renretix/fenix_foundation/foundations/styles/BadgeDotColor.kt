/*
 * Resolves the badge dot colour for a state from the current colour theme, driving the Composer by
 * hand instead of being a @Composable function. Each call opens an outer replaceable group, then a
 * nested group for the matching state, reads LocalColorTheme inside it, and closes both groups in
 * reverse order.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color


import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

/** Shape colour of the badge dot for each badge state. */
internal object BadgeDotColor : (BadgeStyle.State, Composer, Int) -> Color {

    @OptIn(InternalComposeApi::class)
    override fun invoke(state: BadgeStyle.State, composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(-339440335)

        // Each state has its own nested group key, which keeps the two branches apart in the
        // composition.
        val color = when (state) {
            BadgeStyle.State.default -> {
                composer.startReplaceableGroup(-2011386422)
                val value = composer.consume(LocalColorTheme).shapeColorSurfaceSecondary
                composer.endReplaceableGroup()
                value
            }
            BadgeStyle.State.accent -> {
                composer.startReplaceableGroup(-2011386657)
                val value = composer.consume(LocalColorTheme).shapeColorSurfaceTertiary
                composer.endReplaceableGroup()
                value
            }
        }

        // The outer group closes only after the branch group has closed, so the start and end
        // calls stay balanced.
        composer.endReplaceableGroup()
        return color
    }
}
