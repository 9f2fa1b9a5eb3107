/*
 * Describes a snack bar's appearance: its sizes, margins, paddings, colours, border, shadow,
 * typography and show/hide transitions, plus a composable function that maps a feedback State to a
 * set of overrides. The usual order is to build a base with defaultStyle inside composition, then
 * call forState with a State. forState asks getState for that state's overrides and merges them
 * field by field onto the base. Both defaultStyle and forState are @Composable, so each reads
 * theme composition locals at the moment it is called and must run during composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTransitionTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Transition
import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Every visual value is a required constructor parameter with no default. getState is also a
 * constructor property, so it takes part in the generated equals, hashCode and copy like the other
 * fields.
 */
data class SnackBarStyle (
    val shapeBorderRadius: Dp,
    val shapeBorderColor: Color,
    val shapeBorderWidth: Dp,
    val typographyStyle: Typography,
    val iconSize: Dp,
    val closeIconSize: Dp,
    val messageMarginTop: Dp,
    val messageMarginBottom: Dp,
    val iconMarginTop: Dp,
    val iconMarginBottom: Dp,
    val iconMarginLeft: Dp,
    val iconMarginRight: Dp,
    val closeIconMarginRight: Dp,
    val closeIconMarginLeft: Dp,
    val ctaMarginRight: Dp,
    val ctaMarginLeft: Dp,
    val shadow: Shadow,
    val paddingBottom: Dp,
    val paddingLeft: Dp,
    val paddingRight: Dp,
    val desktopPaddingTop: Dp,
    val desktopPaddingRight: Dp,
    val desktopMaxWidth: Dp,
    val transitionShow: Transition,
    val transitionHide: Transition,
    val shapeSurfaceColor: Color,
    val iconColor: Color,
    val closeIconColor: Color,
    val textColor: Color,
    val getState: @Composable (state: State) -> SnackBarOverrides

) {

    // Applies the overrides for the given state; values the state leaves unset keep this style's.
    @Composable
    fun forState(state: State): SnackBarStyle {

        // Because getState is composable, the override colours come from the theme locals active
        // at this call, not from when the base style was built. For State.error with defaultStyle,
        // this returns only the surface, icon, close-icon and text colours. Every field it leaves
        // null falls back to the base below.
        val newState: SnackBarOverrides = getState(state)

        // The result is built with a full constructor call rather than copy. It passes the same
        // getState along, so it can be handed to forState again. Each non-null override replaces
        // the base value outright and is never combined with it. So
        // forState(positive).forState(error) ends with the error colours for the four fields that
        // the default overrides set.
        return SnackBarStyle(
            shapeBorderRadius = newState.shapeBorderRadius ?: this.shapeBorderRadius,
            shapeBorderColor = newState.shapeBorderColor ?: this.shapeBorderColor,
            shapeBorderWidth = newState.shapeBorderWidth ?: this.shapeBorderWidth,
            typographyStyle = newState.typographyStyle ?: this.typographyStyle,
            iconSize = newState.iconSize ?: this.iconSize,
            closeIconSize = newState.closeIconSize ?: this.closeIconSize,
            messageMarginTop = newState.messageMarginTop ?: this.messageMarginTop,
            messageMarginBottom = newState.messageMarginBottom ?: this.messageMarginBottom,
            iconMarginTop = newState.iconMarginTop ?: this.iconMarginTop,
            iconMarginBottom = newState.iconMarginBottom ?: this.iconMarginBottom,
            iconMarginLeft = newState.iconMarginLeft ?: this.iconMarginLeft,
            iconMarginRight = newState.iconMarginRight ?: this.iconMarginRight,
            closeIconMarginRight = newState.closeIconMarginRight ?: this.closeIconMarginRight,
            closeIconMarginLeft = newState.closeIconMarginLeft ?: this.closeIconMarginLeft,
            ctaMarginRight = newState.ctaMarginRight ?: this.ctaMarginRight,
            ctaMarginLeft = newState.ctaMarginLeft ?: this.ctaMarginLeft,
            shadow = newState.shadow ?: this.shadow,
            paddingBottom = newState.paddingBottom ?: this.paddingBottom,
            paddingLeft = newState.paddingLeft ?: this.paddingLeft,
            paddingRight = newState.paddingRight ?: this.paddingRight,
            desktopPaddingTop = newState.desktopPaddingTop ?: this.desktopPaddingTop,
            desktopPaddingRight = newState.desktopPaddingRight ?: this.desktopPaddingRight,
            desktopMaxWidth = newState.desktopMaxWidth ?: this.desktopMaxWidth,
            transitionShow = newState.transitionShow ?: this.transitionShow,
            transitionHide = newState.transitionHide ?: this.transitionHide,
            shapeSurfaceColor = newState.shapeSurfaceColor ?: this.shapeSurfaceColor,
            iconColor = newState.iconColor ?: this.iconColor,
            closeIconColor = newState.closeIconColor ?: this.closeIconColor,
            textColor = newState.textColor ?: this.textColor,
            getState = getState,
        )
    }

        /**
         * defaultStyle is the only builder of a base style shown here. Its getState lambda covers
         * every State constant, so forState on a default style always gets overrides for all four
         * colour fields.
         */
        companion object {

        /**
         * This reads the composition locals each time it is called. A style built under one theme
         * keeps those values and does not follow a later theme change unless it is rebuilt. The
         * shape, icon and text colours here also come from LocalColorTheme.
         */
        @Composable
        fun defaultStyle() = SnackBarStyle (
            shapeBorderRadius = LocalSizingTheme.current.borderRadius03,
            shapeBorderColor = LocalColorTheme.current.shapeColorStrokeSecondary,
            shapeBorderWidth = LocalSizingTheme.current.borderWidth0,
            typographyStyle = LocalTypographyTheme.current.textBaseLarge,
            iconSize = LocalSizingTheme.current.iconSizeMedium,
            closeIconSize = LocalSizingTheme.current.iconSizeSmall,
            messageMarginTop = LocalSizingTheme.current.spacing08,
            messageMarginBottom = LocalSizingTheme.current.spacing08,
            iconMarginTop = LocalSizingTheme.current.spacing08,
            iconMarginBottom = LocalSizingTheme.current.spacing08,
            iconMarginLeft = LocalSizingTheme.current.spacing08,
            iconMarginRight = LocalSizingTheme.current.spacing06,
            closeIconMarginRight = LocalSizingTheme.current.spacing08,
            closeIconMarginLeft = LocalSizingTheme.current.spacing06,
            ctaMarginRight = LocalSizingTheme.current.spacing08,
            ctaMarginLeft = LocalSizingTheme.current.spacing06,
            shadow = LocalShadowTheme.current.shadowMedium,
            paddingBottom = LocalSizingTheme.current.spacing08,
            paddingLeft = LocalSizingTheme.current.spacing08,
            paddingRight = LocalSizingTheme.current.spacing08,
            desktopPaddingTop = LocalSizingTheme.current.spacing40,
            desktopPaddingRight = LocalSizingTheme.current.spacing40,
            desktopMaxWidth = LocalSizingTheme.current.size80,
            transitionShow = LocalTransitionTheme.current.transitionShow,
            transitionHide = LocalTransitionTheme.current.transitionHide,
            shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
            iconColor = LocalColorTheme.current.iconColorInverted,
            closeIconColor = LocalColorTheme.current.iconColorInverted,
            textColor = LocalColorTheme.current.textColorInverted,
            getState = { state ->
                when (state) {
                    // Positive swaps the surface to the positive feedback colour and switches
                    // icon, close icon and text from the inverted to the primary colours. This
                    // flips the foreground contrast relative to the base.
                    State.positive -> SnackBarOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackPositive,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor =  LocalColorTheme.current.textColorPrimary)
                    // Warning follows the same pattern as positive: it uses the warning surface
                    // with primary, not inverted, foreground colours.
                    State.warning -> SnackBarOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackWarning,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor =  LocalColorTheme.current.textColorPrimary)
                    // Error changes only the surface colour in effect. Its icon, close-icon and
                    // text values are the same inverted colours the base already uses.
                    State.error -> SnackBarOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                        iconColor = LocalColorTheme.current.iconColorInverted,
                        closeIconColor = LocalColorTheme.current.iconColorInverted,
                        textColor =  LocalColorTheme.current.textColorInverted)
                    // The base colours and this branch both read LocalColorTheme, so informative
                    // looks the same as a style that never had forState applied.
                    State.informative ->  SnackBarOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
                        iconColor = LocalColorTheme.current.iconColorInverted,
                        closeIconColor = LocalColorTheme.current.iconColorInverted,
                        textColor =  LocalColorTheme.current.textColorInverted)
                }
            }
        )
    }

    /**
     * getState's when is used as the lambda's result value, so it must cover every constant.
     * Adding a constant here stops defaultStyle from compiling until a matching branch is added
     * there.
     */
    enum class State {
        positive,
        warning,
        error,
        /**
         * Informative is the state whose overrides match the base colours of defaultStyle.
         */
        informative,
    }
}
