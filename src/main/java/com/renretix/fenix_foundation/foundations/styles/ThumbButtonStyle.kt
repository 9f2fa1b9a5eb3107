/*
 * Describes how a thumb button is sized and colored: a base set of dimensions and colors, plus a
 * per-state lambda that yields overrides. The companion factories build a large and a medium style
 * from the composition's sizing theme. Their lambdas pick colors for six interaction states and
 * add outer ring geometry only for the focused state. A caller picks a State and calls resolve
 * during composition, which runs the lambda and layers each non-null override over the style's own
 * fields. Because the factories, the lambdas and resolve all read composition locals, none of them
 * can run outside a composable.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Holds the base dimensions and colors; the external shape fields describe an outer ring around
 * the button, which the existing comments tie to focus. getState is stored rather than applied, so
 * one style can later be resolved to any state; it is composable so it can read theme locals at
 * the moment of resolution.
 */
data class ThumbButtonStyle(
    val borderWidth: Dp,
    val shapeHeight: Dp,
    val shapeWidth: Dp,
    val borderRadius: Dp,
    val iconSize: Dp,
    val surfaceColor: Color,
    val strokeColor: Color,
    val iconColor: Color,
    val externalShapeHeight: Dp, // For the Focus State
    val externalShapeWidth: Dp, // For the Focus State
    val externalShapeBorderRadius: Dp, // For the Focus State
    val externalShapeBorderWidth: Dp, // For the Focus State
    val externalShapeStrokeColor: Color,
    val getState: @Composable (State) -> ThumbButtonValues
) {
    /**
     * Takes only geometry and the state lambda, and fills every color and external ring field from
     * FenixColorTheme and FenixSizingTheme directly rather than from LocalColorTheme or
     * LocalSizingTheme, so these fallbacks do not follow a theme provided through composition.
     * Both factories go through this constructor, so any field a state's values leave null ends up
     * with these values after resolve.
     */
    constructor(
        borderWidth: Dp,
        shapeHeight: Dp,
        shapeWidth: Dp,
        borderRadius: Dp,
        iconSize: Dp,
        getState: @Composable (State) -> ThumbButtonValues
    ) : this(
        borderWidth = borderWidth,
        shapeHeight = shapeHeight,
        shapeWidth = shapeWidth,
        borderRadius = borderRadius,
        iconSize = iconSize,
        externalShapeHeight = FenixSizingTheme.shapeSizeAction16,
        surfaceColor = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
        strokeColor = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
        externalShapeWidth = FenixSizingTheme.shapeSizeAction16,
        iconColor = FenixColorTheme.iconColorActionDisabledDefault,
        externalShapeBorderRadius = FenixSizingTheme.borderRadiusCircle,
        externalShapeBorderWidth = FenixSizingTheme.borderWidth02,
        externalShapeStrokeColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
        getState = getState,
    )

    companion object {
        // Large variant: a circular shape of shapeSizeAction14 on each side with a borderWidth01
        // stroke and a medium icon. It must be called from composition because it reads
        // LocalSizingTheme.current; colors are read only later, when resolve invokes getState.
        @Composable
        fun thumbButtonLarge(): ThumbButtonStyle {
            return ThumbButtonStyle(
                borderWidth = LocalSizingTheme.current.borderWidth01,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction14,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction14,
                borderRadius = LocalSizingTheme.current.borderRadiusCircle,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                getState = { state ->
                    when (state) {
                        // The when is the lambda's result expression, so it must cover every State
                        // entry. No branch passes border width, shape size, radius or icon size,
                        // so those keep the factory's values whenever ThumbButtonValues holds null
                        // for them.
                        State.enabled -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                            //omitted external shape values, the style's own ones apply.
                        )

                        State.hover -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                            //omitted external shape values, the style's own ones apply.
                        )

                        // Only the focused branch supplies external ring values, all read from the
                        // composition's themes: a shapeSizeAction16 square with a circular radius
                        // and a borderWidth02 stroke in the same focused stroke color as the inner
                        // shape. On resolve these replace the constructor's fallback ring.
                        State.focused -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                            externalShapeHeight = LocalSizingTheme.current.shapeSizeAction16,
                            externalShapeWidth = LocalSizingTheme.current.shapeSizeAction16,
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeBorderWidth = LocalSizingTheme.current.borderWidth02,
                            externalShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )

                        State.pressed -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                            //omitted external shape values, the style's own ones apply.
                        )

                        // Selected draws on token families the other states do not use: the
                        // activated surface token and the inverted icon token.
                        State.selected -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
                            iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                            //omitted external shape values, the style's own ones apply.
                        )

                        // Disabled reuses the enabled surface token and switches only the stroke
                        // and icon colors to their disabled tokens.
                        State.disabled -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                            //omitted external shape values, the style's own ones apply.
                        )
                    }
                }
            )
        }

        // Medium variant differs from the large one only in shape size, shapeSizeAction10 instead
        // of shapeSizeAction14. Icon size, border width, radius and the whole state mapping are
        // identical, so a change to one mapping has to be repeated in the other.
        @Composable
        fun thumbButtonMedium(): ThumbButtonStyle {
            return ThumbButtonStyle(
                borderWidth = LocalSizingTheme.current.borderWidth01,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction10,
                borderRadius = LocalSizingTheme.current.borderRadiusCircle,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                getState = { state ->
                    when (state) {
                        State.enabled -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                            //omitted external shape values, the style's own ones apply.
                        )

                        State.hover -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                            //omitted external shape values, the style's own ones apply.
                        )

                        // The focus ring here is also shapeSizeAction16, the same as in the large
                        // variant, even though the inner shape is smaller, so the gap between the
                        // inner shape and the ring is wider for medium.
                        State.focused -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                            externalShapeHeight = LocalSizingTheme.current.shapeSizeAction16,
                            externalShapeWidth = LocalSizingTheme.current.shapeSizeAction16,
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeBorderWidth = LocalSizingTheme.current.borderWidth02,
                            externalShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )

                        State.pressed -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                            //omitted external shape values, the style's own ones apply.
                        )

                        State.selected -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
                            iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                            //omitted external shape values, the style's own ones apply.
                        )

                        State.disabled -> ThumbButtonValues(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                            //omitted external shape values, the style's own ones apply.
                        )
                    }
                }
            )
        }
    }

    /**
     * Produces the concrete style for one state. Each field takes the state's value when it is
     * non-null and otherwise keeps this style's own value. For large in the focused state,
     * surfaceColor becomes shapeColorSurfaceActionDefaultFocused and externalShapeHeight becomes
     * shapeSizeAction16 from LocalSizingTheme, while shapeHeight stays shapeSizeAction14 if the
     * values leave it null.
     */
    @Composable
    fun resolve(state: State): ThumbButtonStyle {
        // getState is a composable lambda, which is why resolve itself carries @Composable and can
        // run only during composition; theme colors are read here, at call time.
        val values = getState(state)
        // The result keeps getState, so it can be resolved again, but its fallbacks are then the
        // previous resolution's results. For example, resolving focused and then enabled keeps the
        // focused ring values if enabled's values leave them null. Resolve from the factory's
        // style to get a state's own values.
        return ThumbButtonStyle(
            borderWidth = values.borderWidth ?: borderWidth,
            shapeHeight = values.shapeHeight ?: shapeHeight,
            shapeWidth = values.shapeWidth ?: shapeWidth,
            borderRadius = values.borderRadius ?: borderRadius,
            iconSize = values.iconSize ?: iconSize,
            surfaceColor = values.surfaceColor ?: surfaceColor,
            strokeColor = values.strokeColor ?: strokeColor,
            iconColor = values.iconColor ?: iconColor,
            externalShapeWidth = values.externalShapeWidth ?: externalShapeWidth,
            externalShapeHeight = values.externalShapeHeight ?: externalShapeHeight,
            externalShapeBorderRadius = values.externalShapeBorderRadius ?: externalShapeBorderRadius,
            externalShapeBorderWidth = values.externalShapeBorderWidth ?: externalShapeBorderWidth,
            externalShapeStrokeColor = values.externalShapeStrokeColor ?: externalShapeStrokeColor,
            getState = getState,
        )
    }

    /**
     * Interaction states a thumb button can take. Both factory lambdas switch over all six entries
     * exhaustively, so an added entry needs a branch in each before the code compiles.
     */
    enum class State {
        enabled,
        hover,
        focused,
        pressed,
        selected,
        disabled
    }
}
