/*
 * Describes the text and spacing layout of a radio button row and how it changes with the enabled
 * or disabled state. A composable getState function gives a partial override for each state.
 * resolve lays the non-null values of that override over the base values. The two companion
 * presets read typography, sizing and colors from composition locals, so they can only be built
 * inside composition. The presets differ only in the enabled description color.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Because this is a data class, equals, hashCode and copy include the getState function along with
 * the visual values. Only this file's code can construct it, since both constructors are internal.
 */
data class RadioButtonRowStyle internal constructor(
    val labelTypographyStyle: Typography,
    val gap: Dp,
    val shapePaddingTop: Dp,
    val shapePaddingBottom: Dp,
    val shapePaddingLeft: Dp,
    val shapePaddingRight: Dp,
    val descriptionTypographyStyle: Typography,
    val descriptionMarginTop: Dp,
    val labelColor: Color,
    val descriptionColor: Color,
    val getState: @Composable (State) -> RadioButtonRowStyleOverride,
) {
    /**
     * getState receives these two states. Each preset's when covers both of them, so adding a
     * value would require a branch in every preset.
     */
    enum class State {
        enabled,
        disabled,
    }

    // Label and description both start with the disabled text color until a state override applies.
    internal constructor(
        labelTypographyStyle: Typography,
        gap: Dp,
        shapePaddingTop: Dp,
        shapePaddingBottom: Dp,
        shapePaddingLeft: Dp,
        shapePaddingRight: Dp,
        descriptionTypographyStyle: Typography,
        descriptionMarginTop: Dp,
        getState: @Composable (State) -> RadioButtonRowStyleOverride,
    ) : this(
        gap = gap,
        shapePaddingTop = shapePaddingTop,
        shapePaddingBottom = shapePaddingBottom,
        shapePaddingLeft = shapePaddingLeft,
        shapePaddingRight = shapePaddingRight,
        descriptionMarginTop = descriptionMarginTop,
        labelColor = FenixColorTheme.textColorActionDisabledDefault,
        descriptionColor = FenixColorTheme.textColorActionDisabledDefault,
        getState = getState,
        labelTypographyStyle = labelTypographyStyle,
        descriptionTypographyStyle = descriptionTypographyStyle,
    )

    // Applies the overrides for the given state; unset values fall back to this style.
    @Composable
    internal fun resolve(state: State): RadioButtonRowStyle {
        // getState is composable, which is why resolve itself must run during composition. The
        // override may set any subset of fields, and each field it leaves null keeps the base
        // value.
        val override = getState(state)
        // The result keeps the same getState, so resolving it again lays another state's override
        // over values that are already resolved. For example, resolve(enabled) followed by
        // resolve(disabled) ends with disabled colors because the disabled override sets both
        // colors. Any field that neither override sets stays at the preset value.
        return RadioButtonRowStyle(
            gap = override.gap ?: gap,
            shapePaddingTop = override.shapePaddingTop ?: shapePaddingTop,
            shapePaddingBottom = override.shapePaddingBottom ?: shapePaddingBottom,
            shapePaddingLeft = override.shapePaddingLeft ?: shapePaddingLeft,
            shapePaddingRight = override.shapePaddingRight ?: shapePaddingRight,
            descriptionMarginTop = override.descriptionMarginTop ?: descriptionMarginTop,
            labelColor = override.labelColor ?: labelColor,
            descriptionColor = override.descriptionColor ?: descriptionColor,
            getState = getState,
            labelTypographyStyle = override.labelTypographyStyle ?: labelTypographyStyle,
            descriptionTypographyStyle = override.descriptionTypographyStyle ?: descriptionTypographyStyle,
        )
    }

    /**
     * Each preset is a composable getter rather than a stored value, so every read builds a fresh
     * style from the themes current at that point in composition.
     */
    companion object {
        val labelLeft: RadioButtonRowStyle
            /**
             * No colors are passed here, so the secondary constructor is used and both base colors
             * start as FenixColorTheme's disabled text color. Left and right shape padding are
             * both spacing0. Top and bottom padding both use spacingComponentXlarge.
             */
            @Composable
            get() = RadioButtonRowStyle(
                labelTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
                gap = LocalSizingTheme.current.spacing08,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentXlarge,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
                shapePaddingLeft = LocalSizingTheme.current.spacing0,
                shapePaddingRight = LocalSizingTheme.current.spacing0,
                descriptionTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
                descriptionMarginTop = LocalSizingTheme.current.spacingComponentSmall,
                getState = { state ->
                    when (state) {
                        // Colors come from LocalColorTheme here, while the secondary constructor's
                        // defaults come from FenixColorTheme, so the resolved colors follow the
                        // local theme.
                        State.enabled -> RadioButtonRowStyleOverride(
                            labelColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            descriptionColor = LocalColorTheme.current.textColorTertiary,
                        )
                        // The disabled override sets the same colors the secondary constructor
                        // already uses as defaults. It still matters when the local color theme
                        // differs from FenixColorTheme.
                        State.disabled -> RadioButtonRowStyleOverride(
                            labelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            descriptionColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                    }
                },
            )

        /**
         * Matches labelLeft in typography, gap, padding, description margin, both label colors and
         * the disabled colors.
         */
        val labelRight: RadioButtonRowStyle
            /**
             * Like labelLeft, this uses the secondary constructor, so its colors are only correct
             * after resolve applies a state override.
             */
            @Composable
            get() = RadioButtonRowStyle(
                labelTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
                gap = LocalSizingTheme.current.spacing08,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentXlarge,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
                shapePaddingLeft = LocalSizingTheme.current.spacing0,
                shapePaddingRight = LocalSizingTheme.current.spacing0,
                descriptionTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
                descriptionMarginTop = LocalSizingTheme.current.spacingComponentSmall,
                getState = { state ->
                    when (state) {
                        // This is the one difference from labelLeft. The enabled description uses
                        // textColorActionEnabledQuiet instead of textColorTertiary.
                        State.enabled -> RadioButtonRowStyleOverride(
                            labelColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            descriptionColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                        )
                        // Disabled colors are the same as labelLeft's, and both are read from
                        // LocalColorTheme.
                        State.disabled -> RadioButtonRowStyleOverride(
                            labelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            descriptionColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        )
                    }
                },
            )
    }
}
