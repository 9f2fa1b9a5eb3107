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
 * The component's style definitions.
 * @property helpTextColor The help text color when there are no states available.
 * @property shapeHeight The input shape height.
 * @property borderRadius The input shape corners radius.
 * @property rightIconRightMargin The right icon right margin.
 * @property placeholderTypography The placeholder text typography.
 * @property textTypography The text typography when there is an inputted value.
 * @property textSidesMargin The input text sides margin. The padding on the start side and the end side.
 * @property largeLabelTypography The large label typography.
 * @property smallLabelTypography The small label typography.
 * @property labelLeftMargin The large-small label left margin.
 * @property labelRightMargin The large-small label right margin.
 * @property helpTextTopMargin The help text top margin.
 * @property helpTextTypography The help text typography.
 * @property helpTextIconSize The help text icon size.
 * @property helpTextIconRightMargin The help text icon right margin.
 * @property prefixLabelTypography The prefix label typography.
 * @property prefixLabelLeftMargin The prefix label left margin.
 * @property prefixLabelRightMargin The prefix label right margin.
 * @property suffixLabelTypography The suffix label typography.
 * @property suffixLabelLeftMargin The suffix label left margin.
 * @property suffixLabelRightMargin The suffix label right margin.
 * @property helpTextIconColor The help text icon color when there are no states available.
 * @property borderWidth The border width when there are no states available.
 * @property borderColor The border color when there are no states available.
 * @property smallLabelColor The small label color when there are no states available.
 * @property largeLabelColor The large label color when there are no states available.
 * @property textColor The text color when there are no states available.
 * @property placeholderColor The placeholder text color when there are no states available.
 * @property prefixLabelColor The prefix label color when there are no states available.
 * @property suffixLabelColor The suffix label color when there are no states available.
 * @property getState Function that returns, depending on the state, the values that override the current style definitions.
 */
