package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import switchstate.SwitchStateStyle

/**
 * Full set of sizes and colors for a switch, its handle and an outer ring. getState supplies
 * per-state overrides, and resolveForState layers them on top. Because this is a data class,
 * equals and copy also cover the getState function, not just the size and color values.
 */
data class SwitchStyle(
    val shapeWidth: SizingTheme.ShapeSize,
    val shapeHeight: SizingTheme.ShapeSize,
    val borderRadius: SizingTheme.BorderRadiusSize,
    val handleShapeWidth: SizingTheme.ShapeSize,
    val handleShapeHeight: SizingTheme.ShapeSize,
    val handleBorderRadius: SizingTheme.BorderRadiusSize,
    val handleBorderWidth: SizingTheme.BorderWidthSize,
    val borderWidth: SizingTheme.BorderWidthSize,
    val strokeColor: ColorTheme.ShapeColor,
    val surfaceColor: ColorTheme.ShapeColor,
    val handleStrokeColor: ColorTheme.ShapeColor,
    val handleSurfaceColor: ColorTheme.ShapeColor,
    val externalShapeWidth: SizingTheme.ShapeSize,
    val externalShapeHeight: SizingTheme.ShapeSize,
    val externalBorderRadius: SizingTheme.BorderRadiusSize,
    val externalBorderWidth: SizingTheme.BorderWidthSize,
    val externalStrokeColor: ColorTheme.ShapeColor,
    val externalSurfaceColor: ColorTheme.ShapeColor,
    val iconSize: SizingTheme.IconSize,
    val iconColor: ColorTheme.IconColor,
    val getState: @Composable (State) -> SwitchStateStyle,
) {
    /**
     * Factories read the sizing tokens from the local theme when called, so they must run inside
     * composition. The remaining fields come from the secondary constructor's Fenix defaults.
     */
    companion object {
        /**
         * Track, handle and ring sizes here match switchUnselected. Only the per-state colors and
         * icon differ between the two.
         */
        @Composable
        fun switchSelected() = SwitchStyle(
            shapeWidth = localSizingTheme.current.shapeSizeAction10,
            shapeHeight = localSizingTheme.current.shapeSizeAction06,
            borderRadius = localSizingTheme.current.borderRadiusCircle,
            handleShapeWidth = localSizingTheme.current.shapeSizeAction06,
            handleShapeHeight = localSizingTheme.current.shapeSizeAction06,
            handleBorderRadius = localSizingTheme.current.borderRadiusCircle,
            handleBorderWidth = localSizingTheme.current.borderWidth01,
            getState = { state ->
                when (state) {
                    // Sets no ring values, so the external fields keep the Fenix defaults.
                    State.enabled -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        shapeColorStroke = localColorTheme.current.shapeColorStrokeActionSelectedDefault,
                        iconColor = localColorTheme.current.iconColorActionEnabledDefault,
                        iconSizeValue = localSizingTheme.current.iconSizeSmall,
                    )

                    // Focus adds a stroked outer ring, 12 by 8 size units, around the 10 by 6
                    // track. Hover and pressed use an 8 by 8 filled ring instead.
                    State.focused -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorStroke = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        iconColor = localColorTheme.current.iconColorActionFocusedDefault,
                        iconSizeValue = localSizingTheme.current.iconSizeSmall,
                        externalShapeWidthValue = localSizingTheme.current.shapeSizeAction12,
                        externalShapeHeightValue = localSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = localSizingTheme.current.borderRadiusCircle,
                        externalBorderWidthValue = localSizingTheme.current.borderWidth02,
                    )

                    // The ring here is filled, not stroked. No external border width is set, so it
                    // keeps the default width.
                    State.hover -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        iconColor = localColorTheme.current.iconColorActionHoverDefault,
                        iconSizeValue = localSizingTheme.current.iconSizeSmall,
                        externalShapeWidthValue = localSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = localSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = localSizingTheme.current.borderRadiusCircle,
                    )

                    // Differs from hover only in the handle stroke, ring surface and icon color
                    // tokens. The sizes are identical.
                    State.pressed -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        iconColor = localColorTheme.current.iconColorActionPressedDefault,
                        iconSizeValue = localSizingTheme.current.iconSizeSmall,
                        externalShapeWidthValue = localSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = localSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = localSizingTheme.current.borderRadiusCircle,
                    )

                    // Sets no icon, sizes or ring values. Those keep the constructor defaults,
                    // which come from the fixed Fenix themes rather than the local ones. The track
                    // stroke here uses a surface token, the same one used for the track surface.
                    State.disabled -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                        shapeColorStroke = localColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        handleShapeColorStroke = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )
                }
            },
        )

        /**
         * Sets no icon color or icon size in any state. They always resolve to the Fenix defaults
         * unless a later overlay provides them.
         */
        @Composable
        fun switchUnselected() = SwitchStyle(
            shapeWidth = localSizingTheme.current.shapeSizeAction10,
            shapeHeight = localSizingTheme.current.shapeSizeAction06,
            borderRadius = localSizingTheme.current.borderRadiusCircle,
            handleShapeWidth = localSizingTheme.current.shapeSizeAction06,
            handleShapeHeight = localSizingTheme.current.shapeSizeAction06,
            handleBorderRadius = localSizingTheme.current.borderRadiusCircle,
            handleBorderWidth = localSizingTheme.current.borderWidth01,
            getState = { state ->
                when (state) {
                    // The border width is set explicitly to borderWidth01. That is the same value
                    // as the default, so the result is unchanged if the default moves.
                    State.enabled -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        shapeColorStroke = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        borderWidthValue = localSizingTheme.current.borderWidth01,
                    )

                    // The outer ring here matches the selected focused ring: 12 by 8 size units,
                    // stroked with borderWidth02.
                    State.focused -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentHover,
                        shapeColorStroke = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorStroke = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        externalShapeWidthValue = localSizingTheme.current.shapeSizeAction12,
                        externalShapeHeightValue = localSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = localSizingTheme.current.borderRadiusCircle,
                        externalBorderWidthValue = localSizingTheme.current.borderWidth02,
                        borderWidthValue = localSizingTheme.current.borderWidth01,
                    )

                    // The ring surface uses the pressed token, the same one the pressed branch
                    // uses. The track itself uses the hover tokens.
                    State.hover -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        shapeColorStroke = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        externalShapeWidthValue = localSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = localSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = localSizingTheme.current.borderRadiusCircle,
                        borderWidthValue = localSizingTheme.current.borderWidth01,
                    )

                    // Track and ring share the same pressed surface token, so they render in one
                    // color.
                    State.pressed -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        shapeColorStroke = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                        handleShapeColorStroke = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        externalShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        externalShapeWidthValue = localSizingTheme.current.shapeSizeAction08,
                        externalShapeHeightValue = localSizingTheme.current.shapeSizeAction08,
                        externalBorderRadiusValue = localSizingTheme.current.borderRadiusCircle,
                        borderWidthValue = localSizingTheme.current.borderWidth01,
                    )

                    // Like the selected disabled branch, this sets only colors. Every size and the
                    // icon fall back to the Fenix defaults.
                    State.disabled -> SwitchStateStyle(
                        shapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        shapeColorStroke = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        handleShapeColorStroke = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        handleShapeColorSurface = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                    )
                }
            },
        )
    }

    /**
     * Every when over this enum is exhaustive, in both factories. Adding a value requires a branch
     * in each of them before it compiles.
     */
    enum class State {
        /**
         * Lowercase names are used as they stand. Renaming them changes every branch in the
         * factories.
         */
        enabled, focused, hover, pressed, disabled
    }

    // Remaining sizes and colors fall back to the Fenix theme defaults.
    constructor(
        shapeWidth: SizingTheme.ShapeSize,
        shapeHeight: SizingTheme.ShapeSize,
        borderRadius: SizingTheme.BorderRadiusSize,
        handleShapeWidth: SizingTheme.ShapeSize,
        handleShapeHeight: SizingTheme.ShapeSize,
        handleBorderRadius: SizingTheme.BorderRadiusSize,
        handleBorderWidth: SizingTheme.BorderWidthSize,
        getState: @Composable (State) -> SwitchStateStyle,
    ) : this(
        shapeWidth = shapeWidth,
        shapeHeight = shapeHeight,
        borderRadius = borderRadius,
        handleShapeWidth = handleShapeWidth,
        handleShapeHeight = handleShapeHeight,
        handleBorderRadius = handleBorderRadius,
        handleBorderWidth = handleBorderWidth,
        borderWidth = fenixSizingTheme.borderWidth01,
        strokeColor = fenixColorTheme.shapeColorSurfaceActionOncontentFocused,
        surfaceColor = fenixColorTheme.shapeColorSurfaceActionOncontentFocused,
        handleStrokeColor = fenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
        handleSurfaceColor = fenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
        externalShapeWidth = fenixSizingTheme.shapeSizeAction08,
        externalShapeHeight = fenixSizingTheme.shapeSizeAction08,
        externalBorderRadius = fenixSizingTheme.borderRadiusCircle,
        externalBorderWidth = fenixSizingTheme.borderWidth02,
        externalStrokeColor = fenixColorTheme.shapeColorStrokeActionFocusedDefault,
        externalSurfaceColor = fenixColorTheme.shapeColorSurfaceActionDefaultPressed,
        iconSize = fenixSizingTheme.iconSizeSmall,
        iconColor = fenixColorTheme.iconColorActionPressedDefault,
        getState = getState,
    )

    // Overlays the values set for the given state on top of this style.
    @Composable
    fun resolveForState(state: State): SwitchStyle {
        // Called on every resolve, inside composition, so the colors and sizes it reads come from
        // the local themes in effect at that moment, not from when the style was built.
        val resolvers = getState(state)
        // Any field the state leaves null keeps this style's value. getState is passed on
        // unchanged, so a resolved style can be resolved again for another state.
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
