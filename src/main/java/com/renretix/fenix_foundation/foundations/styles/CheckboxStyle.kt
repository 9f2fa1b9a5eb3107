/*
 * Describes a checkbox's look as a base set of sizes and colors plus a composable lookup that
 * gives per-state overrides. `resolve` asks that lookup for one `State` and merges the answer onto
 * a copy of the base style. The `Selected` and `Unselected` presets read sizes from
 * `LocalSizingTheme` when the getter runs. Their state lambdas read `LocalColorTheme` and
 * `LocalSizingTheme` only when `resolve` calls them. Both the getters and `resolve` are
 * `@Composable`, so they can only run during composition.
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
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * The first six sizes must be given. The rest default to fixed `FenixSizingTheme` and
 * `FenixColorTheme` values rather than to the composition-local themes. `getState` is stored as-is
 * and is also carried into every copy.
 */
data class CheckboxStyle constructor(
    val borderWidth: Dp,
    val borderRadius: Dp,
    val shapeWidth: Dp,
    val shapeHeight: Dp,
    val externalShapeWidth: Dp,
    private val externalShapeHeight: Dp,
    val iconSize: Dp = FenixSizingTheme.iconSizeSmall,
    private val externalShapeBorderRadius: Dp = FenixSizingTheme.borderRadiusCircle,
    val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionSelectedDisabled,
    val externalShapeSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    val iconColor: Color = FenixColorTheme.iconColorActionDisabledInverted,
    private val getState: @Composable (state: State) -> CheckboxStateStyle,
) {

    // Values returned by getState for the given state replace this style's values; missing ones are kept.
    @Composable
    fun resolve(state: State): CheckboxStyle {
        // Each field of the returned `CheckboxStateStyle` is nullable, and null means "keep the
        // base value". For example, `Selected` resolved for `enabled` replaces only `surfaceColor`
        // and `iconColor`. `strokeColor` then stays at the default
        // `shapeColorStrokeActionDisabledDefault`.
        val resolvedValues = getState(state)

        // `copy` keeps `getState`, so a resolved style can be resolved again, but the merge starts
        // from the already-resolved values. For example,
        // `Selected.resolve(hover).resolve(enabled)` keeps the hover `externalShapeSurfaceColor`,
        // because the enabled branch doesn't set it.
        return copy(
            borderWidth = resolvedValues.borderWidth ?: borderWidth,
            borderRadius = resolvedValues.borderRadius ?: borderRadius,
            shapeWidth = resolvedValues.shapeWidth ?: shapeWidth,
            shapeHeight = resolvedValues.shapeHeight ?: shapeHeight,
            externalShapeWidth = resolvedValues.externalShapeWidth ?: externalShapeWidth,
            externalShapeHeight = resolvedValues.externalShapeHeight ?: externalShapeHeight,
            iconSize = resolvedValues.iconSize ?: iconSize,
            strokeColor = resolvedValues.strokeColor ?: strokeColor,
            surfaceColor = resolvedValues.surfaceColor ?: surfaceColor,
            externalShapeBorderRadius = resolvedValues.externalShapeBorderRadius ?: externalShapeBorderRadius,
            externalShapeSurfaceColor = resolvedValues.externalShapeSurfaceColor ?: externalShapeSurfaceColor,
            iconColor = resolvedValues.iconColor ?: iconColor,
        )
    }

    /**
     * Replaces the data-class `equals`. It compares every property, private ones and the
     * `getState` function included, so equal sizes and colors alone don't make two styles equal.
     */
    override operator fun equals(other: Any?): Boolean {
        // Same reference, so every property matches.
        if (this === other) {
            return true
        }

        // Null and other types are never equal.
        if (other !is CheckboxStyle) {
            return false
        }

        // The order follows `hashCode` below. Both must list the same properties to keep equal
        // styles hashing alike.
        return borderWidth == other.borderWidth &&
            borderRadius == other.borderRadius &&
            shapeWidth == other.shapeWidth &&
            shapeHeight == other.shapeHeight &&
            externalShapeWidth == other.externalShapeWidth &&
            externalShapeHeight == other.externalShapeHeight &&
            iconSize == other.iconSize &&
            strokeColor == other.strokeColor &&
            surfaceColor == other.surfaceColor &&
            externalShapeBorderRadius == other.externalShapeBorderRadius &&
            externalShapeSurfaceColor == other.externalShapeSurfaceColor &&
            iconColor == other.iconColor &&
            getState == other.getState
    }

    /**
     * Folds each property's hash with multiplier 31 in the same order as `equals`. `Int` overflow
     * simply wraps, which is expected.
     */
    override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + borderRadius.hashCode()
        result = 31 * result + shapeWidth.hashCode()
        result = 31 * result + shapeHeight.hashCode()
        result = 31 * result + externalShapeWidth.hashCode()
        result = 31 * result + externalShapeHeight.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + externalShapeBorderRadius.hashCode()
        result = 31 * result + externalShapeSurfaceColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Prints the private properties too, and `getState` through its own `toString`.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("CheckboxStyle")
            .append("(")
            .append("borderWidth=").append(borderWidth).append(", ")
            .append("borderRadius=").append(borderRadius).append(", ")
            .append("shapeWidth=").append(shapeWidth).append(", ")
            .append("shapeHeight=").append(shapeHeight).append(", ")
            .append("externalShapeWidth=").append(externalShapeWidth).append(", ")
            .append("externalShapeHeight=").append(externalShapeHeight).append(", ")
            .append("iconSize=").append(iconSize).append(", ")
            .append("strokeColor=").append(strokeColor).append(", ")
            .append("surfaceColor=").append(surfaceColor).append(", ")
            .append("externalShapeBorderRadius=").append(externalShapeBorderRadius).append(", ")
            .append("externalShapeSurfaceColor=").append(externalShapeSurfaceColor).append(", ")
            .append("iconColor=").append(iconColor).append(", ")
            .append("getState=").append(getState)
            .append(")")
            .toString()
    }

    /**
     * Each preset's `when` below names all four constants, so it needs no `else`. A new constant
     * must get a branch in both presets.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        disabled,
    }

    companion object {
        /**
         * Builds a new style on every read, taking sizes from whatever `LocalSizingTheme` is
         * current at the read.
         */
        val Selected: CheckboxStyle
            @Composable get() = CheckboxStyle(
                borderWidth = LocalSizingTheme.current.borderWidth0,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction05,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction05,
                externalShapeWidth = LocalSizingTheme.current.shapeSizeAction10,
                externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                getState = { state ->
                    when (state) {
                        // No external shape values are given, so the enabled state keeps the
                        // constructor defaults for `externalShapeBorderRadius` and
                        // `externalShapeSurfaceColor`.
                        State.enabled -> CheckboxStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                            iconColor = LocalColorTheme.current.iconColorActionEnabledInverted,
                        )
                        // Hover is the first state that sets the external shape's radius and
                        // surface from the current themes.
                        State.hover -> CheckboxStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedHover,
                            iconColor = LocalColorTheme.current.iconColorActionHoverInverted,
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        )
                        // Pressed uses `iconColorActionDisabledInverted` for the icon, which is
                        // also the constructor default.
                        State.pressed -> CheckboxStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedPressed,
                            iconColor = LocalColorTheme.current.iconColorActionDisabledInverted,
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        )
                        // Disabled is the only selected state that sets `strokeColor`. The other
                        // states keep the default, and that default happens to be the same token.
                        State.disabled -> CheckboxStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedDisabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            iconColor = LocalColorTheme.current.iconColorActionDisabledInverted,
                        )
                    }
                },
            )

        /**
         * `iconSize` is omitted here, so it stays at the fixed `FenixSizingTheme.iconSizeSmall`
         * whatever the local sizing theme is. No state sets `iconColor` either, so the constructor
         * default always applies.
         */
        val Unselected: CheckboxStyle
            @Composable get() = CheckboxStyle(
                borderWidth = LocalSizingTheme.current.borderWidth01,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction05,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction05,
                externalShapeWidth = LocalSizingTheme.current.shapeSizeAction10,
                externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                getState = { state ->
                    when (state) {
                        // Enabled sets a surface and stroke but no external shape values, so the
                        // defaults remain for those.
                        State.enabled -> CheckboxStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        )
                        // Hover sets all four color and radius overrides. Its `surfaceColor` is
                        // taken from a `shapeColorStroke…` token.
                        State.hover -> CheckboxStateStyle(
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            surfaceColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        )
                        // Pressed mirrors hover with the pressed surface and stroke tokens. It
                        // uses the same `surfaceColor` token as hover.
                        State.pressed -> CheckboxStateStyle(
                            externalShapeBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                            externalShapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            surfaceColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        )
                        // Disabled keeps the enabled surface and swaps only the stroke to the
                        // disabled token.
                        State.disabled -> CheckboxStateStyle(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        )
                    }
                },
            )
    }
}
