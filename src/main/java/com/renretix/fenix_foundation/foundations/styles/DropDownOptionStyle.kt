/*
 * Holds the height, typography, margins and colors of one drop-down option, and derives a variant
 * of it for each State. defaultStyle builds a base from the current sizing and typography themes
 * plus a state function. resolve calls that function for a State and lays its non-null values over
 * the base. It passes the same function on, so the result can be resolved again. equals, hashCode
 * and toString cover all seven constructor values, the state function included.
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
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * This class is intended **ONLY FOR INTERNAL USE**.
 */
class DropDownOptionStyle(
    val shapeHeight: Dp,
    val textTypography: Typography,
    val textLeftMargin: Dp,
    val textRightMargin: Dp,
    val textColor: Color,
    val surfaceColor: Color,
    private val getState: @Composable (State) -> AnimatableObjectsForDropdownOption,
) {
    /**
     * These are the keys passed to getState. The when in defaultStyle is used as a value, so it
     * must name every constant; adding a constant fails to compile until a branch is added there.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        selected,
    }

    companion object {
        @Composable
        fun defaultStyle(): DropDownOptionStyle {
            // These theme reads run once, in the composition that calls defaultStyle, and stay
            // fixed in the returned style.
            val shapeSizeAction12 = LocalSizingTheme.current.shapeSizeAction12

            val textBaseLarge = LocalTypographyTheme.current.textBaseLarge
            val spacing08left = LocalSizingTheme.current.spacing08
            val spacing08right = LocalSizingTheme.current.spacing08

            // The LocalColorTheme reads inside this lambda run each time resolve calls it. The
            // colors therefore follow the theme of the composition where resolve runs, not the one
            // where the style was built.
            val stateStyle: (@Composable (State) -> AnimatableObjectsForDropdownOption) = { state ->
                when (state) {
                    // The arguments are positional, so their order must match the constructor's
                    // parameter order.
                    State.enabled -> AnimatableObjectsForDropdownOption(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        LocalColorTheme.current.textColorActionEnabledQuiet,
                    )

                    State.hover -> AnimatableObjectsForDropdownOption(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        LocalColorTheme.current.textColorActionHoverLoud,
                    )

                    State.selected -> AnimatableObjectsForDropdownOption(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        LocalColorTheme.current.textColorActionSelectedDefault,
                    )

                    State.pressed -> AnimatableObjectsForDropdownOption(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        LocalColorTheme.current.textColorActionPressedDefault,
                    )
                }
            }

            // The base colors come from FenixColorTheme directly rather than from a composition
            // local. resolve replaces them with any value the state sets.
            return DropDownOptionStyle(
                shapeHeight = shapeSizeAction12,
                textTypography = textBaseLarge,
                textLeftMargin = spacing08left,
                textRightMargin = spacing08right,
                textColor = FenixColorTheme.textColorActionSelectedDefault,
                surfaceColor = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
                getState = stateStyle,
            )
        }
    }

    /**
     * Equality includes the state function. Styles with equal values but different function
     * instances match only if the function's own equals says so.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropDownOptionStyle) return false

        if (shapeHeight != other.shapeHeight) return false
        if (textTypography != other.textTypography) return false
        if (textLeftMargin != other.textLeftMargin) return false
        if (textRightMargin != other.textRightMargin) return false
        if (textColor != other.textColor) return false
        if (surfaceColor != other.surfaceColor) return false
        if (getState != other.getState) return false

        return true
    }

    // Values set by the state style replace this style's values; unset ones are kept.
    @Composable
    fun resolve(state: State): DropDownOptionStyle {
        // Calling getState runs composable theme reads, which is why resolve must itself be
        // @Composable.
        val intermediate = getState(state)
        // For example, a state value with a text color and a null anchorShapeSize gives that text
        // color and this style's shapeHeight. Because getState is passed along, the result can be
        // resolved again. In that case a field the second state leaves null keeps the first
        // state's value, not the base one.
        return DropDownOptionStyle(
            shapeHeight = intermediate.anchorShapeSize ?: shapeHeight,
            textTypography = intermediate.textTypography ?: textTypography,
            textLeftMargin = intermediate.horizontalContentLeftPadding ?: textLeftMargin,
            textRightMargin = intermediate.horizontalContentRightPadding ?: textRightMargin,
            textColor = intermediate.textColor ?: textColor,
            surfaceColor = intermediate.shapeColorSurface ?: surfaceColor,
            getState = getState,
        )
    }

    /**
     * Hashes the same seven values, in the same order, that equals compares. A field added to one
     * must be added to the other, so that equal styles still hash alike.
     */
    override fun hashCode(): Int {
        var result = shapeHeight.hashCode()
        result = 31 * result + textTypography.hashCode()
        result = 31 * result + textLeftMargin.hashCode()
        result = 31 * result + textRightMargin.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * getState appears through its own toString, not through the values it returns.
     */
    override fun toString(): String {
        return "DropDownOptionStyle(shapeHeight=$shapeHeight, textTypography=$textTypography, " +
            "textLeftMargin=$textLeftMargin, textRightMargin=$textRightMargin, textColor=$textColor, " +
            "surfaceColor=$surfaceColor, getState=$getState)"
    }
}
