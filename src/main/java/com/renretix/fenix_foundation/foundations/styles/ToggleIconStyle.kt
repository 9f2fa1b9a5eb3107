/*
 * Maps each toggle interaction state to an icon color and an outer surface color, with fallbacks
 * where a state leaves a color unset. A style holds its current pair of colors plus a composable
 * lambda. resolve runs that lambda for one State and returns a new style whose colors are the
 * lambda's results, or the previous colors where the lambda gave null. Because the lambda runs
 * inside resolve, theme lookups happen in the caller's composition, so resolve must be called from
 * a composable. The companion factories build styles on the secondary constructor and read
 * LocalColorTheme.current in every branch, so their colors follow the provided theme.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme


/**
 * Colors of a toggle icon, which can be resolved for each interaction [State].
 */
public data class ToggleIconStyle(
    public val iconColor: Color,
    private val externalShapeSurfaceColor: Color,
    private val getState: @Composable (State) -> ToggleIconColors
) {
    /**
     * The defaults come from FenixColorTheme, not LocalColorTheme, so they do not follow a theme
     * provided through composition. They only show when getState returns null for a color.
     */
    public constructor(
        getState: @Composable (State) -> ToggleIconColors
    ) : this(
        iconColor = FenixColorTheme.shapeColorSurfaceTertiary,
        externalShapeSurfaceColor = FenixColorTheme.shapeColorBackgroundPrimary,
        getState = getState
    )

    /**
     * Returns a copy using the colors given for [state], keeping this style's colors where none is given.
     */
    @Composable
    public fun resolve(
        state: State,
    ): ToggleIconStyle {
        // getState is invoked here, during composition, so the LocalColorTheme reads inside the
        // factory lambdas pick up whichever theme is provided where resolve is called.
        val colors = getState(state)
        // The copy keeps the same getState, so resolving it again uses its already resolved colors
        // as fallbacks. For example, after resolve(hover) sets a hover icon color, a later
        // resolve(enabled) that returns a null iconColor keeps the hover color, not the
        // constructor default. Resolve from the unresolved style to avoid carrying colors from one
        // state into another. Since getState is a constructor property, it also takes part in the
        // generated equals and hashCode.
        val copy = ToggleIconStyle(
            iconColor = colors.iconColor ?: iconColor,
            externalShapeSurfaceColor = colors.background ?: externalShapeSurfaceColor,
            getState = getState,
        )
        // This style itself is not modified; callers must use the returned copy to see the state's
        // colors.
        return copy
    }

    /**
     * Each factory passes only getState, so its starting colors are the FenixColorTheme defaults.
     * Every branch below supplies both iconColor and background from LocalColorTheme, so those
     * defaults matter mainly before resolve is called.
     */
    public companion object {
        /**
         * All three states return the same pair here, so hover and pressed look like enabled.
         * Giving one state distinct colors means editing only its branch.
         */
        @Composable
        public fun defaultUnselected(): ToggleIconStyle {
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        // The when is an expression over every State entry with no else, so adding
                        // an entry to State stops compilation until each factory handles it.
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }

        /**
         * For every state this returns the same action-activated icon color and primary background
         * as defaultUnselected, so selected and unselected look alike under these defaults.
         */
        @Composable
        public fun defaultSelected(): ToggleIconStyle {
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }

        /**
         * Uses the secondary stroke color as the icon color in all three states, over the primary
         * background.
         */
        @Composable
        public fun outlineUnselected(): ToggleIconStyle {
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorStrokeSecondary,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorStrokeSecondary,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorStrokeSecondary,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }

        /**
         * Selected counterpart of outlineUnselected, which switches the icon color to the tertiary
         * surface color for every state.
         */
        @Composable
        public fun outlineSelected(): ToggleIconStyle {
            // shapeColorSurfaceTertiary matches the icon color of the secondary constructor, so it
            // looks the same as that fallback under FenixColorTheme.
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceTertiary,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceTertiary,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceTertiary,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }

        /**
         * Uses the same colors as defaultUnselected in every state. Among the factories, only
         * brandSelected changes its icon color with the state.
         */
        @Composable
        public fun brandUnselected(): ToggleIconStyle {
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }

        @Composable
        public fun brandSelected(): ToggleIconStyle {
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        // Enabled, hover and pressed each map to their own branded action color,
                        // so resolve yields a different icon color for each State here. The
                        // background stays primary throughout.
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedHover,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedPressed,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }

        /**
         * The companion offers only a selected rating style, and it uses the rating communication
         * color for all three states.
         */
        @Composable
        public fun ratingSelected(): ToggleIconStyle {
            return ToggleIconStyle(
                { state ->
                    when (state) {
                        State.enabled -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceCommunicationRating,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.hover -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceCommunicationRating,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }

                        State.pressed -> {
                            ToggleIconColors(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceCommunicationRating,
                                background = LocalColorTheme.current.shapeColorBackgroundPrimary
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * These entries are what callers pass to resolve, and each factory lambda handles all three.
     * Selected versus unselected is not a State entry; it is chosen by picking the companion
     * factory.
     */
    public enum class State {
        enabled,
        hover,
        pressed,
    }
}
