/*
 * Describes how a switch row looks: typography, spacing, padding and colors, plus a per-state
 * lambda that returns overrides. Callers build a base style with default(), then call
 * resolveForState for enabled or disabled to get a style whose state-specific values have been
 * merged in. The merge is field by field: a non-null override wins, and a null keeps the base
 * value. Both default() and resolveForState are @Composable, so they can only run inside
 * composition, where the theme locals they read are available.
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
 * getState is private, so only resolveForState can reach it. As a constructor property of a data
 * class, it still takes part in equals, hashCode and copy.
 */
public data class SwitchRowStyle(
    public val labelTypographyStyle: Typography,
    public val descriptionTypographyStyle: Typography,
    public val descriptionMarginTop: Dp,
    public val gap: Dp,
    public val shapePaddingTop: Dp,
    public val shapePaddingBottom: Dp,
    public val shapePaddingLeft: Dp,
    public val shapePaddingRight: Dp,
    public val labelColor: Color,
    public val descriptionColor: Color,
    private val getState: @Composable (State) -> SwitchRowStateStyle
) {
    /**
     * Returns a copy in which every value set by the given state's overrides replaces this style's own.
     */
    @Composable
    public fun resolveForState(state: State): SwitchRowStyle {
        // Despite the name, this holds every override for the state, including spacing and
        // typography, not just colors.
        val colors = getState(state)
        val effectiveLabelTypographyStyle = colors.labelTypographyStyle ?: labelTypographyStyle
        val effectiveDescriptionTypographyStyle = colors.descriptionTypographyStyle ?: descriptionTypographyStyle
        // getState is passed on unchanged, so a resolved style can be resolved again. Fields the
        // second state leaves null keep the first state's values. With default(), resolving
        // enabled and then disabled yields the disabled colors, because both states set the same
        // two fields.
        return SwitchRowStyle(
            descriptionMarginTop = colors.descriptionMarginTop ?: descriptionMarginTop,
            gap = colors.gap ?: gap,
            shapePaddingTop = colors.shapePaddingTop ?: shapePaddingTop,
            shapePaddingBottom = colors.shapePaddingBottom ?: shapePaddingBottom,
            shapePaddingLeft = colors.shapePaddingLeft ?: shapePaddingLeft,
            shapePaddingRight = colors.shapePaddingRight ?: shapePaddingRight,
            labelColor = colors.labelColor ?: labelColor,
            descriptionColor = colors.descriptionColor ?: descriptionColor,
            getState = getState,
            labelTypographyStyle = effectiveLabelTypographyStyle,
            descriptionTypographyStyle = effectiveDescriptionTypographyStyle
        )
    }

    /**
     * The when in default() is the lambda's result expression, so it must be exhaustive; adding a
     * constant here stops that code from compiling until the constant is handled.
     */
    public enum class State {
        enabled,
        disabled
    }

    public companion object {
        /**
         * Typography and sizing are read once, when default() is called. Colors are read each time
         * the lambda runs inside resolveForState.
         */
        @Composable
        public fun default(): SwitchRowStyle {
            // Base label and description colors come from FenixColorTheme rather than
            // LocalColorTheme, but both states override them, so resolved output always uses
            // LocalColorTheme colors.
            return SwitchRowStyle(
                labelTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
                descriptionTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
                descriptionMarginTop = LocalSizingTheme.current.spacingComponentSmall,
                gap = LocalSizingTheme.current.spacing08,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentXlarge,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
                shapePaddingLeft = LocalSizingTheme.current.spacing0,
                shapePaddingRight = LocalSizingTheme.current.spacing0,
                labelColor = FenixColorTheme.textColorActionDisabledDefault,
                descriptionColor = FenixColorTheme.textColorActionDisabledDefault,
            ) { state: State ->
                when (state) {
                    State.enabled -> {
                        // Only the two colors are passed, so spacing and typography come from the
                        // base unless SwitchRowStateStyle's own defaults supply them.
                        SwitchRowStateStyle(
                            labelColor = LocalColorTheme.current.textColorActionEnabledLoud,
                            descriptionColor = LocalColorTheme.current.textColorActionEnabledQuiet)
                    }

                    State.disabled -> {
                        // Both fields use the same token, so in this state the label and
                        // description share one color.
                        SwitchRowStateStyle(
                            labelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            descriptionColor = LocalColorTheme.current.textColorActionDisabledDefault)
                    }
                }
            }
        }
    }

}
