/*
 * Resolves the badge label colour for a state from the current colour theme, using the same
 * hand-driven Composer group pattern as BadgeDotColor. Both states read the same theme fields as
 * the dot, so the label and the dot get the same colour for a given state.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color


import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

/** Shape colour of the badge label for each badge state. */
internal object BadgeLabelColor : (BadgeStyle.State, Composer, Int) -> Color {

    @OptIn(InternalComposeApi::class)
    override fun invoke(state: BadgeStyle.State, composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(-2361)

        // The when covers both states, so adding a state needs a new branch with its own group
        // key.
        val color = when (state) {
            BadgeStyle.State.default -> {
                composer.startReplaceableGroup(1341876850)
                val value = composer.consume(LocalColorTheme).shapeColorSurfaceSecondary
                composer.endReplaceableGroup()
                value
            }
            BadgeStyle.State.accent -> {
                composer.startReplaceableGroup(1341876615)
                val value = composer.consume(LocalColorTheme).shapeColorSurfaceTertiary
                composer.endReplaceableGroup()
                value
            }
        }

        // This call pairs with the outer group opened at the start and must come after the
        // branch's own end call.
        composer.endReplaceableGroup()
        return color
    }
}
