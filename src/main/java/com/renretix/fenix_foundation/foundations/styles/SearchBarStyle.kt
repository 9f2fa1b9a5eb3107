/*
 * Describes the look of a search bar as one set of sizes, colours and typography, plus a
 * composable function that returns per-state overrides. A caller takes a preset from the companion
 * (defaultStyle, specialStyle or searchBarDefault), then calls resolve with the current State
 * inside composition to get a flat style whose values fit that state. The presets read the colour,
 * sizing and typography themes from composition locals, so they must be called from a composable
 * and follow whatever themes are provided there. equals, hashCode and toString cover every field,
 * the state function included.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Every constructor value is the base look, and getState maps a State to a SearchBarStateStyle. In
 * resolve, each value that the SearchBarStateStyle leaves null keeps this base value. Because
 * getState has a composable function type it can only be invoked from composition, which is why
 * resolve is itself composable.
 */
public class SearchBarStyle(
    public val shapeHeight: Dp,
    public val shapeColor: Color,
    public val shapeBorderCornerRadius: Dp,

    public val rightIconSize: Dp,
    public val rightIconColor: Color,
    public val rightIconContainerColor: Color,
    public val rightIconContainerHeight: Dp,
    public val rightIconContainerWidth: Dp,
    public val rightIconContainerPaddingRight: Dp,
    public val placeholderTypography: Typography,
    public val placeholderColor: Color,
    public val textTypography: Typography,
    public val textColor: Color,
    public val textPaddingLeft: Dp,
    public val rightIconContainerCornerRadius: Dp,
    public val shapeBorderColor: Color,
    public val shapeBorderWidth: Dp,
    private val getState: @Composable (state: State) -> SearchBarStateStyle,
) {
    // Builds a copy where every value set for the given state replaces this style's value.
    @Composable
    public fun resolve(state: State): SearchBarStyle {
        // getState runs in the caller's composition, so any theme values it reads come from the
        // locals in effect where resolve is called, not where the preset was built.
        val borderStyle = getState(state)
        // The state function is passed through unchanged, so the result can be resolved again.
        // With searchBarDefault's function, resolving focused sets the border colour to
        // shapeColorStrokeActionFocusedDefault and the width to borderWidth02. Resolving that
        // result as idle then swaps both back to the idle values, since each branch sets both
        // fields.
        return SearchBarStyle(
            shapeHeight = borderStyle.shapeHeight ?: shapeHeight,
            shapeColor = borderStyle.shapeColor ?: shapeColor,
            shapeBorderCornerRadius = borderStyle.shapeBorderCornerRadius ?: shapeBorderCornerRadius,

            rightIconSize = borderStyle.rightIconSize ?: rightIconSize,
            rightIconColor = borderStyle.rightIconColor ?: rightIconColor,
            rightIconContainerColor = borderStyle.rightIconContainerColor ?: rightIconContainerColor,
            rightIconContainerHeight = borderStyle.rightIconContainerHeight ?: rightIconContainerHeight,
            rightIconContainerWidth = borderStyle.rightIconContainerWidth ?: rightIconContainerWidth,
            rightIconContainerPaddingRight = borderStyle.rightIconContainerPaddingRight ?: rightIconContainerPaddingRight,
            placeholderTypography = borderStyle.placeholderTypography ?: placeholderTypography,
            placeholderColor = borderStyle.placeholderColor ?: placeholderColor,
            textTypography = borderStyle.textTypography ?: textTypography,
            textColor = borderStyle.textColor ?: textColor,
            textPaddingLeft = borderStyle.textPaddingLeft ?: textPaddingLeft,
            rightIconContainerCornerRadius = borderStyle.rightIconContainerCornerRadius ?: rightIconContainerCornerRadius,
            shapeBorderColor = borderStyle.shapeBorderColor ?: shapeBorderColor,
            shapeBorderWidth = borderStyle.shapeBorderWidth ?: shapeBorderWidth,
            getState = getState,
        )
    }

    /**
     * These are the states getState is asked about. The when in searchBarDefault is used as a
     * value with a branch for each, so adding a state here won't compile until that function
     * handles it too.
     */
    public enum class State {
        idle,
        hover,
        focused,
    }

    /**
     * Two styles are equal only when all seventeen values match and the state function matches as
     * well; an identical reference short-circuits to true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBarStyle) return false

        if (shapeHeight != other.shapeHeight) return false
        if (shapeColor != other.shapeColor) return false
        if (shapeBorderCornerRadius != other.shapeBorderCornerRadius) return false

        if (rightIconSize != other.rightIconSize) return false
        if (rightIconColor != other.rightIconColor) return false
        if (rightIconContainerColor != other.rightIconContainerColor) return false
        if (rightIconContainerHeight != other.rightIconContainerHeight) return false
        if (rightIconContainerWidth != other.rightIconContainerWidth) return false
        if (rightIconContainerPaddingRight != other.rightIconContainerPaddingRight) return false
        if (placeholderTypography != other.placeholderTypography) return false
        if (placeholderColor != other.placeholderColor) return false
        if (textTypography != other.textTypography) return false
        if (textColor != other.textColor) return false
        if (textPaddingLeft != other.textPaddingLeft) return false
        if (rightIconContainerCornerRadius != other.rightIconContainerCornerRadius) return false
        if (shapeBorderColor != other.shapeBorderColor) return false
        if (shapeBorderWidth != other.shapeBorderWidth) return false

        // The state function is compared with the function object's own equals. Two styles that
        // differ only in which function instance they hold therefore count as unequal unless those
        // instances report themselves equal.
        if (getState != other.getState) return false

        return true
    }

    /**
     * Mixes the same fields as equals in the same order, multiplying by 31 before each addition,
     * so styles that are equal under equals get the same hash. Int overflow during the
     * multiplication simply wraps.
     */
    override fun hashCode(): Int {
        var result = shapeHeight.hashCode()
        result = 31 * result + shapeColor.hashCode()
        result = 31 * result + shapeBorderCornerRadius.hashCode()

        result = 31 * result + rightIconSize.hashCode()
        result = 31 * result + rightIconColor.hashCode()
        result = 31 * result + rightIconContainerColor.hashCode()
        result = 31 * result + rightIconContainerHeight.hashCode()
        result = 31 * result + rightIconContainerWidth.hashCode()
        result = 31 * result + rightIconContainerPaddingRight.hashCode()
        result = 31 * result + placeholderTypography.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + textTypography.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + textPaddingLeft.hashCode()
        result = 31 * result + rightIconContainerCornerRadius.hashCode()
        result = 31 * result + shapeBorderColor.hashCode()
        result = 31 * result + shapeBorderWidth.hashCode()

        // Includes the state function's hash so this stays consistent with the getState check in
        // equals.
        result = 31 * result + getState.hashCode()

        return result
    }

    /**
     * The state function is printed with its own toString, so this text shows which function
     * object is held, not what it returns for any state.
     */
    override fun toString(): String =
        "SearchBarStyle(" +
                "shapeHeight=$shapeHeight, " +
            "shapeColor=$shapeColor, " +
            "shapeBorderCornerRadius=$shapeBorderCornerRadius, " +

            "rightIconSize=$rightIconSize, " +
            "rightIconColor=$rightIconColor, " +
            "rightIconContainerColor=$rightIconContainerColor, " +
            "rightIconContainerHeight=$rightIconContainerHeight, " +
            "rightIconContainerWidth=$rightIconContainerWidth, " +
            "rightIconContainerPaddingRight=$rightIconContainerPaddingRight, " +
            "placeholderTypography=$placeholderTypography, " +
            "placeholderColor=$placeholderColor, " +
            "textTypography=$textTypography, " +
            "textColor=$textColor, " +
            "textPaddingLeft=$textPaddingLeft, " +
            "rightIconContainerCornerRadius=$rightIconContainerCornerRadius, " +
            "shapeBorderColor=$shapeBorderColor, " +
            "shapeBorderWidth=$shapeBorderWidth, " +

            "getState=$getState)"

    /**
     * Holds the factory for the default style and the named presets that callers pick by name.
     */
    public companion object {
        /** The "default" preset: the plain search bar of searchBarDefault. */
        @Composable
        public fun defaultStyle(): SearchBarStyle = searchBarDefault()

        /**
         * The "special" preset: the default bar whose right icon sits on the branded action surface
         * in the inverted icon colour, so it stands out from the plain bar.
         */
        @Composable
        public fun specialStyle(): SearchBarStyle {
            // Built from the default so every value except the two icon colours stays in step with
            // searchBarDefault, the state function included.
            val base = searchBarDefault()
            // The state function only overrides the border colour and width, so these two icon
            // colours survive resolve in every state.
            return SearchBarStyle(
                shapeHeight = base.shapeHeight,
                shapeColor = base.shapeColor,
                shapeBorderCornerRadius = base.shapeBorderCornerRadius,
                rightIconSize = base.rightIconSize,
                rightIconColor = LocalColorTheme.current.iconColorInverted,
                rightIconContainerColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                rightIconContainerHeight = base.rightIconContainerHeight,
                rightIconContainerWidth = base.rightIconContainerWidth,
                rightIconContainerPaddingRight = base.rightIconContainerPaddingRight,
                placeholderTypography = base.placeholderTypography,
                placeholderColor = base.placeholderColor,
                textTypography = base.textTypography,
                textColor = base.textColor,
                textPaddingLeft = base.textPaddingLeft,
                rightIconContainerCornerRadius = base.rightIconContainerCornerRadius,
                shapeBorderColor = base.shapeBorderColor,
                shapeBorderWidth = base.shapeBorderWidth,
                getState = base.getState,
            )
        }

        /**
         * The base preset. Its border colour, border width and icon container corner radius come
         * from FenixColorTheme and FenixSizingTheme directly rather than from the composition
         * locals, so they don't follow a provided theme. The first two are replaced in every state
         * by resolve. The corner radius is never overridden and stays fixed.
         */
        @Composable
        public fun searchBarDefault(): SearchBarStyle = SearchBarStyle(
            shapeHeight = LocalSizingTheme.current.size10,
            shapeColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
            shapeBorderCornerRadius = LocalSizingTheme.current.borderRadius03,

            rightIconSize = LocalSizingTheme.current.iconSizeSmall,
            rightIconColor = LocalColorTheme.current.iconColorPrimary,
            rightIconContainerColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
            rightIconContainerHeight = LocalSizingTheme.current.size08,
            rightIconContainerWidth = LocalSizingTheme.current.size08,
            rightIconContainerPaddingRight = LocalSizingTheme.current.spacing04,
            placeholderTypography = LocalTypographyTheme.current.textBaseLarge,
            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
            textTypography = LocalTypographyTheme.current.textBaseLarge,
            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
            textPaddingLeft = LocalSizingTheme.current.spacing06,
            rightIconContainerCornerRadius = FenixSizingTheme.borderRadius02,
            shapeBorderColor = FenixColorTheme.shapeColorStrokeActionHoverDefault,
            shapeBorderWidth = FenixSizingTheme.borderWidth01,
            getState = { state ->
                when (state) {
                    // Idle and hover share borderWidth01 and differ only in stroke colour. Idle
                    // uses the enabled stroke rather than the base border colour, which is the
                    // hover stroke.
                    State.idle -> SearchBarStateStyle(
                        shapeBorderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        shapeBorderWidth = LocalSizingTheme.current.borderWidth01,
                    )

                    State.hover -> SearchBarStateStyle(
                        shapeBorderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        shapeBorderWidth = LocalSizingTheme.current.borderWidth01
                    )

                    // Focus is the only state that thickens the border, to borderWidth02, as well
                    // as switching to the focused stroke colour.
                    State.focused -> SearchBarStateStyle(
                        shapeBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        shapeBorderWidth = LocalSizingTheme.current.borderWidth02
                    )
                }
            },
        )
    }
}
