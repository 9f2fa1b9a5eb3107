/*
 * Describes a checkbox row's typography, spacing and text colours, then swaps in per-state values
 * when the row is drawn. Each factory reads the current composition locals for typography and
 * sizing, and sets a getState lambda that chooses colour overrides for enabled or disabled. A
 * caller builds a base style with a factory and then calls resolveForState with the current State.
 * The lambda is @Composable, so both creating and resolving must happen inside composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Holds the base values used when an override field is null; labelColor and descriptionColor fall
 * back to a static theme colour when no argument is given.
 */
data class CheckBoxRowStyle(
    val labelTypographyStyle: Typography,
    val gap: Dp,
    val shapePaddingTop: Dp,
    val shapePaddingBottom: Dp,
    val shapePaddingLeft: Dp,
    val shapePaddingRight: Dp,
    val descriptionTypographyStyle: Typography,
    val descriptionMarginTop: Dp,
    val labelColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val descriptionColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val getState: @Composable (state: State) -> CheckBoxRowStyleOverrides
) {
    // Returns a copy with the state's overrides applied over this style's values.
    @Composable
    fun resolveForState(state: State): CheckBoxRowStyle {
        // The lambda runs again on every resolve, so it picks up whatever colour theme is current
        // at that point in composition.
        val overrides = getState.invoke(state)
        // Builds a new instance field by field, with each nullable override winning over the base
        // value; getState is passed through, so the result can be resolved again for another
        // state.
        return CheckBoxRowStyle(
            gap = overrides.gap ?: gap,
            shapePaddingTop = overrides.shapePaddingTop ?: shapePaddingTop,
            shapePaddingBottom = overrides.shapePaddingBottom ?: shapePaddingBottom,
            shapePaddingLeft = overrides.shapePaddingLeft ?: shapePaddingLeft,
            shapePaddingRight = overrides.shapePaddingRight ?: shapePaddingRight,
            descriptionMarginTop = overrides.descriptionMarginTop ?: descriptionMarginTop,
            labelColor = overrides.labelColor ?: labelColor,
            descriptionColor = overrides.descriptionColor ?: descriptionColor,
            getState = getState,
            labelTypographyStyle = overrides.labelTypographyStyle ?: labelTypographyStyle,
            descriptionTypographyStyle = overrides.descriptionTypographyStyle
                ?: descriptionTypographyStyle
        )
    }

    /**
     * Lowercase constants are matched by name in the factories' when branches; adding a constant
     * makes those when expressions non-exhaustive.
     */
    enum class State {
        enabled,
        disabled
    }

    companion object {
        /**
         * Left and right padding are spacing0, so only the top and bottom padding give the row
         * vertical room.
         */
        @Composable
        fun createLabelLeftStyle(): CheckBoxRowStyle = CheckBoxRowStyle(
            labelTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
            gap = LocalSizingTheme.current.spacing08,
            shapePaddingTop = LocalSizingTheme.current.spacingComponentXlarge,
            shapePaddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
            shapePaddingLeft = LocalSizingTheme.current.spacing0,
            shapePaddingRight = LocalSizingTheme.current.spacing0,
            descriptionTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
            descriptionMarginTop = LocalSizingTheme.current.spacingComponentSmall,
            getState = {
                when (it) {
                    // Example: createLabelLeftStyle().resolveForState(State.enabled) gives
                    // labelColor textColorActionEnabledLoud, while gap stays spacing08 unless the
                    // overrides supply a gap.
                    State.enabled -> CheckBoxRowStyleOverrides(
                        labelColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        descriptionColor = LocalColorTheme.current.textColorActionEnabledQuiet
                    )

                    // Disabled gives the label and the description the same colour.
                    State.disabled -> CheckBoxRowStyleOverrides(
                        labelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        descriptionColor = LocalColorTheme.current.textColorActionDisabledDefault
                    )
                }
            }
        )

        /**
         * In the shown code every argument matches createLabelLeftStyle; only the function name
         * differs.
         */
        @Composable
        fun createLabelRightStyle(): CheckBoxRowStyle = CheckBoxRowStyle(
            labelTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
            gap = LocalSizingTheme.current.spacing08,
            shapePaddingTop = LocalSizingTheme.current.spacingComponentXlarge,
            shapePaddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
            shapePaddingLeft = LocalSizingTheme.current.spacing0,
            shapePaddingRight = LocalSizingTheme.current.spacing0,
            descriptionTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
            descriptionMarginTop = LocalSizingTheme.current.spacingComponentSmall,
            getState = {
                when (it) {
                    State.enabled -> CheckBoxRowStyleOverrides(
                        labelColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        descriptionColor = LocalColorTheme.current.textColorActionEnabledQuiet
                    )

                    // Same overrides as the left factory's disabled branch, so both factories
                    // resolve to identical colours.
                    State.disabled -> CheckBoxRowStyleOverrides(
                        labelColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        descriptionColor = LocalColorTheme.current.textColorActionDisabledDefault
                    )
                }
            }
        )
    }
}
