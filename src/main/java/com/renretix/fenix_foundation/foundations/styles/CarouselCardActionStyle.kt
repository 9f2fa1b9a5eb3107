/*
 * Describes the look of a carousel card action: border, icon size, spacing and surface and stroke
 * colors, plus a composable lambda that yields override values for each interaction state. A
 * caller builds a base style with default(), which reads sizes from LocalSizingTheme and base
 * colors from FenixColorTheme, then calls resolve with the current state inside composition. gap
 * and margin are private, so they are only carried through copies.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * The constructor is internal, so code outside the module cannot build a style and must go through
 * default(); getState is composable, so resolve can only run during composition.
 */
data class CarouselCardActionStyle internal constructor(
    val borderWidth: Dp,
    val borderRadius: Dp,
    val iconSize: Dp,
    private val gap: Dp,
    private val margin: Dp,
    val surfaceColor: Color,
    val strokeColor: Color,
    private val getState: @Composable State.() -> CarouselCardActionValues
) {
    internal enum class State {
        enabled, hover, pressed
    }

    // Applies the values defined for the given state on top of this style.
    @Composable
    internal fun resolve(state: State): CarouselCardActionStyle =
        getState(state).let {
            // A null override keeps the base field. For example, the hover values set only the two
            // colors, so the three sizes, gap and margin stay as default() set them.
            copy(
                borderWidth = it.borderWidth ?: borderWidth,
                borderRadius = it.borderRadius ?: borderRadius,
                iconSize = it.iconSize ?: iconSize,
                gap = it.gap ?: gap,
                margin = it.margin ?: margin,
                surfaceColor = it.surfaceColor ?: surfaceColor,
                strokeColor = it.strokeColor ?: strokeColor
            )
        }

    companion object {
        @Composable
        internal fun default(): CarouselCardActionStyle {
            // The base colors come from the static FenixColorTheme pressed entries. Every state
            // below supplies both colors, so a resolved style takes its colors from
            // LocalColorTheme.
            return CarouselCardActionStyle(
                borderWidth = LocalSizingTheme.current.borderWidthThin,
                borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                gap = LocalSizingTheme.current.spacingLayoutXsmall,
                margin = LocalSizingTheme.current.spacingLayoutLarge,
                surfaceColor = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
                strokeColor = FenixColorTheme.shapeColorStrokeActionPressedDefault,
                getState = {
                when (this) {
                    // Enabled uses the primary surface and stroke, not the action colors that
                    // hover and pressed use.
                    State.enabled -> CarouselCardActionValues(
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        strokeColor = LocalColorTheme.current.shapeColorStrokePrimary
                    )
                    State.hover -> CarouselCardActionValues(
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                    )
                    State.pressed -> CarouselCardActionValues(
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                    )
                }
            }
            )
        }
    }
}
