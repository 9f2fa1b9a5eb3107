package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import buttonstyle.ButtonStyleValues

/**
 * Button secondary large default style definition.
 */
@Suppress("LongMethod")
val ButtonStyle.Companion.buttonSecondaryLargeDefault: @Composable (ButtonStyle.State) -> ButtonStyleValues
    get() = { state ->
        when (state) {
            // Unlike the primary styles, every non-focused state here sets borderWidth01 and a
            // stroke color, so the outline stays the same width across states.
            ButtonStyle.State.enabled -> ButtonStyleValues(
                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                borderWidthSize = LocalSizingTheme.current.borderWidth01,
                shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
            )

            // Hover takes its text color from the Loud role but its stroke and icon from the
            // Default roles; only enabled uses the Loud stroke.
            ButtonStyle.State.hover -> ButtonStyleValues(
                textColor = LocalColorTheme.current.textColorActionHoverLoud,
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                borderWidthSize = LocalSizingTheme.current.borderWidth01,
                shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
            )

            // As in the primary styles, only pressed overrides padding, to spacingComponentSmall
            // sideways and spacingComponentXsmall vertically.
            ButtonStyle.State.pressed -> ButtonStyleValues(
                paddingSideSize = LocalSizingTheme.current.spacingComponentSmall,
                paddingVerticalSize = LocalSizingTheme.current.spacingComponentXsmall,
                textColor = LocalColorTheme.current.textColorActionPressedDefault,
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                borderWidthSize = LocalSizingTheme.current.borderWidth01,
                shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
            )

            // Loading keeps the outline but sets no text or icon color; spinner size and thickness
            // both use size08.
            ButtonStyle.State.loading -> ButtonStyleValues(
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultLoading,
                loadingColor = LocalColorTheme.current.iconColorActionLoadingDefault,
                loadingColorSize = LocalSizingTheme.current.size08,
                loadingThickness = LocalSizingTheme.current.size08,
                borderWidthSize = LocalSizingTheme.current.borderWidth01,
                shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionLoadingDefault,
            )

            ButtonStyle.State.disabled -> ButtonStyleValues(
                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                borderWidthSize = LocalSizingTheme.current.borderWidth01,
                shapeColorStroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
            )

            // Focused passes nothing, so it also drops the border width and stroke color to the
            // ButtonStyleValues defaults, unlike every other state here.
            ButtonStyle.State.focused -> {
                ButtonStyleValues()
            }
        }
    }
