/*
 * Describes how a favourite toggle icon looks: a base set of sizes, colours, border and shadow,
 * plus a composable function that gives overrides for each state. Callers pick one of four
 * companion factories, which read sizes from LocalSizingTheme when they are called. Inside
 * composition they then call resolve with the current State to get a flattened style for drawing.
 * resolve asks getState for that state's FavToggleIconValues and keeps each non-null value,
 * falling back to the base value otherwise. Selected and unselected factories differ in icon
 * colour; the contained ones add a shadow from LocalShadowTheme and change surface colour per
 * state.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Shadow

@ConsistentCopyVisibility
@Immutable
data class FavToggleIconStyle internal constructor(
    val externalShapeBorderRadius: Dp,
    val externalShapeHeight: Dp,
    val externalShapeWidth: Dp,
    val shadow: Shadow = FenixShadowTheme.shadowLow,
    private val iconColor: Color = FenixColorTheme.shapeColorSurfaceActionBrandedEnabled,
    val externalShapeSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentPressed,
    private val externalShapeBorderWidth: Dp = FenixSizingTheme.borderWidth0,
    private val getState: @Composable (State) -> FavToggleIconValues,
) {

    /**
     * These are the interaction states that getState must map. Each factory's when covers all
     * three, so adding a constant makes those when expressions non-exhaustive and fails
     * compilation until a branch is added.
     */
    enum class State {
            enabled, hover, pressed
    }

    // Values set for the given state override this style's own values.
    @Composable
    fun resolve(state: State): FavToggleIconStyle {
            // getState is composable, so resolve must run in composition. The LocalColorTheme and
            // LocalSizingTheme reads inside each branch see the theme current at resolve time, not
            // at factory time.
            val values = getState(state)
            // Each field takes the state value when it is non-null and this style's value
            // otherwise. For example, defaultSelected resolved as pressed gets
            // shapeColorSurfaceActionBrandedEnabled from LocalColorTheme as its iconColor, while
            // its height stays shapeSizeAction06 unless the values set a height. getState is
            // passed through so the result can be resolved again.
            return FavToggleIconStyle(
                externalShapeBorderRadius = values.borderRadius ?: externalShapeBorderRadius,
                externalShapeHeight = values.height ?: externalShapeHeight,
                externalShapeWidth = values.width ?: externalShapeWidth,
                shadow = values.shadow ?: shadow,
                iconColor = values.iconColor ?: iconColor,
                externalShapeSurfaceColor = values.surfaceColor ?: externalShapeSurfaceColor,
                externalShapeBorderWidth = values.borderWidth ?: externalShapeBorderWidth,
                getState = getState,
            )
    }

    /**
     * Every factory sets the same borderRadiusDefault radius and a square shapeSizeAction06 size
     * from LocalSizingTheme. The factories differ only in shadow and in their getState table.
     */
    companion object {

        /**
         * No shadow is passed here, so the resulting style carries FenixShadowTheme.shadowLow from
         * the constructor default. That is the static theme value, not LocalShadowTheme. No state
         * overrides the shadow either.
         */
        @Composable
        fun defaultUnselected() =
            FavToggleIconStyle(
                externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                externalShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
                externalShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
                getState = { state ->
                    when (state) {
                        // All three states of defaultUnselected return the same values, so hover
                        // and press do not change how this style looks.
                        State.enabled -> FavToggleIconValues(
                            iconColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            borderWidth = LocalSizingTheme.current.borderWidth0
                        )
                        State.hover -> FavToggleIconValues(
                            iconColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            borderWidth = LocalSizingTheme.current.borderWidth0
                        )
                        State.pressed -> FavToggleIconValues(
                            iconColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            borderWidth = LocalSizingTheme.current.borderWidth0
                        )
                    }
                }
            )

        /**
         * iconColor and externalShapeSurfaceColor are not given here. They come from the static
         * FenixColorTheme defaults until resolve applies a state's values.
         */
        @Composable
        fun defaultSelected() : FavToggleIconStyle {
                // Sizes match defaultUnselected; only the icon colour differs, using the branded
                // colour instead of the selected-enabled one in every state.
                return FavToggleIconStyle(
                    externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                    externalShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
                    externalShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
                    getState = { state ->
                        when (state) {
                            // The three branches are identical here as well, so the surface stays
                            // shapeColorSurfaceActionDefaultEnabled whatever the state.
                            State.enabled -> FavToggleIconValues(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                borderWidth = LocalSizingTheme.current.borderWidth0
                            )
                            State.hover -> FavToggleIconValues(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                borderWidth = LocalSizingTheme.current.borderWidth0
                            )
                            State.pressed -> FavToggleIconValues(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                borderWidth = LocalSizingTheme.current.borderWidth0
                            )
                        }
                    },
                )
        }

        /**
         * The shadow comes from LocalShadowTheme, so unlike the default styles this one follows a
         * locally provided shadow theme. The surface colour steps through the Oncontent Enabled,
         * Hover and Pressed colours as the state changes, while the icon keeps the
         * selected-enabled colour.
         */
        @Composable
        fun containedUnselected() =
            FavToggleIconStyle(
                externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                externalShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
                externalShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
                shadow = LocalShadowTheme.current.shadowLow,
                getState = { state ->
                    when (state) {
                        State.enabled -> FavToggleIconValues(
                            iconColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            borderWidth = LocalSizingTheme.current.borderWidth0
                        )
                        // Hover differs from enabled only in surface colour.
                        State.hover -> FavToggleIconValues(
                            iconColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            borderWidth = LocalSizingTheme.current.borderWidth0
                        )
                        // This branch sets no borderWidth. The resolved style therefore keeps the
                        // receiver's externalShapeBorderWidth, which the factory leaves at the
                        // constructor default from FenixSizingTheme rather than from
                        // LocalSizingTheme.
                        State.pressed -> FavToggleIconValues(
                            iconColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed
                        )
                    }
                }
            )

        /**
         * Mirrors containedUnselected but with the branded icon colour. Unlike that style, its
         * pressed branch also sets borderWidth0 from LocalSizingTheme.
         */
        @Composable
        fun containedSelected() : FavToggleIconStyle {

                return FavToggleIconStyle(
                    externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                    externalShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
                    externalShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
                    shadow = LocalShadowTheme.current.shadowLow,
                    getState = { state ->
                        when (state) {
                            // As in containedUnselected, enabled and hover differ only in surface
                            // colour.
                            State.enabled -> FavToggleIconValues(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                                borderWidth = LocalSizingTheme.current.borderWidth0
                            )
                            State.hover -> FavToggleIconValues(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                                borderWidth = LocalSizingTheme.current.borderWidth0
                            )
                            // Because this branch sets borderWidth, the resolved border width
                            // comes from LocalSizingTheme in every state of this style.
                            State.pressed -> FavToggleIconValues(
                                iconColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                                borderWidth = LocalSizingTheme.current.borderWidth0
                            )
                        }
                    },
                )
        }
    }
}
