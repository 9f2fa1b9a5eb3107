/*
 * Maps each ButtonStyle.State to the ButtonStateStyle for the large primary button, taking colors
 * from LocalColorTheme and spacing and loader sizes from LocalSizingTheme. The getter builds a
 * fresh @Composable lambda on each access. The lambda reads the CompositionLocals' current values
 * when invoked, so it must be called inside a composition and follows any theme override in scope
 * there. Enabled, hover, pressed and disabled pair inverted text and icon colors with a branded
 * surface, while loading replaces text and icon with a loader.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme


/**
 * Button primary large default style definition.
 */
@Suppress("LongMethod")
val ButtonStyle.Companion.buttonPrimaryLargeDefault: @Composable (ButtonStyle.State) -> ButtonStateStyle
    get() = { state ->
        when (state) {
            // The when is an expression with no else branch, so adding a State value fails to
            // compile until it gets a branch here.
            ButtonStyle.State.enabled -> {
                ButtonStateStyle(
                    textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                    iconColor = LocalColorTheme.current.iconColorActionEnabledInverted,
                )
            }

            // Hover changes only the three colors, and its margins stay at the defaults as in
            // enabled.
            ButtonStyle.State.hover -> {
                ButtonStateStyle(
                    textColor = LocalColorTheme.current.textColorActionHoverInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedHover,
                    iconColor = LocalColorTheme.current.iconColorActionHoverInverted,
                )
            }

            // Only pressed sets padding, shrinking side padding to spacingComponentSmall and
            // vertical to spacingComponentXsmall; other states keep the ButtonStateStyle
            // defaults.
            ButtonStyle.State.pressed -> {
                ButtonStateStyle(
                    leftRightMargin = LocalSizingTheme.current.spacingComponentSmall,
                    topBottomMargin = LocalSizingTheme.current.spacingComponentXsmall,
                    textColor = LocalColorTheme.current.textColorActionPressedInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedPressed,
                    iconColor = LocalColorTheme.current.iconColorActionPressedInverted,
                )
            }

            // Loading passes no text or icon color, so those keep the ButtonStateStyle defaults,
            // and it makes the loader square with size08 on both axes.
            ButtonStyle.State.loading -> {
                ButtonStateStyle(
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedLoading,
                    loaderColor = LocalColorTheme.current.iconColorActionLoadingInverted,
                    loaderWidth = LocalSizingTheme.current.size08,
                    loaderHeight = LocalSizingTheme.current.size08,
                )
            }

            ButtonStyle.State.disabled -> {
                ButtonStateStyle(
                    textColor = LocalColorTheme.current.textColorActionDisabledInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedDisabled,
                    iconColor = LocalColorTheme.current.iconColorActionDisabledInverted,
                )
            }

            // Focused passes no arguments, so every field takes the ButtonStateStyle defaults.
            ButtonStyle.State.focused -> {
                ButtonStateStyle()
            }
        }
    }
