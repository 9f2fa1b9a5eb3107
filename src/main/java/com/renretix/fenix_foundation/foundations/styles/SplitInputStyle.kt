package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.IconColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.ShapeColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.TextColor
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderRadiusSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderWidthSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.IconSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.ShapeSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.SpacingSize
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.TypographyStyle
import statestyles.StateStyle

/**
 * Private fields are still read by resolveForState, where a state style may replace them. They are
 * not exposed, so callers only see the resolved public values.
 */
public data class SplitInputStyle(
    public val dropdownTextColor: TextColor,
    public val dropdownButtonIconColor: IconColor,
    public val placeholderTextColor: TextColor,
    public val textColor: TextColor,
    private val shapeHeight: ShapeSize,
    private val dropdownSpacings: SpacingSize,
    private val dropdownTypographyStyle: TypographyStyle,
    private val dropdownImageHeight: ShapeSize,
    private val dropdownImageWidth: ShapeSize,
    private val separatorRightMargin: SpacingSize,
    private val separatorLeftMargin: SpacingSize,
    private val separatorWidth: BorderWidthSize,
    public val borderRadius: BorderRadiusSize,
    private val sidePaddings: SpacingSize,
    public val titleTypographyStyle: TypographyStyle,
    private val titleSideGaps: SpacingSize,
    public val placeholderTypographyStyle: TypographyStyle,
    public val textTypographyStyle: TypographyStyle,
    public val errorTextTopMargin: SpacingSize,
    public val errorTextTypography: TypographyStyle,
    public val errorTextColor: TextColor,
    public val errorTextIconSize: IconSize,
    public val errorTextIconColor: IconColor,
    public val errorTextIconRightMargin: SpacingSize,
    private val labelLeftMargin: SpacingSize,
    private val labelRightMargin: SpacingSize,
    public val separatorColor: ShapeColor,
    public val borderColor: ShapeColor,
    public val borderWidth: BorderWidthSize,
    public val titleTextColor: TextColor,
    public val getState: @Composable (
        state: State,
    ) -> StateStyle,
) {

    // The short constructor fills every layout, typography and border value from the fenix themes.
    // These defaults come from the global theme objects, not the composition locals, so they
    // ignore any locally provided theme until a state style overrides them.
    public constructor(
        dropdownTextColor: TextColor,
        dropdownButtonIconColor: IconColor,
        placeholderTextColor: TextColor,
        textColor: TextColor,
        getState: @Composable (state: State) -> StateStyle,
    ) : this(
        dropdownTextColor = dropdownTextColor,
        dropdownButtonIconColor = dropdownButtonIconColor,
        placeholderTextColor = placeholderTextColor,
        textColor = textColor,
        shapeHeight = fenixSizingTheme.shapeSizeAction12,
        dropdownSpacings = fenixSizingTheme.spacingComponentMedium,
        dropdownTypographyStyle = fenixTypographyTheme.textBaseLarge,
        dropdownImageHeight = fenixSizingTheme.shapeSizeAction05,
        dropdownImageWidth = fenixSizingTheme.shapeSizeAction05,
        separatorRightMargin = fenixSizingTheme.spacingComponentXlarge,
        separatorLeftMargin = fenixSizingTheme.spacingComponentXlarge,
        separatorWidth = fenixSizingTheme.borderWidthThin,
        borderRadius = fenixSizingTheme.borderRadiusDefault,
        sidePaddings = fenixSizingTheme.spacing08,
        titleTypographyStyle = fenixTypographyTheme.textBaseMedium,
        titleSideGaps = fenixSizingTheme.spacing04,
        placeholderTypographyStyle = fenixTypographyTheme.textBaseLarge,
        textTypographyStyle = fenixTypographyTheme.textBaseLarge,
        errorTextTopMargin = fenixSizingTheme.spacing04,
        errorTextTypography = fenixTypographyTheme.textBaseMedium,
        errorTextColor = fenixColorTheme.textColorActionErrorDefault,
        errorTextIconSize = fenixSizingTheme.iconSizeSmall,
        errorTextIconColor = fenixColorTheme.iconColorActionErrorDefault,
        errorTextIconRightMargin = fenixSizingTheme.spacing02,
        labelLeftMargin = fenixSizingTheme.spacing04,
        labelRightMargin = fenixSizingTheme.spacing04,
        separatorColor = fenixColorTheme.shapeColorStrokeActionDisabledDefault,
        borderColor = fenixColorTheme.shapeColorStrokeActionDisabledDefault,
        borderWidth = fenixSizingTheme.borderWidthThin,
        titleTextColor = fenixColorTheme.textColorActionDisabledDefault,
        getState = getState,
    )

    // The state names are lowercase and are matched exhaustively in each factory's when, so adding
    // a state forces every factory to handle it.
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
        // read localColorTheme and localSizingTheme, and a theme change recomposes and
        // re-resolves.
        val stateStyle = getState(state)
        // Each field falls back to this style's value when the state style leaves it null. Only
        // non-null state values override, so a state style cannot clear a value back to nothing.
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

    // Each factory reads localColorTheme and localSizingTheme through .current, so it must be
    // called from a composable and follows the theme provided at that call site.
    public companion object {

        /**
         * Default style: the border stays thin for enabled and hover and turns thick only when
         * active. Border, separator and title colour change with each state.
         */
        @Composable
        public fun default(): SplitInputStyle {
            return SplitInputStyle(
                dropdownTextColor = localColorTheme.current.textColorActionEnabledLoud,
                dropdownButtonIconColor = localColorTheme.current.iconColorActionEnabledDefault,
                placeholderTextColor = localColorTheme.current.textColorActionEnabledQuiet,
                textColor = localColorTheme.current.textColorActionActivatedLoud,
                getState = { state ->
                    when (state) {
                        // Border and separator share one stroke colour, so the separator always
                        // matches the outer border in this state.
                        State.enabled -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorActionEnabledQuiet,
                        )
                        State.hover -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorActionHoverLoud,
                        )
                        // Only this state uses borderWidthThick. A layout that sizes content from
                        // borderWidth must allow for the wider stroke when active.
                        State.active -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionActivatedDefault,
                            borderWidth = localSizingTheme.current.borderWidthThick,
                            titleTextColor = localColorTheme.current.textColorActionActivatedLoud,
                        )
                    }
                },
            )
        }

        /**
         * Disabled style: every state maps to the same disabled colours and thin border, so hover
         * and active look identical to enabled.
         */
        @Composable
        public fun disabled(): SplitInputStyle {
            return SplitInputStyle(
                dropdownTextColor = localColorTheme.current.textColorActionDisabledDefault,
                dropdownButtonIconColor = localColorTheme.current.iconColorActionDisabledDefault,
                placeholderTextColor = localColorTheme.current.textColorActionDisabledDefault,
                textColor = localColorTheme.current.textColorActionDisabledDefault,
                getState = { state ->
                    when (state) {
                        // The three branches are deliberately equal. Changing one alone would make
                        // a disabled input react to interaction.
                        State.enabled -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorActionDisabledDefault,
                        )
                        State.hover -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorActionDisabledDefault,
                        )
                        State.active -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorActionDisabledDefault,
                        )
                    }
                },
            )
        }

        /**
         * Error style: the error stroke and error title colour hold in every state. Only the
         * border width grows when active, as in the default style.
         */
        @Composable
        public fun error(): SplitInputStyle {
            return SplitInputStyle(
                dropdownTextColor = localColorTheme.current.textColorActionEnabledLoud,
                dropdownButtonIconColor = localColorTheme.current.iconColorActionEnabledDefault,
                placeholderTextColor = localColorTheme.current.textColorActionEnabledQuiet,
                textColor = localColorTheme.current.textColorActionActivatedLoud,
                getState = { state ->
                    when (state) {
                        // Text, placeholder and dropdown colours match the default style; only
                        // border, separator and title signal the error.
                        State.enabled -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionErrorDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionErrorDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorFeedbackError,
                        )
                        State.hover -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionErrorDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionErrorDefault,
                            borderWidth = localSizingTheme.current.borderWidthThin,
                            titleTextColor = localColorTheme.current.textColorFeedbackError,
                        )
                        // Thick width here mirrors the default active state, so focus stays
                        // visible while the error colour stays fixed.
                        State.active -> StateStyle(
                            borderColor = localColorTheme.current.shapeColorStrokeActionErrorDefault,
                            separatorColor = localColorTheme.current.shapeColorStrokeActionErrorDefault,
                            borderWidth = localSizingTheme.current.borderWidthThick,
                            titleTextColor = localColorTheme.current.textColorFeedbackError,
                        )
                    }
                },
            )
        }
    }
}
