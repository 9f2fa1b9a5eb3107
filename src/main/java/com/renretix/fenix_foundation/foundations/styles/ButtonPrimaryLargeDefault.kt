package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import buttonstyle.ButtonStyleValues

/**
 * Button primary large default style definition.
 */
@Suppress("LongMethod")
val ButtonStyle.Companion.buttonPrimaryLargeDefault: @Composable (ButtonStyle.State) -> ButtonStyleValues
    get() = { state ->
        when (state) {
            // Each branch reads the current theme locals at call time, so the returned values
            // follow whatever color and sizing theme encloses the caller; the lambda is
            // @Composable for that reason.
            ButtonStyle.State.enabled -> {
                ButtonStyleValues(
                    textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                    iconColor = LocalColorTheme.current.iconColorActionEnabledInverted,
                )
            }

            ButtonStyle.State.hover -> {
                ButtonStyleValues(
                    textColor = LocalColorTheme.current.textColorActionHoverInverted,
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedHover,
                    iconColor = LocalColorTheme.current.iconColorActionHoverInverted,
                )
            }

            // Only pressed sets padding, shrinking side padding to spacingComponentSmall and
            // vertical to spacingComponentXsmall; other states keep the ButtonStyleValues
            // defaults.
            ButtonStyle.State.pressed -> {
                ButtonStyleValues(
                    paddingSideSize = LocalSizingTheme.current.spacingComponentSmall,
                    paddingVerticalSize = LocalSizingTheme.current.spacingComponentXsmall,
                    textColor = LocalColorTheme.current.textColorActionPressedInverted,
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedPressed,
                    iconColor = LocalColorTheme.current.iconColorActionPressedInverted,
                )
            }

            // Loading sets no text or icon color, only the surface, spinner color, spinner size
            // and thickness, both size08.
            ButtonStyle.State.loading -> {
                ButtonStyleValues(
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedLoading,
                    loadingColor = LocalColorTheme.current.iconColorActionLoadingInverted,
                    loadingColorSize = LocalSizingTheme.current.size08,
                    loadingThickness = LocalSizingTheme.current.size08,
                )
            }

            // Disabled uses the same inverted text and icon roles as the other states, with a
            // branded disabled surface.
            ButtonStyle.State.disabled -> {
                ButtonStyleValues(
                    textColor = LocalColorTheme.current.textColorActionDisabledInverted,
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedDisabled,
                    iconColor = LocalColorTheme.current.iconColorActionDisabledInverted,
                )
            }

            // Focused passes no arguments, so every field takes the ButtonStyleValues defaults.
            ButtonStyle.State.focused -> {
                ButtonStyleValues()
            }
        }
    }
