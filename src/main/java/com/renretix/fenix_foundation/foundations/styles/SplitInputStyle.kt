/*
 * Builds the visual style of a split input: a data class of colors, sizes and typography plus a
 * composable getState function that, for each interaction State, returns a SplitInputStateStyle of
 * overrides. Callers usually get a base style from the companion factories default, disabled or
 * error, which go through the secondary constructor to fill spacing, typography and error values
 * from the Fenix theme objects. During composition, resolveForState lays the overrides for the
 * current State over those base values, so a component asks for the style of its state instead of
 * branching on it. The factories and getState read composition locals, so both must run inside
 * composition.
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
 * Public fields are read by callers after resolution. The private ones (shape height, dropdown
 * spacing and image size, separator margins and width, side paddings, title gaps, label margins
 * and dropdown typography) can only be read inside this class. resolveForState still carries each
 * of them across, so a state style can override them.
 */
public data class SplitInputStyle(
    public val dropdownTextColor: Color,
    public val dropdownButtonIconColor: Color,
    public val placeholderTextColor: Color,
    public val textColor: Color,
    private val shapeHeight: Dp,
    private val dropdownSpacings: Dp,
    private val dropdownTypographyStyle: Typography,
    private val dropdownImageHeight: Dp,
    private val dropdownImageWidth: Dp,
    private val separatorRightMargin: Dp,
    private val separatorLeftMargin: Dp,
    private val separatorWidth: Dp,
    public val borderRadius: Dp,
    private val sidePaddings: Dp,
    public val titleTypographyStyle: Typography,
    private val titleSideGaps: Dp,
    public val placeholderTypographyStyle: Typography,
    public val textTypographyStyle: Typography,
    public val errorTextTopMargin: Dp,
    public val errorTextTypography: Typography,
    public val errorTextColor: Color,
    public val errorTextIconSize: Dp,
    public val errorTextIconColor: Color,
    public val errorTextIconRightMargin: Dp,
    private val labelLeftMargin: Dp,
    private val labelRightMargin: Dp,
    public val separatorColor: Color,
    public val borderColor: Color,
    public val borderWidth: Dp,
    public val titleTextColor: Color,
    public val getState: @Composable (
        state: State,
    ) -> SplitInputStateStyle,
) {

    public constructor(
        dropdownTextColor: Color,
        dropdownButtonIconColor: Color,
        placeholderTextColor: Color,
        textColor: Color,
        getState: @Composable (state: State) -> SplitInputStateStyle,
    ) : this(
        dropdownTextColor = dropdownTextColor,
        dropdownButtonIconColor = dropdownButtonIconColor,
        placeholderTextColor = placeholderTextColor,
        textColor = textColor,
        shapeHeight = FenixSizingTheme.shapeSizeAction12,
        dropdownSpacings = FenixSizingTheme.spacingComponentMedium,
        dropdownTypographyStyle = FenixTypographyTheme.textBaseLarge,
        dropdownImageHeight = FenixSizingTheme.shapeSizeAction05,
        dropdownImageWidth = FenixSizingTheme.shapeSizeAction05,
        separatorRightMargin = FenixSizingTheme.spacingComponentXlarge,
        separatorLeftMargin = FenixSizingTheme.spacingComponentXlarge,
        separatorWidth = FenixSizingTheme.borderWidthThin,
        borderRadius = FenixSizingTheme.borderRadiusDefault,
        sidePaddings = FenixSizingTheme.spacing08,
        titleTypographyStyle = FenixTypographyTheme.textBaseMedium,
        titleSideGaps = FenixSizingTheme.spacing04,
        placeholderTypographyStyle = FenixTypographyTheme.textBaseLarge,
        textTypographyStyle = FenixTypographyTheme.textBaseLarge,
        errorTextTopMargin = FenixSizingTheme.spacing04,
        errorTextTypography = FenixTypographyTheme.textBaseMedium,
        errorTextColor = FenixColorTheme.textColorActionErrorDefault,
        errorTextIconSize = FenixSizingTheme.iconSizeSmall,
        errorTextIconColor = FenixColorTheme.iconColorActionErrorDefault,
        errorTextIconRightMargin = FenixSizingTheme.spacing02,
        labelLeftMargin = FenixSizingTheme.spacing04,
        labelRightMargin = FenixSizingTheme.spacing04,
        separatorColor = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
        borderColor = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
        borderWidth = FenixSizingTheme.borderWidthThin,
        titleTextColor = FenixColorTheme.textColorActionDisabledDefault,
        getState = getState,
    )

    /**
     * Each factory answers getState with a when over these values that must be exhaustive, because
     * its result is the lambda's return value. Adding a value therefore stops every factory from
     * compiling until it gains a branch.
     */
    public enum class State {
        enabled,
        hover,
        active,
    }

    /**
     * Returns a style in which every value that [getState] sets for [state]
     * replaces this style's own value.
     */
    @Composable
    public fun resolveForState(state: State): SplitInputStyle {
        // getState is @Composable, so resolving must happen in composition; the state style may
        // read LocalColorTheme and LocalSizingTheme, and a theme change recomposes and
        // re-resolves.
        val stateStyle = getState(state)
        // Each field takes the state style's value unless that value is null, and otherwise keeps
        // this style's value. For example, default().resolveForState(State.active) gets
        // borderWidth = borderWidthThick from the state style, while shapeHeight stays
        // FenixSizingTheme.shapeSizeAction12 if the state style leaves it null. getState is passed
        // on unchanged, so the result can be resolved again.
        return SplitInputStyle(
            dropdownTextColor = stateStyle.dropdownTextColor ?: dropdownTextColor,
            dropdownButtonIconColor = stateStyle.dropdownButtonIconColor ?: dropdownButtonIconColor,
            placeholderTextColor = stateStyle.placeholderTextColor ?: placeholderTextColor,
            textColor = stateStyle.textColor ?: textColor,
            shapeHeight = stateStyle.shapeHeight ?: shapeHeight,
            dropdownSpacings = stateStyle.dropdownSpacings ?: dropdownSpacings,
            dropdownTypographyStyle = stateStyle.dropdownTypographyStyle ?: dropdownTypographyStyle,
            dropdownImageHeight = stateStyle.dropdownImageHeight ?: dropdownImageHeight,
            dropdownImageWidth = stateStyle.dropdownImageWidth ?: dropdownImageWidth,
            separatorRightMargin = stateStyle.separatorRightMargin ?: separatorRightMargin,
            separatorLeftMargin = stateStyle.separatorLeftMargin ?: separatorLeftMargin,
            separatorWidth = stateStyle.separatorWidth ?: separatorWidth,
            borderRadius = stateStyle.borderRadius ?: borderRadius,
            sidePaddings = stateStyle.sidePaddings ?: sidePaddings,
            titleTypographyStyle = stateStyle.titleTypographyStyle ?: titleTypographyStyle,
            titleSideGaps = stateStyle.titleSideGaps ?: titleSideGaps,
            placeholderTypographyStyle = stateStyle.placeholderTypographyStyle ?: placeholderTypographyStyle,
            textTypographyStyle = stateStyle.textTypographyStyle ?: textTypographyStyle,
            errorTextTopMargin = stateStyle.errorTextTopMargin ?: errorTextTopMargin,
            errorTextTypography = stateStyle.errorTextTypography ?: errorTextTypography,
            errorTextColor = stateStyle.errorTextColor ?: errorTextColor,
            errorTextIconSize = stateStyle.errorTextIconSize ?: errorTextIconSize,
            errorTextIconColor = stateStyle.errorTextIconColor ?: errorTextIconColor,
            errorTextIconRightMargin = stateStyle.errorTextIconRightMargin ?: errorTextIconRightMargin,
            labelLeftMargin = stateStyle.labelLeftMargin ?: labelLeftMargin,
            labelRightMargin = stateStyle.labelRightMargin ?: labelRightMargin,
            separatorColor = stateStyle.separatorColor ?: separatorColor,
            borderColor = stateStyle.borderColor ?: borderColor,
            borderWidth = stateStyle.borderWidth ?: borderWidth,
            titleTextColor = stateStyle.titleTextColor ?: titleTextColor,
            getState = getState,
        )
    }

    // Each factory reads LocalColorTheme and LocalSizingTheme through .current, so it must be
    // called from a composable and follows the theme provided at that call site.
    public companion object {

        /**
         * The base colors use enabled tokens for dropdown text, dropdown icon and placeholder, and
         * the activated loud token for entered text. Per state, only the border color, separator
         * color, border width and title color change.
         */
        @Composable
        public fun default(): SplitInputStyle {
            // Goes through the secondary constructor, so sizes, typography and error colors come
            // from the Fenix theme objects, while these four colors follow the LocalColorTheme
            // provided where default() is called.
            return SplitInputStyle(
                dropdownTextColor = LocalColorTheme.current.textColorActionEnabledLoud,
                dropdownButtonIconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                placeholderTextColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                getState = { state ->
                    when (state) {
                        // In every branch of every factory, the border and separator take the same
                        // stroke token, so the separator always matches the border color.
                        State.enabled -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // Hover differs from enabled only in its stroke and title tokens; the
                        // width stays borderWidthThin.
                        State.hover -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorActionHoverLoud,
                        )
                        // Active is the only state in default that uses borderWidthThick. Its
                        // title uses the same activated loud token as the base textColor.
                        State.active -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThick,
                            titleTextColor = LocalColorTheme.current.textColorActionActivatedLoud,
                        )
                    }
                },
            )
        }

        /**
         * All three states return the same overrides, so a disabled input looks the same whether
         * the caller passes enabled, hover or active. Every text and icon color here uses a
         * disabled token.
         */
        @Composable
        public fun disabled(): SplitInputStyle {
            // Placeholder and entered text share textColorActionDisabledDefault, so in this style
            // they cannot be told apart by color.
            return SplitInputStyle(
                dropdownTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                dropdownButtonIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                placeholderTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                getState = { state ->
                    when (state) {
                        State.enabled -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                        // Identical to the enabled branch. It exists as a separate branch because
                        // the when must cover every State.
                        State.hover -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                        State.active -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                    }
                },
            )
        }

        /**
         * The base colors match default, so entered text, placeholder and dropdown read as in a
         * normal input. The error shows through the border, separator and title, which use error
         * tokens in every state. The errorText fields are not set here and keep the constructor's
         * FenixColorTheme tokens.
         */
        @Composable
        public fun error(): SplitInputStyle {
            return SplitInputStyle(
                dropdownTextColor = LocalColorTheme.current.textColorActionEnabledLoud,
                dropdownButtonIconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                placeholderTextColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                textColor = LocalColorTheme.current.textColorActionActivatedLoud,
                getState = { state ->
                    when (state) {
                        State.enabled -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorFeedbackError,
                        )
                        // Hover repeats the enabled overrides exactly, so pointer hover adds no
                        // visible change to an input in error.
                        State.hover -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            titleTextColor = LocalColorTheme.current.textColorFeedbackError,
                        )
                        // Same tokens as enabled and hover except borderWidthThick, so in this
                        // style active differs from the other error states only in border width.
                        State.active -> SplitInputStateStyle(
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                            separatorColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                            borderWidth = LocalSizingTheme.current.borderWidthThick,
                            titleTextColor = LocalColorTheme.current.textColorFeedbackError,
                        )
                    }
                },
            )
        }
    }
}
