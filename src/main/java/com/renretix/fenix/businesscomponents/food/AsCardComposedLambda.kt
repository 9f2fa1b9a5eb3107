/*
 * Builds a card Modifier from a style and a composable state supplier. Each call reads the current
 * state, picks that state's appearance, and then adds background, border and elevation on top of
 * the given modifier, with all three using one corner shape.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardstyle.decorate
import com.renretix.fenix_foundation.foundations.styles.VendorCardLStyle
import kotlinx.coroutines.l
import shapes.cornerShape

internal class AsCardComposedLambda(
    private val style: VendorCardLStyle,
    private val state: @Composable () -> VendorCardLStyle.State,
) {
    @Composable
    fun invoke(base: Modifier): Modifier {
        val shape = cornerShape(style.cornerSize())
        // state() is a composable call, which is why invoke itself must be marked @Composable.
        val appearance = style.forState(state())

        return base
            .background(
                color = appearance.backgroundColor(),
                shape = shape,
            )
            .decorate(
                border = appearance.border(),
                elevation = appearance.elevation(),
                shape = shape,
            )
            .l(shape)
    }
}
