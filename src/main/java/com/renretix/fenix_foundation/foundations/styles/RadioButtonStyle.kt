/*
 * RadioButtonStyle holds the sizes and colors used to draw a radio button, and its two companion
 * factories build a base style for the selected and unselected looks. Each factory reads the
 * sizing theme from the composition and attaches a composable per-state lambda that returns a
 * RadioButtonStateStyle of optional overrides. A component calls a factory and then
 * resolve(state), both during composition. resolve runs the lambda and merges its non-null fields
 * into a copy of the base style. Colors come from the lambda, which reads LocalColorTheme at
 * resolve time, while most sizes are fixed when the factory runs.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Unset fields fall back to FenixSizingTheme and FenixColorTheme rather than the local theme, so
 * they do not follow a theme provided through the composition.
 */
data class RadioButtonStyle(
    val borderWidth: Dp,
    val borderRadius: Dp,
    val shapeWidth: Dp,
    val shapeHeight: Dp,
    val externalShapeWidth: Dp,
    val externalShapeHeight: Dp,
    val indicatorShapeWidth: Dp = FenixSizingTheme.shapeSizeAction02,
    val indicatorShapeHeight: Dp = FenixSizingTheme.shapeSizeAction02,
    val indicatorBorderRadius: Dp = FenixSizingTheme.borderRadiusCircle,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionSelectedDisabled,
    val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val externalShapeBorderRadius: Dp = FenixSizingTheme.borderRadiusCircle,
    val externalShapeSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    val indicatorSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentEnabled,
    private val getState: @Composable (State) -> RadioButtonStateStyle,
) {
    // Values set for the given state replace the base ones; unset values keep the base ones.
    @Composable
    fun resolve(
        state: State
    ): RadioButtonStyle {
        // getState is composable and reads LocalColorTheme.current only now, so state colors
        // follow the color theme in effect where resolve is called rather than where the factory
        // was called.
        val model = getState(state)
        // copy carries getState over unchanged, so a resolved style can be resolved again.
        // Overrides then stack on the previous result, not on the factory base. For example, in
        // the selected style, resolving hover and then enabled keeps the hover
        // externalShapeSurfaceColor, because the enabled branch leaves that field null.
        return this.copy(
            borderWidth = model.borderWidth ?: borderWidth,
            borderRadius = model.borderRadius ?: borderRadius,
            shapeWidth = model.shapeWidth ?: shapeWidth,
            shapeHeight = model.shapeHeight ?: shapeHeight,
            externalShapeWidth = model.externalShapeWidth ?: externalShapeWidth,
            externalShapeHeight = model.externalShapeHeight ?: externalShapeHeight,
            indicatorShapeWidth = model.indicatorShapeWidth ?: indicatorShapeWidth,
            indicatorShapeHeight = model.indicatorShapeHeight ?: indicatorShapeHeight,
            indicatorBorderRadius = model.indicatorBorderRadius ?: indicatorBorderRadius,
            surfaceColor = model.surfaceColor ?: surfaceColor,
            strokeColor = model.strokeColor ?: strokeColor,
            externalShapeBorderRadius = model.externalShapeBorderRadius ?: externalShapeBorderRadius,
            externalShapeSurfaceColor = model.externalShapeSurfaceColor ?: externalShapeSurfaceColor,
            indicatorSurfaceColor = model.indicatorSurfaceColor ?: indicatorSurfaceColor
        )
    }

    /**
     * Each factory's when over State is used as the lambda's return expression, so it must be
     * exhaustive. A new constant needs a branch in both factories, or the code will not compile.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        disabled
    }

    companion object {
        /**
         * Unlike radioButtonUnselected, this factory passes the three indicator sizing fields from
         * LocalSizingTheme. Sizes are read once per factory call, and no branch overrides the
         * indicator width or height.
         */
        @Composable
        fun radioButtonSelected(): RadioButtonStyle =
            RadioButtonStyle(
                borderWidth = LocalSizingTheme.current.borderWidth01,
                borderRadius = LocalSizingTheme.current.borderRadiusCircle,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction05,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction05,
                externalShapeWidth = LocalSizingTheme.current.shapeSizeAction10,
                externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                indicatorShapeWidth = LocalSizingTheme.current.shapeSizeAction02,
                indicatorShapeHeight = LocalSizingTheme.current.shapeSizeAction02,
                indicatorBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                getState = { state ->
                    when (state) {
                        // Enabled sets only the surface, stroke and indicator colors. The external
                        // shape radius and surface color stay at the constructor defaults from
                        // FenixSizingTheme and FenixColorTheme.
                        State.enabled -> {
                            RadioButtonStateStyle(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                                indicatorSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Hover and pressed are the only selected states that set the external
                        // shape fields. They take the radius and surface from the local themes, so
                        // the outer shape follows the composition's theme only in these two
                        // states.
                        State.hover -> {
                            RadioButtonStateStyle(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedHover,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                                externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                                externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                indicatorSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Pressed sets the same fields as hover, with pressed tokens for the
                        // surface, stroke and external surface colors.
                        State.pressed -> {
                            RadioButtonStateStyle(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedPressed,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                                externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                                externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                indicatorSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Disabled sets the same three fields as enabled. The indicator surface
                        // keeps the on-content enabled token in all four selected states.
                        State.disabled -> {
                            RadioButtonStateStyle(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedDisabled,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                indicatorSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }
                    }
                }
            )

        /**
         * The indicator fields are not passed, so they keep the FenixSizingTheme defaults instead
         * of the local sizing theme.
         */
        @Composable
        fun radioButtonUnselected(): RadioButtonStyle = RadioButtonStyle(
            borderWidth = LocalSizingTheme.current.borderWidth01,
            borderRadius = LocalSizingTheme.current.borderRadiusCircle,
            shapeWidth = LocalSizingTheme.current.shapeSizeAction05,
            shapeHeight = LocalSizingTheme.current.shapeSizeAction05,
            externalShapeWidth = LocalSizingTheme.current.shapeSizeAction10,
            externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
            getState = { state ->
                when (state) {
                    // Unselected enabled sets only the surface and stroke colors.
                    // indicatorSurfaceColor is never overridden here, so it keeps its
                    // FenixColorTheme default in every unselected state.
                    State.enabled -> {
                        RadioButtonStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud
                        )
                    }

                    // In every unselected state the surface stays the default enabled token. Hover
                    // changes the stroke and adds the external shape radius and hover surface
                    // color.
                    State.hover -> {
                        RadioButtonStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                        )
                    }

                    // Pressed follows hover but uses the pressed stroke and external surface
                    // tokens. The external shape fields come from the local themes only in hover
                    // and pressed.
                    State.pressed -> {
                        RadioButtonStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                        )
                    }

                    // Disabled keeps the enabled surface color and swaps only the stroke to the
                    // disabled token. The external shape fields fall back to the constructor
                    // defaults unless an earlier resolve already set them.
                    State.disabled -> {
                        RadioButtonStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault
                        )
                    }
                }
            }
        )
    }
}
