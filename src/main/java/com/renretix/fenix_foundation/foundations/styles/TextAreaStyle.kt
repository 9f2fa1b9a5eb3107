package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.getLocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.getLocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme

import textarea.TextAreaStateValues

import typography.TypographyToken

/**
 * Style for a text area. Only helpTextColor and getState must be given; every other field falls
 * back to a Fenix theme token, read when the instance is built. State-specific values come later,
 * from getState through resolve.
 */
data class TextAreaStyle(
    val helpTextColor: ColorTheme.TextColor,
    val shapeMinHeight: SizingTheme.ShapeSize = getFenixSizingTheme().shapeSizeAction18,
    val surfaceColor: ColorTheme.ShapeColor = getFenixColorTheme().shapeColorSurfacePrimary,
    val borderRadius: SizingTheme.BorderRadiusSize = getFenixSizingTheme().borderRadius03,
    val helpTextIconSize: SizingTheme.IconSize = getFenixSizingTheme().iconSizeSmall,
    val helpTextIconRightMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing02,
    val helpTextTypography: TypographyToken = getFenixTypographyTheme().textBaseMedium,
    val helpTextTopMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing04,
    val placeholderTypography: TypographyToken = getFenixTypographyTheme().textBaseLarge,
    val largeLabelTypography: TypographyToken = getFenixTypographyTheme().textBaseLarge,
    val smallLabelTypography: TypographyToken = getFenixTypographyTheme().textBaseMedium,
    val counterTextTypography: TypographyToken = getFenixTypographyTheme().textBaseMedium,
    val counterTextTopMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing04,
    val counterNormalTextColor: ColorTheme.TextColor = getFenixColorTheme().textColorTertiary,
    val counterWarningTextColor: ColorTheme.TextColor = getFenixColorTheme().textColorFeedbackWarning,
    val counterDisabledTextColor: ColorTheme.TextColor = getFenixColorTheme().textColorActionDisabledDefault,
    val textSidesMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing08,
    val textTopMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing08,
    val textBottomMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing08,
    val textTypography: TypographyToken = getFenixTypographyTheme().textBaseLarge,
    val labelLeftMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing04,
    val labelRightMargin: SizingTheme.SpacingSize = getFenixSizingTheme().spacing04,
    val helpTextIconColor: ColorTheme.IconColor = getFenixColorTheme().iconColorActionDisabledDefault,
    val borderWidth: SizingTheme.BorderWidthSize = getFenixSizingTheme().borderWidth02,
    val borderColor: ColorTheme.ShapeColor = getFenixColorTheme().shapeColorStrokeActionDisabledDefault,
    val smallLabelColor: ColorTheme.TextColor = getFenixColorTheme().textColorActionDisabledDefault,
    val largeLabelColor: ColorTheme.TextColor = getFenixColorTheme().textColorActionDisabledDefault,
    val placeholderColor: ColorTheme.TextColor = getFenixColorTheme().textColorActionDisabledDefault,
    val textColor: ColorTheme.TextColor = getFenixColorTheme().textColorActionDisabledDefault,
    private val getState: (State, Composer, Int) -> TextAreaStateValues,
) {
    // The three interaction states passed to getState. Each factory below handles every one of
    // them in an exhaustive when, so adding a constant means adding a branch to all three lambdas.
    enum class State {
        enabled, hover, active
    }

    // Returns a copy where every value provided for the given state replaces the base one.
    fun resolve(state: State, composer: Composer, changed: Int): TextAreaStyle {
        // Each w call in this file is matched by a J call before the function returns. Keep them
        // paired, including on any new early return.
        composer.w(1518882654)
        // Only bits 1 to 3 of changed are passed on. For example, changed = 0x1F gives 0x0E and
        // changed = 0x31 gives 0x00. The lambdas below ignore this argument.
        val values = getState(state, composer, (changed and 0x0E))
        // A field is replaced only when the state value is non-null. A null in TextAreaStateValues
        // keeps the base field, so a state only has to list what it changes. getState is passed
        // through unchanged, so the result can be resolved again.
        val inputStyle = TextAreaStyle(
            helpTextColor = values.helpTextColor ?: helpTextColor,
            shapeMinHeight = values.shapeMinHeight ?: shapeMinHeight,
            surfaceColor = values.surfaceColor ?: surfaceColor,
            borderRadius = values.borderRadius ?: borderRadius,
            helpTextIconSize = values.helpTextIconSize ?: helpTextIconSize,
            helpTextIconRightMargin = values.helpTextIconRightMargin ?: helpTextIconRightMargin,
            helpTextTypography = values.helpTextTypography ?: helpTextTypography,
            helpTextTopMargin = values.helpTextTopMargin ?: helpTextTopMargin,
            placeholderTypography = values.placeholderTypography ?: placeholderTypography,
            largeLabelTypography = values.largeLabelTypography ?: largeLabelTypography,
            smallLabelTypography = values.smallLabelTypography ?: smallLabelTypography,
            counterTextTypography = values.counterTextTypography ?: counterTextTypography,
            counterTextTopMargin = values.counterTextTopMargin ?: counterTextTopMargin,
            counterNormalTextColor = values.counterNormalTextColor ?: counterNormalTextColor,
            counterWarningTextColor = values.counterWarningTextColor ?: counterWarningTextColor,
            counterDisabledTextColor = values.counterDisabledTextColor ?: counterDisabledTextColor,
            textSidesMargin = values.textSidesMargin ?: textSidesMargin,
            textTopMargin = values.textTopMargin ?: textTopMargin,
            textBottomMargin = values.textBottomMargin ?: textBottomMargin,
            textTypography = values.textTypography ?: textTypography,
            labelLeftMargin = values.labelLeftMargin ?: labelLeftMargin,
            labelRightMargin = values.labelRightMargin ?: labelRightMargin,
            helpTextIconColor = values.helpTextIconColor ?: helpTextIconColor,
            borderWidth = values.borderWidth ?: borderWidth,
            borderColor = values.borderColor ?: borderColor,
            smallLabelColor = values.smallLabelColor ?: smallLabelColor,
            largeLabelColor = values.largeLabelColor ?: largeLabelColor,
            placeholderColor = values.placeholderColor ?: placeholderColor,
            textColor = values.textColor ?: textColor,
            getState = getState,
        )
        // Matches the w call at the top of resolve.
        composer.J()
        return inputStyle
    }
    companion object {

        /**
         * Base style for the normal text area. The help text is tertiary, taken from the local
         * color theme rather than the Fenix default. Per-state values change border width and
         * color and the text colors.
         */
        fun createDefault(composer: Composer): TextAreaStyle {
            composer.w(1197835781)
            val inputStyle = TextAreaStyle(
                helpTextColor = composer.E(getLocalColorTheme()).textColorTertiary,
                getState = { state, composer, _ ->
                    composer.w(-799361056)
                    val values = when (state) {
                        // Enabled has a thin border (borderWidth01) with quiet help, label and
                        // placeholder colors, and loud text.
                        State.enabled -> {
                            // Every state branch has its own w and J pair, so each branch is
                            // balanced on its own.
                            composer.w(-2115840444)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth01,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorStrokeActionEnabledDefault,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionEnabledQuiet,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionEnabledQuiet,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionEnabledQuiet,
                                textColor = composer.E(getLocalColorTheme()).textColorActionEnabledLoud,
                            )
                            composer.J()
                            v0
                        }
                        // Hover keeps the thin border. Help, label and text turn loud, while the
                        // placeholder stays quiet.
                        State.hover -> {
                            composer.w(-2115839379)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth01,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorStrokeActionHoverDefault,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionHoverLoud,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionHoverLoud,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionHoverQuiet,
                                textColor = composer.E(getLocalColorTheme()).textColorActionHoverLoud,
                            )
                            composer.J()
                            v0
                        }
                        // Active is the only state with the thicker border (borderWidth02). This
                        // holds in all three factories.
                        State.active -> {
                            composer.w(-2115838325)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth02,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorStrokeActionActivatedDefault,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionActivatedLoud,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionActivatedLoud,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionActivatedQuiet,
                                textColor = composer.E(getLocalColorTheme()).textColorActionActivatedLoud,
                            )
                            composer.J()
                            v0
                        }
                    }
                    composer.J()
                    values
                },
            )
            composer.J()
            return inputStyle
        }

        /**
         * Error style. Help text and its icon use error colors for every state. The border color
         * is the same feedback-error surface color in all states, so only the width and the text
         * colors vary.
         */
        fun createError(composer: Composer): TextAreaStyle {
            composer.w(-1647365997)
            val inputStyle = TextAreaStyle(
                helpTextColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                helpTextIconColor = composer.E(getLocalColorTheme()).iconColorActionErrorDefault,
                getState = { state, composer, _ ->
                    composer.w(-1027242002)
                    val values = when (state) {
                        // The label keeps the error color in every state. Placeholder and text
                        // follow the regular enabled, hover and activated tokens.
                        State.enabled -> {
                            composer.w(-458391587)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth01,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorSurfaceFeedbackError,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionEnabledQuiet,
                                textColor = composer.E(getLocalColorTheme()).textColorActionEnabledLoud,
                            )
                            composer.J()
                            v0
                        }
                        // Matches enabled except that placeholder and text use hover tokens.
                        State.hover -> {
                            composer.w(-458390528)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth01,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorSurfaceFeedbackError,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionHoverQuiet,
                                textColor = composer.E(getLocalColorTheme()).textColorActionHoverLoud,
                            )
                            composer.J()
                            v0
                        }
                        // The border grows to borderWidth02, as in the other factories. The color
                        // stays the error one.
                        State.active -> {
                            composer.w(-458389472)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth02,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorSurfaceFeedbackError,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionErrorDefault,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionActivatedQuiet,
                                textColor = composer.E(getLocalColorTheme()).textColorActionActivatedLoud,
                            )
                            composer.J()
                            v0
                        }
                    }
                    composer.J()
                    values
                },
            )
            composer.J()
            return inputStyle
        }

        /**
         * Disabled style. All three states return the same disabled colors, so the only visible
         * state change is the thicker border when active.
         */
        fun createDisabled(composer: Composer): TextAreaStyle {
            composer.w(-803193017)
            val inputStyle = TextAreaStyle(
                helpTextColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                helpTextIconColor = composer.E(getLocalColorTheme()).iconColorActionDisabledDefault,
                getState = { state, composer, changed ->
                    composer.w(-258972062)
                    val values = when (state) {
                        // Each branch sets every color to the disabled token, so hover and active
                        // cannot bring back an interactive look.
                        State.enabled -> {
                            composer.w(1057390880)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth01,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorStrokeActionDisabledDefault,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                textColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                            )
                            composer.J()
                            v0
                        }
                        State.hover -> {
                            composer.w(1057391959)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth01,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorStrokeActionDisabledDefault,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                textColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                            )
                            composer.J()
                            v0
                        }
                        // Only this branch differs from the others, using borderWidth02 instead of
                        // borderWidth01.
                        State.active -> {
                            composer.w(1057393039)
                            val v0 = TextAreaStateValues(
                                borderWidth = composer.E(getLocalSizingTheme()).borderWidth02,
                                borderColor = composer.E(getLocalColorTheme()).shapeColorStrokeActionDisabledDefault,
                                helpTextColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                labelColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                placeholderColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                                textColor = composer.E(getLocalColorTheme()).textColorActionDisabledDefault,
                            )
                            composer.J()
                            v0
                        }
                    }
                    composer.J()
                    values
                },
            )
            composer.J()
            return inputStyle
        }
    }
}
