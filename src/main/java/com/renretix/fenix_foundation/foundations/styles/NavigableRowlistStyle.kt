/*
 * Describes the look of a navigable row list entry in its four interaction states: a base set of
 * margins, typography and colors, plus a composable function that returns overrides for each
 * state. A caller gets a style, usually from default() during composition, then calls resolve with
 * the current state to get a style whose fields are final for that state. The resolved copy
 * carries the same override function, so resolving it again layers the new state's overrides over
 * the already resolved values rather than the base ones. In the default style only the seven color
 * fields vary by state; sizes and typography come from the sizing and typography themes read when
 * default() runs.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The sizes and colors held here are the fallback for every state; a state's NavigableRowlistStyleOverrides can
 * replace any of them. Private fields can only be changed through those overrides, since no public
 * getter exposes them.
 */
data class NavigableRowlistStyle(
    val horizontalMargins: Dp,
    val verticalMargins: Dp,
    private val leftContainerToTextsGap: Dp,
    val labelTypography: Typography,
    val primaryLeftTextTypography: Typography,
    private val primaryLeftTextRightMargin: Dp,
    val primaryRightTextTypography: Typography,
    private val primaryRightTextRightMargin: Dp,
    private val primaryContainerMinHeight: Dp,
    val secondaryLeftTextTypography: Typography,
    private val secondaryLeftTextRightMargin: Dp,
    val secondaryRightTextTypography: Typography,
    private val tagRightMargin: Dp,
    private val rightIconSize: Dp,
    val shapeColor: Color,
    val labelColor: Color,
    val primaryLeftTextColor: Color,
    val primaryRightTextColor: Color,
    val secondaryLeftTextColor: Color,
    val secondaryRightTextColor: Color,
    private val rightIconColor: Color,
    private val getState: @Composable (state: State) -> NavigableRowlistStyleOverrides,
) {
    // Applies the state's overrides on top of this style; unset overrides keep the current values.
    @Composable
    fun resolve(
        state: State,
    ): NavigableRowlistStyle {
        // getState is itself composable, which is why resolve must run inside composition. In the
        // default style it reads LocalColorTheme here, so the state colors follow the color theme
        // provided where resolve is called, which can differ from the theme in place where
        // default() was called.
        val overrides = getState(state)
        // Every field uses the elvis fallback, so a null override keeps the current value, and an
        // override can only replace a value, never clear it. getState is passed through unchanged,
        // so chained calls compose. For default(), resolve(State.hover).resolve(State.enabled)
        // ends with the enabled colors, because each state sets all seven colors, while margins
        // and typography stay at the values default() read.
        return NavigableRowlistStyle(
            horizontalMargins = overrides.horizontalMargins ?: horizontalMargins,
            verticalMargins = overrides.verticalMargins ?: verticalMargins,
            leftContainerToTextsGap = overrides.leftContainerToTextsGap ?: leftContainerToTextsGap,
            labelTypography = overrides.labelTypography ?: labelTypography,
            primaryLeftTextTypography = overrides.primaryLeftTextTypography ?: primaryLeftTextTypography,
            primaryLeftTextRightMargin = overrides.primaryLeftTextRightMargin ?: primaryLeftTextRightMargin,
            primaryRightTextTypography = overrides.primaryRightTextTypography ?: primaryRightTextTypography,
            primaryRightTextRightMargin = overrides.primaryRightTextRightMargin ?: primaryRightTextRightMargin,
            primaryContainerMinHeight = overrides.primaryContainerMinHeight ?: primaryContainerMinHeight,
            secondaryLeftTextTypography = overrides.secondaryLeftTextTypography ?: secondaryLeftTextTypography,
            secondaryLeftTextRightMargin = overrides.secondaryLeftTextRightMargin ?: secondaryLeftTextRightMargin,
            secondaryRightTextTypography = overrides.secondaryRightTextTypography ?: secondaryRightTextTypography,
            tagRightMargin = overrides.tagRightMargin ?: tagRightMargin,
            rightIconSize = overrides.rightIconSize ?: rightIconSize,
            shapeColor = overrides.shapeColor ?: shapeColor,
            labelColor = overrides.labelColor ?: labelColor,
            primaryLeftTextColor = overrides.primaryLeftTextColor ?: primaryLeftTextColor,
            primaryRightTextColor = overrides.primaryRightTextColor ?: primaryRightTextColor,
            secondaryLeftTextColor = overrides.secondaryLeftTextColor ?: secondaryLeftTextColor,
            secondaryRightTextColor = overrides.secondaryRightTextColor ?: secondaryRightTextColor,
            rightIconColor = overrides.rightIconColor ?: rightIconColor,
            getState = getState,
        )
    }

    /**
     * The when in default() is the result of its getState lambda, so it must be exhaustive. Adding
     * a constant here fails to compile until default() gets a branch for it.
     */
    enum class State {
        enabled, hover, pressed, disabled
    }

    /**
     * The constructor is public, so besides default() a style can be built directly by passing
     * every field and its own getState function.
     */
    companion object {
        /**
         * This reads the current sizing and typography composition locals, so it must be called
         * from composition, and the result follows whatever theme is provided at that point. The
         * base colors come from FenixColorTheme whatever theme is provided, and all of them are
         * the disabled variants, so a style used without resolve renders as disabled.
         */
        @Composable
        fun default() = NavigableRowlistStyle(
            horizontalMargins = LocalSizingTheme.current.layoutMarginMobile,
            verticalMargins = LocalSizingTheme.current.spacingComponentXlarge,
            leftContainerToTextsGap = LocalSizingTheme.current.spacingComponentLarge,
            labelTypography = LocalTypographyTheme.current.textHighlightSmall,
            primaryLeftTextTypography = LocalTypographyTheme.current.textBaseLarge,
            primaryLeftTextRightMargin = LocalSizingTheme.current.spacingComponentLarge,
            primaryRightTextTypography = LocalTypographyTheme.current.textBaseLarge,
            primaryRightTextRightMargin = LocalSizingTheme.current.spacingComponentLarge,
            primaryContainerMinHeight = LocalSizingTheme.current.shapeSizeAction06,
            secondaryLeftTextTypography = LocalTypographyTheme.current.textBaseMedium,
            secondaryLeftTextRightMargin = LocalSizingTheme.current.spacingComponentLarge,
            secondaryRightTextTypography = LocalTypographyTheme.current.textUtilityStrikethrough,
            tagRightMargin = LocalSizingTheme.current.spacingComponentLarge,
            rightIconSize = LocalSizingTheme.current.iconSizeSmall,
            shapeColor = FenixColorTheme.shapeColorSurfaceActionDefaultDisabled,
            labelColor = FenixColorTheme.textColorActionDisabledDefault,
            primaryLeftTextColor = FenixColorTheme.textColorActionDisabledDefault,
            primaryRightTextColor = FenixColorTheme.textColorActionDisabledDefault,
            secondaryLeftTextColor = FenixColorTheme.textColorActionDisabledDefault,
            secondaryRightTextColor = FenixColorTheme.textColorActionDisabledDefault,
            rightIconColor = FenixColorTheme.iconColorActionDisabledDefault,
            getState = {
                when(it) {
                    // Enabled gives the label and secondary left text the tertiary text color and
                    // the primary left text the primary color, while the right-hand texts use the
                    // loud and quiet enabled action colors. Sizes and typography are left null, so
                    // default().resolve(State.enabled) keeps, for example, horizontalMargins at
                    // layoutMarginMobile.
                    State.enabled ->
                        NavigableRowlistStyleOverrides(
                            shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            labelColor = LocalColorTheme.current.textColorTertiary,
                            primaryLeftTextColor = LocalColorTheme.current.textColorPrimary,
                            primaryRightTextColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            secondaryLeftTextColor = LocalColorTheme.current.textColorTertiary,
                            secondaryRightTextColor =  LocalColorTheme.current.textColorActionEnabledQuiet,
                            rightIconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                        )
                    // Hover keeps the enabled label and left-text colors and changes only the
                    // surface, both right-hand texts and the right icon to their hover variants.
                    // Those four fields are what set hover apart from enabled.
                    State.hover ->
                        NavigableRowlistStyleOverrides(
                            shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            labelColor = LocalColorTheme.current.textColorTertiary,
                            primaryLeftTextColor = LocalColorTheme.current.textColorPrimary,
                            primaryRightTextColor = LocalColorTheme.current.textColorActionHoverLoud,
                            secondaryLeftTextColor = LocalColorTheme.current.textColorTertiary,
                            secondaryRightTextColor =  LocalColorTheme.current.textColorActionHoverQuiet,
                            rightIconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                        )
                    // Pressed likewise keeps the label and left-text colors of enabled and swaps
                    // the surface, primary right text and right icon to their pressed variants.
                    // Because resolve replaces values rather than blending them, a row going from
                    // hover to pressed shows none of the hover values for those three fields.
                    State.pressed ->
                        NavigableRowlistStyleOverrides(
                            shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            labelColor = LocalColorTheme.current.textColorTertiary,
                            primaryLeftTextColor = LocalColorTheme.current.textColorPrimary,
                            primaryRightTextColor = LocalColorTheme.current.textColorActionPressedDefault,
                            secondaryLeftTextColor = LocalColorTheme.current.textColorTertiary,
                            secondaryRightTextColor =  LocalColorTheme.current.textColorActionHoverQuiet,
                            rightIconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                        )
                    // Only colors change per state, and the disabled overrides repeat the base
                    // colors, except that these come from LocalColorTheme while the base ones come
                    // from the fixed FenixColorTheme. So under a theme other than FenixColorTheme,
                    // resolving to disabled can change the output.
                    State.disabled ->
                        NavigableRowlistStyleOverrides(
                            shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                            labelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            primaryLeftTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            primaryRightTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            secondaryLeftTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            secondaryRightTextColor =  LocalColorTheme.current.textColorActionDisabledDefault,
                            rightIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                        )
                }
            },
        )
    }
}
