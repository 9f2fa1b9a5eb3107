/*
 * Describes the look of a text area as a set of base values plus a function that returns overrides
 * for each interaction state, and merges the two on demand inside a composition. Each of the three
 * companion factories reads the current color and sizing themes from composition locals through
 * the Composer it is given. It fixes a few base values and stores a lambda that builds
 * TextAreaStateValues for enabled, hover or active. resolve takes a State, runs that lambda and
 * returns a flat TextAreaStyle whose fields can be read directly. Every method opens and closes
 * replaceable groups on the Composer it receives, so each must run during composition and leave
 * the group stack balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composer

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme


import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Fields that are not passed fall back to values from the static FenixSizingTheme, FenixColorTheme
 * and FenixTypographyTheme objects, not from the composition locals. Only helpTextColor and
 * getState have no default and must always be supplied. getState is private, so the state
 * overrides are reachable only through resolve. As a primary constructor property it also takes
 * part in the generated equals, hashCode and copy.
 */
data class TextAreaStyle(
    val helpTextColor: Color,
    val shapeMinHeight: Dp = FenixSizingTheme.shapeSizeAction18,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfacePrimary,
    val borderRadius: Dp = FenixSizingTheme.borderRadius03,
    val helpTextIconSize: Dp = FenixSizingTheme.iconSizeSmall,
    val helpTextIconRightMargin: Dp = FenixSizingTheme.spacing02,
    val helpTextTypography: Typography = FenixTypographyTheme.textBaseMedium,
    val helpTextTopMargin: Dp = FenixSizingTheme.spacing04,
    val placeholderTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val largeLabelTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val smallLabelTypography: Typography = FenixTypographyTheme.textBaseMedium,
    val counterTextTypography: Typography = FenixTypographyTheme.textBaseMedium,
    val counterTextTopMargin: Dp = FenixSizingTheme.spacing04,
    val counterNormalTextColor: Color = FenixColorTheme.textColorTertiary,
    val counterWarningTextColor: Color = FenixColorTheme.textColorFeedbackWarning,
    val counterDisabledTextColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val textSidesMargin: Dp = FenixSizingTheme.spacing08,
    val textTopMargin: Dp = FenixSizingTheme.spacing08,
    val textBottomMargin: Dp = FenixSizingTheme.spacing08,
    val textTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val labelLeftMargin: Dp = FenixSizingTheme.spacing04,
    val labelRightMargin: Dp = FenixSizingTheme.spacing04,
    val helpTextIconColor: Color = FenixColorTheme.iconColorActionDisabledDefault,
    val borderWidth: Dp = FenixSizingTheme.borderWidth02,
    val borderColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val smallLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val largeLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val placeholderColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val textColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    private val getState: (State, Composer, Int) -> TextAreaStateValues,
) {
    // The interaction states that getState tells apart. Each factory's lambda uses a when
    // expression with one branch per constant, so adding a constant stops those expressions
    // compiling until every factory gains a matching branch.
    enum class State {
        enabled, hover, active
    }

    // Returns a copy where every value provided for the given state replaces the base one.
    fun resolve(state: State, composer: Composer, changed: Int): TextAreaStyle {
        // Each startReplaceableGroup call in this file is matched by an endReplaceableGroup call
        // before the function returns. Keep them paired, including on any new early return.
        composer.startReplaceableGroup(1518882654)
        // Only the bits selected by 0x0E are forwarded: changed = 0x1F reaches the lambda as 0x0E,
        // and changed = 0x01 reaches it as 0. The call runs inside the group opened just above, so
        // any groups the lambda opens nest within it.
        val values = getState(state, composer, (changed and 0x0E))
        // Builds a fresh style field by field with the elvis operator: a non-null override wins
        // and null keeps this instance's value. For example, a createError style resolved with
        // State.enabled replaces its base borderColor with shapeColorSurfaceFeedbackError and its
        // borderWidth with borderWidth01. getState is carried over unchanged, so the result can be
        // resolved again and will apply the overrides on top of the already merged values.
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
        // Matches the startReplaceableGroup call at the top of resolve.
        composer.endReplaceableGroup()
        // The function has this single exit after the group is closed, so the composer's group
        // stack is balanced whenever resolve returns normally.
        return inputStyle
    }
    // Factories for the three variants. Each takes the calling composition's Composer because it
    // reads themes with consume and opens groups on it.
    companion object {

        /**
         * Only helpTextColor is read from LocalColorTheme here. Every other base field keeps its
         * constructor default, which comes from the static theme objects rather than the
         * composition local.
         */
        fun createDefault(composer: Composer): TextAreaStyle {
            composer.startReplaceableGroup(1197835781)
            // The lambda reads LocalColorTheme and LocalSizingTheme through its own composer
            // parameter, which shadows the factory's and is supplied by resolve. Its theme values
            // therefore come from the composition position where resolve runs, not from where
            // createDefault ran.
            val inputStyle = TextAreaStyle(
                helpTextColor = composer.consume(LocalColorTheme).textColorTertiary,
                getState = { state, composer, _ ->
                    composer.startReplaceableGroup(-799361056)
                    val values = when (state) {
                        State.enabled -> {
                            // Every state branch has its own startReplaceableGroup and
                            // endReplaceableGroup pair, so each branch is balanced on its own.
                            composer.startReplaceableGroup(-2115840444)
                            // Across the three branches, borderWidth is borderWidth01 for enabled
                            // and hover and borderWidth02 for active. The colors switch between
                            // the Enabled, Hover and Activated families of the color theme.
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                                borderColor = composer.consume(LocalColorTheme).shapeColorStrokeActionEnabledDefault,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionEnabledQuiet,
                                labelColor = composer.consume(LocalColorTheme).textColorActionEnabledQuiet,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionEnabledQuiet,
                                textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                            )
                            // Closes this branch's group before the value leaves the block, so
                            // only the outer group opened in the lambda remains open afterwards.
                            composer.endReplaceableGroup()
                            stateValues
                        }
                        // Hover uses the Loud variant for help text and label, where enabled uses
                        // Quiet, while the placeholder stays Quiet.
                        State.hover -> {
                            // Each branch opens a group with its own key, so a change of state
                            // swaps one group for another instead of reusing the previous branch's
                            // slots.
                            composer.startReplaceableGroup(-2115839379)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                                borderColor = composer.consume(LocalColorTheme).shapeColorStrokeActionHoverDefault,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                                labelColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionHoverQuiet,
                                textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                        // Active is the only state here that uses borderWidth02, and it takes its
                        // border color from the Activated stroke token.
                        State.active -> {
                            composer.startReplaceableGroup(-2115838325)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth02,
                                borderColor = composer.consume(LocalColorTheme).shapeColorStrokeActionActivatedDefault,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionActivatedLoud,
                                labelColor = composer.consume(LocalColorTheme).textColorActionActivatedLoud,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionActivatedQuiet,
                                textColor = composer.consume(LocalColorTheme).textColorActionActivatedLoud,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                    }
                    composer.endReplaceableGroup()
                    values
                },
            )
            // The lambda is only stored here, not run, so none of its consume calls or groups
            // happen inside this factory's group.
            composer.endReplaceableGroup()
            return inputStyle
        }

        /**
         * Builds the variant for a field in error. The base helpTextColor and helpTextIconColor
         * both come from the error family, and every state repeats textColorActionErrorDefault for
         * help text and label, so those two stay the error color regardless of state.
         */
        fun createError(composer: Composer): TextAreaStyle {
            composer.startReplaceableGroup(-1647365997)
            // Unlike createDefault, this sets helpTextIconColor on the base. createDefault leaves
            // it at the constructor default.
            val inputStyle = TextAreaStyle(
                helpTextColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                helpTextIconColor = composer.consume(LocalColorTheme).iconColorActionErrorDefault,
                getState = { state, composer, _ ->
                    composer.startReplaceableGroup(-1027242002)
                    val values = when (state) {
                        // Border color is shapeColorSurfaceFeedbackError in all three states. Only
                        // the width (01, 01, 02) and the placeholder and text colors change with
                        // state, following the same Enabled, Hover and Activated families as
                        // createDefault.
                        State.enabled -> {
                            composer.startReplaceableGroup(-458391587)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                                borderColor = composer.consume(LocalColorTheme).shapeColorSurfaceFeedbackError,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                                labelColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionEnabledQuiet,
                                textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                        // Hover keeps the error border and label colors and takes only its
                        // placeholder and text colors from the Hover family.
                        State.hover -> {
                            composer.startReplaceableGroup(-458390528)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                                borderColor = composer.consume(LocalColorTheme).shapeColorSurfaceFeedbackError,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                                labelColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionHoverQuiet,
                                textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                        // Resolving createError with State.active therefore yields borderWidth02
                        // from the sizing theme and textColorActionActivatedLoud for text, while
                        // borderColor matches the other two states.
                        State.active -> {
                            composer.startReplaceableGroup(-458389472)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth02,
                                borderColor = composer.consume(LocalColorTheme).shapeColorSurfaceFeedbackError,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                                labelColor = composer.consume(LocalColorTheme).textColorActionErrorDefault,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionActivatedQuiet,
                                textColor = composer.consume(LocalColorTheme).textColorActionActivatedLoud,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                    }
                    composer.endReplaceableGroup()
                    values
                },
            )
            composer.endReplaceableGroup()
            return inputStyle
        }

        /**
         * Builds the variant for a field that can't be used. Every color in every state is a
         * Disabled token, so hover returns the same values as enabled, and active differs only by
         * using borderWidth02.
         */
        fun createDisabled(composer: Composer): TextAreaStyle {
            composer.startReplaceableGroup(-803193017)
            val inputStyle = TextAreaStyle(
                helpTextColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                helpTextIconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                getState = { state, composer, changed ->
                    composer.startReplaceableGroup(-258972062)
                    val values = when (state) {
                        // The states are still told apart even though the colors don't change, so
                        // an active disabled field gets the thicker border, as in the other
                        // variants.
                        State.enabled -> {
                            composer.startReplaceableGroup(1057390880)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                                borderColor = composer.consume(LocalColorTheme).shapeColorStrokeActionDisabledDefault,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                labelColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                        // Identical to the enabled branch in every argument. It keeps its own
                        // group key, so the group structure still follows the state.
                        State.hover -> {
                            composer.startReplaceableGroup(1057391959)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                                borderColor = composer.consume(LocalColorTheme).shapeColorStrokeActionDisabledDefault,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                labelColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                        // The only branch here that changes the resolved result relative to
                        // enabled, through borderWidth02.
                        State.active -> {
                            composer.startReplaceableGroup(1057393039)
                            val stateValues = TextAreaStateValues(
                                borderWidth = composer.consume(LocalSizingTheme).borderWidth02,
                                borderColor = composer.consume(LocalColorTheme).shapeColorStrokeActionDisabledDefault,
                                helpTextColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                labelColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                placeholderColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                                textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                            )
                            composer.endReplaceableGroup()
                            stateValues
                        }
                    }
                    composer.endReplaceableGroup()
                    values
                },
            )
            // Closes the factory's outer group once the style, including its stored lambda, is
            // built. The lambda's own groups open later, each time resolve invokes it.
            composer.endReplaceableGroup()
            return inputStyle
        }
    }
}
