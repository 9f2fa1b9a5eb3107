package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * VendorCardSStyle - Style class for the Vendor Card component.
 *
 * @property cardContainerStroke Stroke color for the main card container.
 * @property cardContainerBackground Background color for the main card container.
 * @property cardContainerBorderRadius Border radius for the main card container.
 * @property contentMarginTop Top padding for the content.
 * @property contentMarginSides Horizontal padding for the content.
 * @property contentMarginGap Gap between content elements.
 */
data class VendorCardSStyle(
    val cardContainerStroke: Color,
    val cardContainerBackground: Color,
    val cardContainerBorderRadius: Dp,
    val contentMarginTop: Dp,
    val contentMarginSides: Dp,
    val contentMarginGap: Dp,
    val cardBackgroundColor: Color,
    val cardBorderColor: Color,
    val getState: @Composable (State) -> VendorCardSStyleValues
) {

    /**
     * State - Define estados posibles del componente.
     */
    enum class State {
        idle,
        hover,
        pressed,
        focused,
    }

    /**
     * Returns a copy of this style where every value given for [state] replaces the current one.
     */
    @Composable
    fun resolveForState(state: State): VendorCardSStyle {
        // getState is @Composable, so resolving must happen inside composition; each call reads
        // the theme as it is at that moment rather than a cached value.
        val resolved = getState(state)

        // Null fields in the per-state values fall back to this style's own value, so a state only
        // needs to list what it changes. getState is carried over so the result can be resolved
        // again for another state.
        return VendorCardSStyle(
            cardContainerStroke = resolved.cardContainerStroke ?: cardContainerStroke,
            cardContainerBackground = resolved.cardContainerBackground ?: cardContainerBackground,
            cardContainerBorderRadius = resolved.cardContainerBorderRadius ?: cardContainerBorderRadius,
            contentMarginTop = resolved.contentMarginTop ?: contentMarginTop,
            contentMarginSides = resolved.contentMarginSides ?: contentMarginSides,
            contentMarginGap = resolved.contentMarginGap ?: contentMarginGap,
            cardBackgroundColor = resolved.cardBackgroundColor ?: cardBackgroundColor,
            cardBorderColor = resolved.cardBorderColor ?: cardBorderColor,
            getState = getState
        )
    }

    /**
     * Every default reads the current composition locals, so a style built under one theme does
     * not follow a later theme switch until defaultStyle is called again.
     */
    companion object {
        @Composable
        fun defaultStyle(): VendorCardSStyle {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current

            return VendorCardSStyle(
                cardContainerStroke = colors.shapeColorStrokePrimary,
                cardContainerBackground = colors.shapeColorBackgroundPrimary,
                cardContainerBorderRadius = sizing.borderRadius03,
                contentMarginTop = sizing.spacingComponentLarge,
                contentMarginSides = sizing.spacingComponentSmall,
                contentMarginGap = sizing.spacingComponentXsmall,
                cardBackgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
                cardBorderColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
                getState = { state ->
                    when (state) {
                        // Idle reuses the container background and stroke colors, so the resting
                        // card matches the base container look rather than the focused colors set
                        // above.
                        State.idle -> VendorCardSStyleValues(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokePrimary
                        )
                        // Each state overrides only the two card colors; radius and margins stay
                        // at their base values in every state.
                        State.hover -> VendorCardSStyleValues(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                        State.pressed -> VendorCardSStyleValues(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        // Focused gives the same colors as the base cardBackgroundColor and
                        // cardBorderColor, but reads them from LocalColorTheme while the base
                        // values come from FenixColorTheme, so the two can differ when a different
                        // theme is provided.
                        State.focused -> VendorCardSStyleValues(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                    }
                }
            )
        }
    }
}
