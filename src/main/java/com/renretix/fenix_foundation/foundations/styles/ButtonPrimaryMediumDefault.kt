package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import buttonstyle.ButtonStyleValues

/**
 * Button primary medium default style definition.
 */
@Suppress("LongMethod")
val ButtonStyle.Companion.buttonPrimaryMediumDefault: @Composable (ButtonStyle.State) -> ButtonStyleValues
    get() = { state ->
        when (state) {
            // Every state matches the large primary style exactly, so a change meant for both
            // sizes must be made in both definitions.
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

            // Pressed alone overrides padding, to spacingComponentSmall on the sides and
            // spacingComponentXsmall vertically.
            ButtonStyle.State.pressed -> {
                ButtonStyleValues(
                    paddingSideSize = LocalSizingTheme.current.spacingComponentSmall,
                    paddingVerticalSize = LocalSizingTheme.current.spacingComponentXsmall,
                    textColor = LocalColorTheme.current.textColorActionPressedInverted,
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedPressed,
                    iconColor = LocalColorTheme.current.iconColorActionPressedInverted,
                )
            }

            // Loading gives no text or icon color; spinner size and thickness both use size08.
            ButtonStyle.State.loading -> {
                ButtonStyleValues(
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedLoading,
                    loadingColor = LocalColorTheme.current.iconColorActionLoadingInverted,
                    loadingColorSize = LocalSizingTheme.current.size08,
                    loadingThickness = LocalSizingTheme.current.size08,
                )
            }

            ButtonStyle.State.disabled -> {
                ButtonStyleValues(
                    textColor = LocalColorTheme.current.textColorActionDisabledInverted,
                    shapeColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedDisabled,
                    iconColor = LocalColorTheme.current.iconColorActionDisabledInverted,
                )
            }

            // Focused returns all ButtonStyleValues defaults.
            ButtonStyle.State.focused -> {
                ButtonStyleValues()
            }
        }
    }
