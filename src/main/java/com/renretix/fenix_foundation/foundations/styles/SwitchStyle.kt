/*
 * Describes how to draw a two-state switch: a track, a handle on the track and an outer ring, plus
 * an icon size and color. The switchSelected and switchUnselected factories set the track and
 * handle geometry from LocalSizingTheme. Each also passes a getState lambda that maps every State
 * to a SwitchStateStyle of optional overrides, and the secondary constructor fills all other
 * fields with defaults. A caller calls resolveForState inside composition to get the concrete
 * style for the current interaction, and each non-null override replaces the matching base field.
 * The factories and the state lambdas both read composition locals, so all of them must run in a
 * composable context.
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
 * Every field except getState is a concrete value ready to draw, and getState is passed unchanged
 * into every resolved copy. resolveForState takes its fallbacks from the receiver, so resolving an
 * already resolved style keeps the earlier state's values wherever the new state leaves a field
 * null. For example, resolving a selected style for focused and then for enabled leaves
 * externalShapeWidth at shapeSizeAction12, not at the default shapeSizeAction08.
 */
data class SwitchStyle(
    val shapeWidth: Dp,
    val shapeHeight: Dp,
    val borderRadius: Dp,
    val handleShapeWidth: Dp,
    val handleShapeHeight: Dp,
    val handleBorderRadius: Dp,
    val handleBorderWidth: Dp,
    val borderWidth: Dp,
    val strokeColor: Color,
    val surfaceColor: Color,
    val handleStrokeColor: Color,
    val handleSurfaceColor: Color,
    val externalShapeWidth: Dp,
    val externalShapeHeight: Dp,
    val externalBorderRadius: Dp,
    val externalBorderWidth: Dp,
    val externalStrokeColor: Color,
    val externalSurfaceColor: Color,
    val iconSize: Dp,
    val iconColor: Color,
    val getState: @Composable (State) -> SwitchStateStyle,
) {
    /**
     * Both factories pass the same seven track and handle values and differ only in the getState
     * lambda they supply, so the selected and unselected styles share their geometry and differ in
     * the per-state overrides.
     */
    companion object {
        /**
         * The seven geometry values are read from LocalSizingTheme while this factory runs and are
         * then stored in the returned object. The state lambda instead reads LocalColorTheme and
         * LocalSizingTheme each time resolveForState invokes it.
         */
        @Composable
        fun switchSelected() = SwitchStyle(
            shapeWidth = LocalSizingTheme.current.shapeSizeAction10,
            shapeHeight = LocalSizingTheme.current.shapeSizeAction06,
            borderRadius = LocalSizingTheme.current.borderRadiusCircle,
            handleShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
            handleShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
            handleBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
            handleBorderWidth = LocalSizingTheme.current.borderWidth01,
            getState = { state ->
                when (state) {
                    // This arm sets no ring values, so a style resolved for enabled keeps the
                    // constructor's ring defaults: shapeSizeAction08 on both sides, borderWidth02
                    // and the focus stroke color.
                    State.enabled -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
                        iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                        iconSizeValue = LocalSizingTheme.current.iconSizeSmall,
                    )

                    // The focus ring is shapeSizeAction12 by shapeSizeAction08 around a track of
                    // shapeSizeAction10 by shapeSizeAction06, drawn with borderWidth02. This arm
                    // sets no ring surface, so that color falls back to the default
                    // shapeColorSurfaceActionDefaultPressed.
                    State.focused -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                        iconSizeValue = LocalSizingTheme.current.iconSizeSmall,
                        externalShapeWidthValue = LocalSizingTheme.current.shapeSizeAction12,
                        externalShapeHeightValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = LocalSizingTheme.current.borderRadiusCircle,
                        externalBorderWidthValue = LocalSizingTheme.current.borderWidth02,
                    )

                    // The ring here has equal width and height, shapeSizeAction08, and only its
                    // surface color is set. Its stroke color and border width therefore come from
                    // the constructor defaults.
                    State.hover -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                        iconSizeValue = LocalSizingTheme.current.iconSizeSmall,
                        externalShapeWidthValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = LocalSizingTheme.current.borderRadiusCircle,
                    )

                    // This arm has the same ring geometry as hover; it differs only in the handle
                    // stroke, ring surface and icon color tokens.
                    State.pressed -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                        iconSizeValue = LocalSizingTheme.current.iconSizeSmall,
                        externalShapeWidthValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = LocalSizingTheme.current.borderRadiusCircle,
                    )

                    // No icon or ring values are set here, so iconColor resolves to the default
                    // iconColorActionPressedDefault and iconSize to
                    // FenixSizingTheme.iconSizeSmall. The four colors use the same token names as
                    // the constructor defaults, but they are read from LocalColorTheme instead of
                    // FenixColorTheme.
                    State.disabled -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                        shapeColorStroke = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )
                }
            },
        )

        /**
         * None of the arms below sets iconColor or iconSizeValue, so every unselected state takes
         * its icon values from the constructor defaults.
         */
        @Composable
        fun switchUnselected() = SwitchStyle(
            shapeWidth = LocalSizingTheme.current.shapeSizeAction10,
            shapeHeight = LocalSizingTheme.current.shapeSizeAction06,
            borderRadius = LocalSizingTheme.current.borderRadiusCircle,
            handleShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
            handleShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
            handleBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
            handleBorderWidth = LocalSizingTheme.current.borderWidth01,
            getState = { state ->
                when (state) {
                    // Every unselected arm except disabled sets borderWidthValue to borderWidth01.
                    // Disabled, and every selected arm, falls back to the constructor's
                    // FenixSizingTheme.borderWidth01 instead.
                    State.enabled -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        borderWidthValue = LocalSizingTheme.current.borderWidth01,
                    )

                    // The ring geometry and stroke match the selected focused arm, so the focus
                    // ring looks the same in both styles. The track surface and stroke change to
                    // the focus tokens.
                    State.focused -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                        shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        externalShapeWidthValue = LocalSizingTheme.current.shapeSizeAction12,
                        externalShapeHeightValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = LocalSizingTheme.current.borderRadiusCircle,
                        externalBorderWidthValue = LocalSizingTheme.current.borderWidth02,
                        borderWidthValue = LocalSizingTheme.current.borderWidth01,
                    )

                    // Hover sets a ring of shapeSizeAction08 by shapeSizeAction08 with a surface
                    // color but no stroke width. As in the selected style, the ring's stroke color
                    // and width come from the defaults.
                    State.hover -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        externalShapeWidthValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = LocalSizingTheme.current.borderRadiusCircle,
                        borderWidthValue = LocalSizingTheme.current.borderWidth01,
                    )

                    // Track, handle stroke and ring all use the pressed tokens, and the handle
                    // surface stays shapeColorSurfaceActionOncontentEnabled, as in every
                    // unselected arm.
                    State.pressed -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        externalShapeWidthValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = LocalSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = LocalSizingTheme.current.borderRadiusCircle,
                        borderWidthValue = LocalSizingTheme.current.borderWidth01,
                    )

                    // Only track and handle colors are set, so the ring and border width resolve
                    // to the constructor defaults. The handle surface here is
                    // shapeColorSurfaceActionOncontentEnabled, while the selected disabled arm
                    // uses shapeColorSurfaceActionOncontentDisabled.
                    State.disabled -> SwitchStateStyle(
                        shapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        handleShapeColorStroke = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        handleShapeColorSurface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                    )
                }
            },
        )
    }

    /**
     * Both factories use when as the lambda's result expression with no else branch, so adding an
     * entry makes them fail to compile until each one handles the new state.
     */
    enum class State {
        /**
         * A style is resolved for one entry at a time, and there is no combined entry such as
         * focused and pressed, so the caller must pick a single state.
         */
        enabled, focused, hover, pressed, disabled
    }

    // Remaining sizes and colors fall back to the Fenix theme defaults.
    constructor(
        shapeWidth: Dp,
        shapeHeight: Dp,
        borderRadius: Dp,
        handleShapeWidth: Dp,
        handleShapeHeight: Dp,
        handleBorderRadius: Dp,
        handleBorderWidth: Dp,
        getState: @Composable (State) -> SwitchStateStyle,
    ) : this(
        shapeWidth = shapeWidth,
        shapeHeight = shapeHeight,
        borderRadius = borderRadius,
        handleShapeWidth = handleShapeWidth,
        handleShapeHeight = handleShapeHeight,
        handleBorderRadius = handleBorderRadius,
        handleBorderWidth = handleBorderWidth,
        borderWidth = FenixSizingTheme.borderWidth01,
        strokeColor = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
        surfaceColor = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
        handleStrokeColor = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
        handleSurfaceColor = FenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
        externalShapeWidth = FenixSizingTheme.shapeSizeAction08,
        externalShapeHeight = FenixSizingTheme.shapeSizeAction08,
        externalBorderRadius = FenixSizingTheme.borderRadiusCircle,
        externalBorderWidth = FenixSizingTheme.borderWidth02,
        externalStrokeColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
        externalSurfaceColor = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
        iconSize = FenixSizingTheme.iconSizeSmall,
        iconColor = FenixColorTheme.iconColorActionPressedDefault,
        getState = getState,
    )

    // Overlays the values set for the given state on top of this style.
    @Composable
    fun resolveForState(state: State): SwitchStyle {
        // getState is a composable lambda, which is why this method must also be called from
        // composition. The factories' lambdas build a new SwitchStateStyle and read the theme
        // locals on each call.
        val resolvers = getState(state)
        // Each field takes the override when it is non-null and otherwise keeps this instance's
        // value, so an override can replace a value but never clear it. For example,
        // switchUnselected().resolveForState(State.hover) gets externalShapeWidth
        // shapeSizeAction08 from the hover arm. It gets externalBorderWidth borderWidth02 and
        // externalStrokeColor shapeColorStrokeActionFocusedDefault from the defaults, because that
        // arm leaves them null.
        return SwitchStyle(
            shapeWidth = resolvers.shapeWidthValue ?: shapeWidth,
            shapeHeight = resolvers.shapeHeightValue ?: shapeHeight,
            borderRadius = resolvers.borderRadiusValue ?: borderRadius,
            handleShapeWidth = resolvers.handleShapeWidthValue ?: handleShapeWidth,
            handleShapeHeight = resolvers.handleShapeHeightValue ?: handleShapeHeight,
            handleBorderRadius = resolvers.handleBorderRadiusValue ?: handleBorderRadius,
            handleBorderWidth = resolvers.handleBorderWidthValue ?: handleBorderWidth,
            borderWidth = resolvers.borderWidthValue ?: borderWidth,
            strokeColor = resolvers.shapeColorStroke ?: strokeColor,
            surfaceColor = resolvers.shapeColorSurface ?: surfaceColor,
            handleStrokeColor = resolvers.handleShapeColorStroke ?: handleStrokeColor,
            handleSurfaceColor = resolvers.handleShapeColorSurface ?: handleSurfaceColor,
            externalShapeWidth = resolvers.externalShapeWidthValue ?: externalShapeWidth,
            externalShapeHeight = resolvers.externalShapeHeightValue ?: externalShapeHeight,
            externalBorderRadius = resolvers.externalBorderRadiusValue ?: externalBorderRadius,
            externalBorderWidth = resolvers.externalBorderWidthValue ?: externalBorderWidth,
            externalStrokeColor = resolvers.externalShapeColorStroke ?: externalStrokeColor,
            externalSurfaceColor = resolvers.externalShapeColorSurface ?: externalSurfaceColor,
            iconSize = resolvers.iconSizeValue ?: iconSize,
            iconColor = resolvers.iconColor ?: iconColor,
            getState = getState,
        )
    }
}
