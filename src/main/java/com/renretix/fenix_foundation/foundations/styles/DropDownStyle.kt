/*
 * Describes how a dropdown field looks and works out that look for each interaction state. A
 * DropDownStyle holds base sizes, typography and colors, which default to the static
 * FenixSizingTheme, FenixTypographyTheme and FenixColorTheme objects. It also holds a composable
 * getState function that maps a State to a DropDownStateStyle of overrides. A caller first picks a
 * variant from the companion (default, disabled or error), which reads the composition's
 * LocalColorTheme and LocalSizingTheme. It then calls forState with the current State to get one
 * flat style in which the state's non-null values replace the base ones. Both steps are
 * composable, so both must run inside composition.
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
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Every constructor call must give helpTextColor, rightIconColor and getState, since they have no
 * defaults; the companion factories take the two colors from LocalColorTheme. The private fields
 * are read only inside this class, by forState. As data class properties they still count in
 * equals, copy and the component functions. getState is carried unchanged into each style that
 * forState builds.
 */
data class DropDownStyle(
    val helpTextColor: Color,
    val rightIconColor: Color,
    val shapeHeight: Dp = FenixSizingTheme.shapeSizeAction12,
    val borderRadius: Dp = FenixSizingTheme.borderRadius03,
    val rightIconSize: Dp = FenixSizingTheme.iconSizeMedium,
    val rightIconRightMargin: Dp = FenixSizingTheme.spacing08,
    private val placeholderTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val textTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val textSidesMargin: Dp = FenixSizingTheme.spacing08,
    val largeLabelTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val smallLabelTypography: Typography = FenixTypographyTheme.textBaseMedium,
    val labelLeftMargin: Dp = FenixSizingTheme.spacing04,
    val labelRightMargin: Dp = FenixSizingTheme.spacing04,
    val helpTextTopMargin: Dp = FenixSizingTheme.spacing04,
    val helpTextTypography: Typography = FenixTypographyTheme.textBaseMedium,
    val helpTextIconSize: Dp = FenixSizingTheme.iconSizeSmall,
    val helpTextIconRightMargin: Dp = FenixSizingTheme.spacing02,
    private val menuOptionsBorderWidth: Dp = FenixSizingTheme.borderWidth01,
    private val menuOptionsBorderColor: Color = FenixColorTheme.shapeColorStrokeActionEnabledDefault,
    private val menuOptionsBorderRadius: Dp = FenixSizingTheme.borderRadius03,
    private val menuOptionsTopMargin: Dp = FenixSizingTheme.spacing08,
    private val menuOptionsBottomMargin: Dp = FenixSizingTheme.spacing08,
    private val menuOptionsSurfaceColor: Color = FenixColorTheme.shapeColorSurfacePrimary,
    private val menuOptionsMaxHeight: Dp = FenixSizingTheme.size60,
    val helpTextIconColor: Color = FenixColorTheme.iconColorActionDisabledDefault,
    val borderWidth: Dp = FenixSizingTheme.borderWidth01,
    val borderColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val smallLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val largeLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val textColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    private val placeholderColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    private val getState: @Composable (State) -> DropDownStateStyle
) {
    // Values given by the state's style replace this style's; the rest are kept.
    @Composable
    fun forState(state: State): DropDownStyle {
        // getState is a composable function type, which is why forState must itself be
        // @Composable. In the companion factories the lambda reads LocalColorTheme.current and
        // LocalSizingTheme.current at this call, so the resolved colors follow the theme of the
        // calling composition.
        var overrides = getState(state)
        // Arguments are positional and must stay in the constructor's parameter order. Many
        // neighbours share a type (Dp, Color, Typography), so a swapped or newly inserted
        // parameter would still compile and quietly put a value in the wrong field. Each field
        // takes the override when it is non-null and this style's value otherwise. Example:
        // default().forState(State.active) gets borderWidth02 and
        // shapeColorStrokeActionActivatedDefault from the active branch in place of the base
        // borderWidth01 and disabled stroke color. Because getState is passed on, calling forState
        // again on the result with another state replaces the six fields every factory branch
        // sets.
        return DropDownStyle(overrides.helpTextColor ?: helpTextColor,
            overrides.rightIconColor ?: rightIconColor,
            overrides.shapeHeight ?: shapeHeight,
            overrides.borderRadius ?: borderRadius,
            overrides.rightIconSize ?: rightIconSize,
            overrides.rightIconRightMargin ?: rightIconRightMargin,
            overrides.placeholderTypography ?: placeholderTypography,
            overrides.textTypography ?: textTypography,
            overrides.textSidesMargin ?: textSidesMargin,
            overrides.largeLabelTypography ?: largeLabelTypography,
            overrides.smallLabelTypography ?: smallLabelTypography,
            overrides.labelLeftMargin ?: labelLeftMargin,
            overrides.labelRightMargin ?: labelRightMargin,
            overrides.helpTextTopMargin ?: helpTextTopMargin,
            overrides.helpTextTypography ?: helpTextTypography,
            overrides.helpTextIconSize ?: helpTextIconSize,
            overrides.helpTextIconRightMargin ?: helpTextIconRightMargin,
            overrides.menuOptionsBorderWidth ?: menuOptionsBorderWidth,
            overrides.menuOptionsBorderColor ?: menuOptionsBorderColor,
            overrides.menuOptionsBorderRadius ?: menuOptionsBorderRadius,
            overrides.menuOptionsTopMargin ?: menuOptionsTopMargin,
            overrides.menuOptionsBottomMargin ?: menuOptionsBottomMargin,
            overrides.menuOptionsSurfaceColor ?: menuOptionsSurfaceColor,
            overrides.menuOptionsMaxHeight ?: menuOptionsMaxHeight,
            overrides.helpTextIconColor ?: helpTextIconColor,
            overrides.borderWidth ?: borderWidth,
            overrides.borderColor ?: borderColor,
            overrides.smallLabelColor ?: smallLabelColor,
            overrides.largeLabelColor ?: largeLabelColor,
            overrides.textColor ?: textColor,
            overrides.placeholderColor ?: placeholderColor,
            getState)
    }

    // States that the getState lambda is asked about. Each factory's when over this enum is the
    // lambda's result, so the when must be exhaustive: adding a value stops compiling until all
    // three factories handle it.
    enum class State { enabled, hover, active }

    // Factories for the three variants. Each sets helpTextColor and rightIconColor, and in every
    // state sets the same six fields: borderWidth, borderColor, both label colors, textColor and
    // placeholderColor. Fields not set here start from the constructor defaults.
    companion object {
        /**
         * Normal interactive variant; colors come from the composition's LocalColorTheme and sizes
         * from LocalSizingTheme, so it must be called inside composition.
         */
        @Composable
        fun default(): DropDownStyle {
            // helpTextIconColor is not passed here, so it keeps the constructor default
            // FenixColorTheme.iconColorActionDisabledDefault, taken from the static object rather
            // than from LocalColorTheme.
            return DropDownStyle(
                helpTextColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                rightIconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                getState = { state ->
                    when (state) {
                        // Resting state: thin border, quiet labels and placeholder, loud entered
                        // text.
                        State.enabled -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet
                        )
                        // Hover keeps the thin border but switches the stroke, label, text and
                        // placeholder colors to hover tokens.
                        State.hover -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet
                        )
                        // Active is the only default branch that widens the border, to
                        // borderWidth02, and it uses the activated tokens throughout.
                        State.active -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet
                        )
                    }
                }
            )
        }

        /**
         * Non-interactive variant: help text, its icon and the right icon all take disabled
         * tokens.
         */
        @Composable
        fun disabled(): DropDownStyle {
            return DropDownStyle(
                helpTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                helpTextIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                rightIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                getState = { state ->
                    when (state) {
                        // The three branches below give identical values, so a disabled dropdown
                        // looks the same whatever State forState receives.
                        State.enabled -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault
                        )
                        // Same values as enabled, so hovering brings no visible change.
                        State.hover -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault
                        )
                        // Same again; unlike default and error, active does not widen the border
                        // here.
                        State.active -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault
                        )
                    }
                }
            )
        }

        /**
         * Error variant: help text and its icon take error tokens, while the right icon keeps the
         * enabled icon color.
         */
        @Composable
        fun error(): DropDownStyle {
            return DropDownStyle(
                helpTextColor = LocalColorTheme.current.textColorActionErrorDefault,
                helpTextIconColor = LocalColorTheme.current.iconColorActionErrorDefault,
                rightIconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                getState = { state ->
                    when (state) {
                        // In every state the border uses shapeColorSurfaceFeedbackError and both
                        // labels stay error-colored. Entered text and placeholder follow the same
                        // enabled, hover and activated tokens as default, so typed content reads
                        // normally.
                        State.enabled -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet
                        )
                        // Hover changes only the text and placeholder to hover tokens; border and
                        // labels stay at the error colors.
                        State.hover -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet
                        )
                        // As in default, active widens the border to borderWidth02 while keeping
                        // the error stroke color.
                        State.active -> DropDownStateStyle(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet
                        )
                    }
                }
            )
        }
    }

}
