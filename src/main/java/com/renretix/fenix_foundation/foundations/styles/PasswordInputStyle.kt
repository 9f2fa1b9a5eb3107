/*
 * Describes how a password input looks: a full set of base colors, sizes and typographies, plus a
 * composable lambda that maps an interaction State to a PasswordInputStyleValues of optional
 * overrides. resolveForState runs that lambda and merges its non-null entries onto the base
 * values, returning a new style that still carries the same lambda. The companion's four factories
 * read the composition-local color theme, so they and resolveForState can only be called from a
 * composable. Each factory sets the help-text colors and a lambda that picks the border width,
 * border color and the label, text and placeholder colors per state; every other field comes from
 * the secondary constructor's theme-object defaults.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Because getState is a primary-constructor property of a data class, it takes part in the
 * generated equals, hashCode and copy, so two styles with equal visual fields but different
 * lambdas compare unequal. It is private, so other code reaches the per-state overrides only
 * through resolveForState.
 */
data class PasswordInputStyle(
    val helpTextColor: Color,
    val shapeHeight: Dp,
    val borderRadius: Dp,
    val rightIconRightMargin: Dp,
    val placeholderTypography: Typography,
    val textTypography: Typography,
    val textSidesMargin: Dp,
    val largeLabelTypography: Typography,
    val smallLabelTypography: Typography,
    val labelLeftMargin: Dp,
    val labelRightMargin: Dp,
    val helpTextTopMargin: Dp,
    val helpTextTypography: Typography,
    val helpTextIconSize: Dp,
    val helpTextIconRightMargin: Dp,
    val helpTextIconColor: Color,
    val borderWidth: Dp,
    val borderColor: Color,
    val smallLabelColor: Color,
    val largeLabelColor: Color,
    val textColor: Color,
    val placeholderColor: Color,
    private val getState: @Composable (State) -> PasswordInputStyleValues,
) {
    /**
     * Fills the fourteen layout and typography fields, and also the six state-dependent colors and
     * widths, from the FenixSizingTheme, FenixTypographyTheme and FenixColorTheme objects rather
     * than from composition locals. The six state-dependent values start as disabled-palette
     * colors and borderWidth01, and every factory lambda below replaces all six in each state. For
     * example, a default() style's borderColor is shapeColorStrokeActionDisabledDefault until
     * resolveForState(State.enabled) swaps in shapeColorStrokeActionEnabledDefault.
     * helpTextIconColor falls back to the disabled icon color when a caller omits it.
     */
    constructor(
        helpTextColor: Color,
        helpTextIconColor: Color = FenixColorTheme.iconColorActionDisabledDefault,
        getState: @Composable (State) -> PasswordInputStyleValues
    ) : this(
        helpTextColor = helpTextColor,
        shapeHeight = FenixSizingTheme.shapeSizeAction12,
        borderRadius = FenixSizingTheme.borderRadius03,
        rightIconRightMargin = FenixSizingTheme.spacing02,
        placeholderTypography = FenixTypographyTheme.textBaseLarge,
        textTypography = FenixTypographyTheme.textBaseLarge,
        textSidesMargin = FenixSizingTheme.spacing08,
        largeLabelTypography = FenixTypographyTheme.textBaseLarge,
        smallLabelTypography = FenixTypographyTheme.textBaseMedium,
        labelLeftMargin = FenixSizingTheme.spacing04,
        labelRightMargin = FenixSizingTheme.spacing04,
        helpTextTopMargin = FenixSizingTheme.spacing04,
        helpTextTypography = FenixTypographyTheme.textBaseMedium,
        helpTextIconSize = FenixSizingTheme.iconSizeSmall,
        helpTextIconRightMargin = FenixSizingTheme.spacing02,
        helpTextIconColor = helpTextIconColor,
        borderWidth = FenixSizingTheme.borderWidth01,
        borderColor = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
        smallLabelColor = FenixColorTheme.textColorActionDisabledDefault,
        largeLabelColor = FenixColorTheme.textColorActionDisabledDefault,
        textColor = FenixColorTheme.textColorActionDisabledDefault,
        placeholderColor = FenixColorTheme.textColorActionDisabledDefault,
        getState = getState
    )

    // Values supplied for the given state replace this style's own; the rest are kept.
    @Composable
    fun resolveForState(state: State): PasswordInputStyle {
        // getState is composable, which is why this method must be @Composable too; the factory
        // lambdas read LocalColorTheme and LocalSizingTheme during this call, so the overrides
        // follow the theme in effect where resolveForState is called.
        val styleValues = getState(state)
        // Each field falls back independently: a null in PasswordInputStyleValues keeps this style's value and
        // a non-null one replaces it. getState is passed through unchanged, so a resolved style
        // can be resolved again for another state from the same lambda. Because the fallbacks are
        // this style's fields and not the secondary constructor's defaults, resolving an already
        // resolved style keeps whatever the earlier state set for any field the new state leaves
        // null.
        return PasswordInputStyle(
            helpTextColor = styleValues.helpTextColor ?: helpTextColor,
            shapeHeight = styleValues.shapeHeight ?: shapeHeight,
            borderRadius = styleValues.borderRadius ?: borderRadius,
            rightIconRightMargin = styleValues.rightIconRightMargin ?: rightIconRightMargin,
            placeholderTypography = styleValues.placeholderTypography ?: placeholderTypography,
            textTypography = styleValues.textTypography ?: textTypography,
            textSidesMargin = styleValues.textSidesMargin ?: textSidesMargin,
            largeLabelTypography = styleValues.largeLabelTypography ?: largeLabelTypography,
            smallLabelTypography = styleValues.smallLabelTypography ?: smallLabelTypography,
            labelLeftMargin = styleValues.labelLeftMargin ?: labelLeftMargin,
            labelRightMargin = styleValues.labelRightMargin ?: labelRightMargin,
            helpTextTopMargin = styleValues.helpTextTopMargin ?: helpTextTopMargin,
            helpTextTypography = styleValues.helpTextTypography ?: helpTextTypography,
            helpTextIconSize = styleValues.helpTextIconSize ?: helpTextIconSize,
            helpTextIconRightMargin = styleValues.helpTextIconRightMargin ?: helpTextIconRightMargin,
            helpTextIconColor = styleValues.helpTextIconColor ?: helpTextIconColor,
            borderWidth = styleValues.borderWidth ?: borderWidth,
            borderColor = styleValues.borderColor ?: borderColor,
            smallLabelColor = styleValues.smallLabelColor ?: smallLabelColor,
            largeLabelColor = styleValues.largeLabelColor ?: largeLabelColor,
            textColor = styleValues.textColor ?: textColor,
            placeholderColor = styleValues.placeholderColor ?: placeholderColor,
            getState = getState
        )
    }

    /**
     * The three states select which PasswordInputStyleValues a factory's lambda returns. Every when block in
     * the companion covers all three, so adding a value here breaks compilation of each factory
     * until it handles the new state.
     */
    enum class State{
        /**
         * The constants are lowercase and nested inside PasswordInputStyle, so outside code names
         * them as PasswordInputStyle.State.hover and so on.
         */
        enabled, hover, active
    }

    /**
     * The four factories build styles the same way and differ only in the colors and border widths
     * they pick; none of them sets a layout or typography field, so those stay identical across
     * all four.
     */
    companion object {
        /**
         * Plain look: help text uses textColorActionEnabledQuiet, and the state lambda moves
         * through the enabled, hover and activated palettes.
         */
        @Composable
        fun default(): PasswordInputStyle {
            // Read once when default() runs, so helpTextColor is fixed at that moment, whereas the
            // lambda below reads LocalColorTheme.current again each time resolveForState invokes
            // it.
            val neutralColors = LocalColorTheme.current
            // No helpTextIconColor is passed, so default() is the one factory whose help-text icon
            // keeps the secondary constructor's FenixColorTheme.iconColorActionDisabledDefault
            // instead of a LocalColorTheme value.
            return PasswordInputStyle(
                helpTextColor = neutralColors.textColorActionEnabledQuiet,
                getState = { state ->
                    when (state) {
                        // Labels and placeholder share the Quiet enabled color, while typed text
                        // uses the Loud one, so entered text differs in color from the labels and
                        // placeholder before any interaction.
                        State.enabled -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // Hover moves both labels to the Loud hover color, matching the text,
                        // while the placeholder stays on the Quiet hover variant.
                        State.hover -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet,
                        )
                        // Active is the only state in this factory that switches to borderWidth02;
                        // all its colors come from the Activated palette.
                        State.active -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                        )
                    }
                }
            )
        }

        /**
         * Disabled look: help text and its icon use the disabled text and icon colors read from
         * LocalColorTheme.
         */
        @Composable
        fun disabled(): PasswordInputStyle {
            val neutralColors = LocalColorTheme.current
            return PasswordInputStyle(
                helpTextColor = neutralColors.textColorActionDisabledDefault,
                helpTextIconColor = neutralColors.iconColorActionDisabledDefault,
                getState = { state ->
                    when (state) {
                        // The hover and active branches repeat these six values exactly, including
                        // borderWidth01 for active, so a disabled input looks the same in every
                        // state; changing the disabled look means editing all three branches
                        // alike.
                        State.enabled -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                        State.hover -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                        State.active -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                    }
                }
            )
        }

        /**
         * Error look: help text and its icon take the error colors, and the border keeps
         * shapeColorSurfaceFeedbackError in all three states, so only its width changes, from
         * borderWidth01 to borderWidth02 when active.
         */
        @Composable
        fun error(): PasswordInputStyle {
            val neutralColors = LocalColorTheme.current
            return PasswordInputStyle(
                helpTextColor = neutralColors.textColorActionErrorDefault,
                helpTextIconColor = neutralColors.iconColorActionErrorDefault,
                getState = { state ->
                    when (state) {
                        // Labels stay on the error text color in every state, while text and
                        // placeholder use the same enabled, hover and activated colors as
                        // default(), so the typed value is colored as in a normal input.
                        State.enabled -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        State.hover -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet,
                        )
                        // This branch alone uses borderWidth02, giving the error style the same
                        // width change on activation as default().
                        State.active -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                        )
                    }
                }
            )
        }

        /**
         * Validated look: help text and its icon take the validated colors read from
         * LocalColorTheme.
         */
        @Composable
        fun validated(): PasswordInputStyle {
            val neutralColors = LocalColorTheme.current
            return PasswordInputStyle(
                helpTextColor = neutralColors.textColorActionValidatedDefault,
                helpTextIconColor = neutralColors.iconColorActionValidatedDefault,
                getState = { state ->
                    when (state) {
                        // Each branch of this lambda gives the same six values as the matching
                        // branch of default(), so a validated input differs from a default one
                        // only in its help-text and help-text-icon colors. Because the values are
                        // written out separately, a change to default()'s per-state values is not
                        // picked up here.
                        State.enabled -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        State.hover -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet,
                        )
                        // As in default(), active is the only state here that switches to
                        // borderWidth02 and to the Activated palette.
                        State.active -> PasswordInputStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                        )
                    }
                }
            )
        }

    }
}
