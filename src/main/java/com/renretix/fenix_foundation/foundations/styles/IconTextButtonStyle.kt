/*
 * Holds the gap, icon size, typography, colors and loader size of an icon-and-text button, and
 * derives a variant of it for each State. standardStyle builds a base from theme values plus a
 * state function. interpolateToState and resolve each call that function and lay its non-null
 * values over the base, keeping the function so the result can be resolved again. Both methods
 * build the same result, so a change to one must be made in the other as well. equals, hashCode
 * and toString cover all nine constructor values.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * This class is intended **ONLY FOR INTERNAL USE**.
 */
class IconTextButtonStyle(
    val gap: Dp,
    val iconSize: Dp,
    val typographicStyle: Typography,
    val iconColor: Color,
    val textColor: Color,
    val loaderColor: Color,
    val loaderHeight: Dp,
    val loaderWidth: Dp,
    private val getState: @Composable (State) -> AnimatableObjectForIconTextButton
) {
    /**
     * The when in standardStyle returns a value, so every constant needs a branch there.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        loading,
        disabled
    }

    /**
     * This style with the values [state] sets laid over it; a value the state leaves null keeps
     * this style's own. The state function is kept, so the result can be resolved again.
     */
    @Composable
    fun interpolateToState(state: State): IconTextButtonStyle {
        // Calling getState runs composable theme reads, so this method must run in composition.
        val values = getState(state)
        // For example, interpolateToState(State.hover) on a standardStyle base takes the hover
        // icon and text colors. For any field the hover object leaves null, it keeps the base gap,
        // icon size, typography and loader values.
        return IconTextButtonStyle(
            gap = values.gap ?: gap,
            iconSize = values.iconSize ?: iconSize,
            typographicStyle = values.typographicStyle ?: typographicStyle,
            iconColor = values.iconColor ?: iconColor,
            textColor = values.textColor ?: textColor,
            loaderColor = values.loaderColor ?: loaderColor,
            loaderHeight = values.loaderHeight ?: loaderHeight,
            loaderWidth = values.loaderWidth ?: loaderWidth,
            getState = getState
        )
    }

    companion object {
        @Composable
        fun standardStyle(): IconTextButtonStyle {
            // These are read once, where standardStyle runs, and stay fixed in the returned style.
            val gap = LocalSizingTheme.current.spacing04
            val iconSize = LocalSizingTheme.current.iconSizeMedium
            val typographicStyle = LocalTypographyTheme.current.textHighlightMedium

            // The base icon and text colors are the disabled ones. A state that does not set these
            // colors leaves the disabled colors in place after resolve.
            val disabledIconColor = FenixColorTheme.iconColorActionDisabledDefault
            val disabledTextColor = FenixColorTheme.textColorActionDisabledDefault
            val customIconColor = FenixColorTheme.iconColorActionLoadingDefault
            // The base loader size reads FenixSizingTheme directly, while the loading state reads
            // size08 from LocalSizingTheme. Resolving State.loading therefore replaces these with
            // the composition's values.
            val customLoaderHeight = FenixSizingTheme.size08
            val customLoaderWidth = FenixSizingTheme.size08
            // Theme reads inside this lambda run on each getState call, in the composition where
            // resolve or interpolateToState runs.
            val stateStyle: @Composable (State) -> AnimatableObjectForIconTextButton = { state ->
                when (state) {
                    State.enabled -> AnimatableObjectForIconTextButton(
                        iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud
                    )

                    State.hover -> AnimatableObjectForIconTextButton(
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                        textColor = LocalColorTheme.current.textColorActionHoverLoud
                    )

                    State.pressed -> AnimatableObjectForIconTextButton(
                        iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                        textColor = LocalColorTheme.current.textColorActionPressedDefault
                    )

                    // Loading names only the loader values, so its icon and text colors are the
                    // constructor's defaults. If those defaults are null, the resolved style keeps
                    // the base disabled colors.
                    State.loading -> AnimatableObjectForIconTextButton(
                        loaderColor = LocalColorTheme.current.iconColorActionLoadingDefault,
                        loaderHeight = LocalSizingTheme.current.size08,
                        loaderWidth = LocalSizingTheme.current.size08,
                    )

                    State.disabled -> AnimatableObjectForIconTextButton(
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault
                    )
                }
            }

            return IconTextButtonStyle(
                gap = gap,
                iconSize = iconSize,
                typographicStyle = typographicStyle,
                iconColor = disabledIconColor,
                textColor = disabledTextColor,
                loaderColor = customIconColor,
                loaderHeight = customLoaderHeight,
                loaderWidth = customLoaderWidth,
                getState = stateStyle
            )
        }
    }

    /**
     * The state function is part of equality. Equal values held with different function instances
     * compare unequal unless the function's own equals says otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconTextButtonStyle) return false

        if (gap != other.gap) return false
        if (iconSize != other.iconSize) return false
        if (typographicStyle != other.typographicStyle) return false
        if (iconColor != other.iconColor) return false
        if (textColor != other.textColor) return false
        if (loaderColor != other.loaderColor) return false
        if (loaderHeight != other.loaderHeight) return false
        if (loaderWidth != other.loaderWidth) return false
        return getState == other.getState
    }

    /**
     * Uses the same nine values, in the same order, as equals, so equal styles hash alike; keep
     * the two in step.
     */
    override fun hashCode(): Int {
        var result = gap.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + typographicStyle.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + loaderColor.hashCode()
        result = 31 * result + loaderHeight.hashCode()
        result = 31 * result + loaderWidth.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    // Values set by the state style replace this style's values; unset ones are kept.
    @Composable
    fun resolve(state: State): IconTextButtonStyle {
        // This is the same overlay as interpolateToState: a non-null state value wins, and a null
        // one keeps this style's value. Resolving an already resolved style overlays the earlier
        // state's values, not the base.
        val intermediate = getState(state)
        return IconTextButtonStyle(
            gap = intermediate.gap ?: gap,
            iconSize = intermediate.iconSize ?: iconSize,
            typographicStyle = intermediate.typographicStyle ?: typographicStyle,
            iconColor = intermediate.iconColor ?: iconColor,
            textColor = intermediate.textColor ?: textColor,
            loaderColor = intermediate.loaderColor ?: loaderColor,
            loaderHeight = intermediate.loaderHeight ?: loaderHeight,
            loaderWidth = intermediate.loaderWidth ?: loaderWidth,
            getState = getState
        )
    }

    /**
     * getState appears through its own toString, not through the values it returns.
     */
    override fun toString(): String {
        return "IconTextButtonStyle(" +
            "gap=$gap, " +
            "iconSize=$iconSize, " +
            "typographicStyle=$typographicStyle, " +
            "iconColor=$iconColor, " +
            "textColor=$textColor, " +
            "loaderColor=$loaderColor, " +
            "loaderHeight=$loaderHeight, " +
            "loaderWidth=$loaderWidth, " +
            "getState=$getState" +
            ")"
    }
}
