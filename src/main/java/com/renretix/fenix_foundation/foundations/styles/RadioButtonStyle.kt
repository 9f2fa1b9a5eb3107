package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import styles.RadioButtonStateStyle

/**
 * Unset fields fall back to fenixSizingTheme and fenixColorTheme rather than the local theme, so
 * they do not follow a theme provided through the composition.
 */
data class RadioButtonStyle(
    val borderWidth: SizingTheme.BorderWidthSize,
    val borderRadius: SizingTheme.BorderRadiusSize,
    val shapeWidth: SizingTheme.ShapeSize,
    val shapeHeight: SizingTheme.ShapeSize,
    val externalShapeWidth: SizingTheme.ShapeSize,
    val externalShapeHeight: SizingTheme.ShapeSize,
    val indicatorShapeWidth: SizingTheme.ShapeSize = fenixSizingTheme.shapeSizeAction02,
    val indicatorShapeHeight: SizingTheme.ShapeSize = fenixSizingTheme.shapeSizeAction02,
    val indicatorBorderRadius: SizingTheme.BorderRadiusSize = fenixSizingTheme.borderRadiusCircle,
    val surfaceColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionSelectedDisabled,
    val strokeColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val externalShapeBorderRadius: SizingTheme.BorderRadiusSize = fenixSizingTheme.borderRadiusCircle,
    val externalShapeSurfaceColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    val indicatorSurfaceColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionOncontentEnabled,
    private val getState: @Composable (State) -> RadioButtonStateStyle,
) {
    // Values set for the given state replace the base ones; unset values keep the base ones.
    @Composable
    fun resolve(
        state: State
    ): RadioButtonStyle {
        // getState is composable and reads the local themes each time resolve runs, so the state
        // colors follow the theme in effect at that point.
        val model = getState(state)
        // copy keeps getState, so the result can be resolved again. Its base fields are then the
        // overridden ones. For example, resolving hover and then enabled keeps the hover
        // externalShapeSurfaceColor, because the enabled style does not set it.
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
     * The when blocks in the factories are exhaustive, so a new constant needs a branch in each of
     * them.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        disabled
    }

    /**
     * Each factory reads the local themes when it is called, so the sizes are fixed for the
     * returned instance.
     */
    companion object {
        @Composable
        fun radioButtonSelected(): RadioButtonStyle =
            RadioButtonStyle(
                borderWidth = localSizingTheme.current.borderWidth01,
                borderRadius = localSizingTheme.current.borderRadiusCircle,
                shapeWidth = localSizingTheme.current.shapeSizeAction05,
                shapeHeight = localSizingTheme.current.shapeSizeAction05,
                externalShapeWidth = localSizingTheme.current.shapeSizeAction10,
                externalShapeHeight = localSizingTheme.current.shapeSizeAction10,
                indicatorShapeWidth = localSizingTheme.current.shapeSizeAction02,
                indicatorShapeHeight = localSizingTheme.current.shapeSizeAction02,
                indicatorBorderRadius = localSizingTheme.current.borderRadiusCircle,
                getState = { state ->
                    when (state) {
                        // externalShape fields are not set here, so the base values remain,
                        // including a surface color of shapeColorSurfaceActionDefaultPressed.
                        State.enabled -> {
                            RadioButtonStateStyle(
                                surfaceColor = localColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                strokeColor = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                                indicatorSurfaceColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Hover and pressed set externalShapeBorderRadius and
                        // externalShapeSurfaceColor; enabled and disabled do not.
                        State.hover -> {
                            RadioButtonStateStyle(
                                surfaceColor = localColorTheme.current.shapeColorSurfaceActionActivatedHover,
                                strokeColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                                externalShapeBorderRadius = localSizingTheme.current.borderRadiusCircle,
                                externalShapeSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                indicatorSurfaceColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // The indicator color matches the other states; only the surface, stroke
                        // and external colors change.
                        State.pressed -> {
                            RadioButtonStateStyle(
                                surfaceColor = localColorTheme.current.shapeColorSurfaceActionActivatedPressed,
                                strokeColor = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                                externalShapeBorderRadius = localSizingTheme.current.borderRadiusCircle,
                                externalShapeSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                indicatorSurfaceColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Only the colors differ from enabled. Sizes and border width stay the
                        // same in every state.
                        State.disabled -> {
                            RadioButtonStateStyle(
                                surfaceColor = localColorTheme.current.shapeColorSurfaceActionSelectedDisabled,
                                strokeColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                indicatorSurfaceColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }
                    }
                }
            )

        /**
         * The indicator fields are not passed, so they keep the fenixSizingTheme defaults instead
         * of the local sizing theme.
         */
        @Composable
        fun radioButtonUnselected(): RadioButtonStyle = RadioButtonStyle(
            borderWidth = localSizingTheme.current.borderWidth01,
            borderRadius = localSizingTheme.current.borderRadiusCircle,
            shapeWidth = localSizingTheme.current.shapeSizeAction05,
            shapeHeight = localSizingTheme.current.shapeSizeAction05,
            externalShapeWidth = localSizingTheme.current.shapeSizeAction10,
            externalShapeHeight = localSizingTheme.current.shapeSizeAction10,
            getState = { state ->
                when (state) {
                    // The unselected style uses the same surfaceColor in every state. Only the
                    // stroke and external shape colors tell the states apart.
                    State.enabled -> {
                        RadioButtonStateStyle(
                            surfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = localColorTheme.current.shapeColorStrokeActionEnabledLoud
                        )
                    }

                    // The hover external color is set here; without it, the default pressed color
                    // would show.
                    State.hover -> {
                        RadioButtonStateStyle(
                            surfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                            externalShapeBorderRadius = localSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultHover
                        )
                    }

                    // Apart from the state-specific colors, this matches hover; the pressed
                    // external color also equals the base default.
                    State.pressed -> {
                        RadioButtonStateStyle(
                            surfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                            externalShapeBorderRadius = localSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed
                        )
                    }

                    // Disabled keeps the enabled surface color. Only the stroke marks the disabled
                    // state, and the external shape keeps the base default color.
                    State.disabled -> {
                        RadioButtonStateStyle(
                            surfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault
                        )
                    }
                }
            }
        )
    }
}