data class InputStyle(
    val helpTextColor: Color,
    val shapeHeight: Dp = FenixSizingTheme.shapeSizeAction12,
    val borderRadius: Dp = FenixSizingTheme.borderRadius03,
    val rightIconRightMargin: Dp = FenixSizingTheme.spacing02,
    val placeholderTypography: Typography = FenixTypographyTheme.textBaseLarge,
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
    val prefixLabelTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val prefixLabelLeftMargin: Dp = FenixSizingTheme.spacing08,
    val prefixLabelRightMargin: Dp = FenixSizingTheme.spacing04,
    val suffixLabelTypography: Typography = FenixTypographyTheme.textBaseLarge,
    val suffixLabelLeftMargin: Dp = FenixSizingTheme.spacing04,
    val suffixLabelRightMargin: Dp = FenixSizingTheme.spacing08,
    val helpTextIconColor: Color = FenixColorTheme.iconColorActionDisabledDefault,
    val borderWidth: Dp = FenixSizingTheme.borderWidth01,
    val borderColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val smallLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val largeLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val textColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val placeholderColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val prefixLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val suffixLabelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    private val getState: @Composable (InputStyle.State) -> StateStyleValues,
) {
    /**
     * Enum with all possible input state values
     */
    enum class State { enabled, hover, active }

    /**
     * Resolves any style that depends on the current state to update the base style definitions.
     */
    @Composable
    internal fun resolveForState(state: State): InputStyle {
        // getState is a composable lambda, so this must run in composition; the factories below
        // read LocalColorTheme and LocalSizingTheme inside it, so the result follows whichever
        // theme is provided where the input is drawn, not where the style was built.
        val stateStyleValues = getState(state)
        // Each override wins only when non-null; a null field in StateStyleValues keeps the base
        // value from this instance. For example, the enabled branch of default() sets no
        // shapeHeight, so the resolved style keeps shapeSizeAction12. A field cannot be reset to a
        // value through an override by passing null.
        return this.copy(
            helpTextColor = stateStyleValues.helpTextColor ?: helpTextColor,
            shapeHeight = stateStyleValues.shapeHeight ?: shapeHeight,
            borderRadius = stateStyleValues.borderRadius ?: borderRadius,
            rightIconRightMargin = stateStyleValues.rightIconRightMargin ?: rightIconRightMargin,
            placeholderTypography = stateStyleValues.placeholderTypography ?: placeholderTypography,
            textTypography = stateStyleValues.textTypography ?: textTypography,
            textSidesMargin = stateStyleValues.textSidesMargin ?: textSidesMargin,
            largeLabelTypography = stateStyleValues.largeLabelTypography ?: largeLabelTypography,
            smallLabelTypography = stateStyleValues.smallLabelTypography ?: smallLabelTypography,
            labelLeftMargin = stateStyleValues.labelLeftMargin ?: labelLeftMargin,
            labelRightMargin = stateStyleValues.labelRightMargin ?: labelRightMargin,
            helpTextTopMargin = stateStyleValues.helpTextTopMargin ?: helpTextTopMargin,
            helpTextTypography = stateStyleValues.helpTextTypography ?: helpTextTypography,
            helpTextIconSize = stateStyleValues.helpTextIconSize ?: helpTextIconSize,
            helpTextIconRightMargin = stateStyleValues.helpTextIconRightMargin ?: helpTextIconRightMargin,
            prefixLabelTypography = stateStyleValues.prefixLabelTypography ?: prefixLabelTypography,
            prefixLabelLeftMargin = stateStyleValues.prefixLabelLeftMargin ?: prefixLabelLeftMargin,
            prefixLabelRightMargin = stateStyleValues.prefixLabelRightMargin ?: prefixLabelRightMargin,
            suffixLabelTypography = stateStyleValues.suffixLabelTypography ?: suffixLabelTypography,
            suffixLabelLeftMargin = stateStyleValues.suffixLabelLeftMargin ?: suffixLabelLeftMargin,
            suffixLabelRightMargin = stateStyleValues.suffixLabelRightMargin ?: suffixLabelRightMargin,
            helpTextIconColor = stateStyleValues.helpTextIconColor ?: helpTextIconColor,
            borderWidth = stateStyleValues.borderWidth ?: borderWidth,
            borderColor = stateStyleValues.borderColor ?: borderColor,
            smallLabelColor = stateStyleValues.smallLabelColor ?: smallLabelColor,
            largeLabelColor = stateStyleValues.largeLabelColor ?: largeLabelColor,
            textColor = stateStyleValues.textColor ?: textColor,
            placeholderColor = stateStyleValues.placeholderColor ?: placeholderColor,
            prefixLabelColor = stateStyleValues.prefixLabelColor ?: prefixLabelColor,
            suffixLabelColor = stateStyleValues.suffixLabelColor ?: suffixLabelColor,
        )
    }

    // The base constructor defaults use the fixed FenixColorTheme and FenixSizingTheme, and its
    // color defaults are all the disabled variants. Each factory below overrides every color it
    // cares about through getState, so those disabled defaults only show for a field that a state
    // leaves null.
    companion object {
        /**
         * The component's default style.
         * Define all properties with their default values and their correspondent new values for every input state when it needs to change.
         */
        @Composable
        fun default() =
            InputStyle(
                helpTextColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                getState = { state ->
                    when (state) {
                        // The enabled, active and hover branches set the same eight fields:
                        // borderWidth, borderColor and the six label and text colors. Layout,
                        // typography and help text values are never state dependent here, so they
                        // always come from the constructor. A new state-dependent field needs a
                        // value in every branch, or it silently falls back to its base value.
                        State.enabled -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // The active state is the only one that uses borderWidth02 in this style.
                        // A thicker border changes the outline size, so the border layout has to
                        // allow for both widths.
                        State.active -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                        )
                        // Hover matches enabled in border width and differs only in colors, so
                        // moving between them changes no sizes.
                        State.hover -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionHoverQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionHoverQuiet,
                        )
                    }
                },
            )

        /**
         * The component's disabled style.
         * Define all properties with their default values and their correspondent new values for every input state when it needs to change.
         */
        @Composable
        fun disabled() =
            InputStyle(
                helpTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                helpTextIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                getState = {
                    StateStyleValues(
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        smallLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        largeLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        prefixLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        suffixLabelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                    )
                },
            )

        /**
         * The component's readonly style.
         * Define all properties with their default values and their correspondent new values for every input state when it needs to change.
         */
        @Composable
        fun readonly() =
            InputStyle(
                helpTextColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                getState = { state ->
                    when (state) {
                        // Readonly uses borderWidth0 in every state, so no border is drawn even
                        // though borderColor is still set. All three branches are identical, and
                        // the input looks the same whatever state it reports. The placeholder
                        // takes the disabled text color while the other labels keep the enabled
                        // colors.
                        State.enabled -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            prefixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // This branch matches enabled field for field. Changing one readonly
                        // branch without the others makes readonly react to focus.
                        State.active -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            prefixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // This branch also matches enabled. The when block is exhaustive over
                        // State, so adding a state fails to compile until every factory gives it a
                        // branch.
                        State.hover -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            prefixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                    }
                },
            )

        /**
         * The component's error style.
         * Define all properties with their default values and their correspondent new values for every input state when it needs to change.
         */
        @Composable
        fun error() =
            InputStyle(
                helpTextColor = LocalColorTheme.current.textColorActionErrorDefault,
                helpTextIconColor = LocalColorTheme.current.iconColorActionErrorDefault,
                getState = { state ->
                    when (state) {
                        // Every error state uses shapeColorSurfaceFeedbackError for the border and
                        // the error text color for both labels, so the error marking stays visible
                        // in all states. Only the typed text, placeholder, prefix and suffix
                        // colors follow the state.
                        State.enabled -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // Like default(), the active error state uses borderWidth02, while enabled
                        // and hover use borderWidth01.
                        State.active -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                        )
                        // Hover keeps the error border and label colors and only switches the
                        // remaining text colors to the hover variants.
                        State.hover -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                            smallLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            largeLabelColor = LocalColorTheme.current.textColorActionErrorDefault,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionHoverQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionHoverQuiet,
                        )
                    }
                },
            )

        /**
         * The component's validated style.
         * Define all properties with their default values and their correspondent new values for every input state when it needs to change.
         */
        @Composable
        fun validated() =
            InputStyle(
                helpTextColor = LocalColorTheme.current.textColorActionValidatedDefault,
                helpTextIconColor = LocalColorTheme.current.iconColorActionValidatedDefault,
                getState = { state ->
                    when (state) {
                        // The validated state entries are the same as default() for every state.
                        // Only helpTextColor and helpTextIconColor, set on the base style, mark
                        // the input as validated.
                        State.enabled -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            largeLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // This matches the active branch of default(), including borderWidth02.
                        State.active -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionActivatedQuiet,
                        )
                        // This matches the hover branch of default().
                        State.hover -> StateStyleValues(
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            smallLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            largeLabelColor = LocalColorTheme.current.textColorActionHoverLoud,
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            placeholderColor = LocalColorTheme.current.textColorActionHoverQuiet,
                            prefixLabelColor = LocalColorTheme.current.textColorActionHoverQuiet,
                            suffixLabelColor = LocalColorTheme.current.textColorActionHoverQuiet,
                        )
                    }
                },
            )
    }
}
