/*
 * Builds the large secondary button's ButtonStateStyle for each ButtonStyle.State from the current
 * color and sizing themes. Unlike the primary styles, it draws an outlined button. The surface
 * uses the default action tokens, and enabled, hover, pressed, loading and disabled each add a
 * borderWidth01 border with a stroke color for that state. As in the other styles, the @Composable
 * lambda reads LocalColorTheme and LocalSizingTheme when invoked, so it resolves against the theme
 * in scope at the call site.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme


/**
 * Button secondary large default style definition.
 */
@Suppress("LongMethod")
val ButtonStyle.Companion.buttonSecondaryLargeDefault: @Composable (ButtonStyle.State) -> ButtonStateStyle
    get() = { state ->
        when (state) {
            // Text color is Loud in enabled and hover but Default in pressed and disabled, and the
            // stroke is Loud only in enabled.
            ButtonStyle.State.enabled -> ButtonStateStyle(
                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
            )

            ButtonStyle.State.hover -> ButtonStateStyle(
                textColor = LocalColorTheme.current.textColorActionHoverLoud,
                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
            )

            // Pressed alone adds margins, spacingComponentSmall left and right and
            // spacingComponentXsmall top and bottom, and it keeps the border as well.
            ButtonStyle.State.pressed -> ButtonStateStyle(
                leftRightMargin = LocalSizingTheme.current.spacingComponentSmall,
                topBottomMargin = LocalSizingTheme.current.spacingComponentXsmall,
                textColor = LocalColorTheme.current.textColorActionPressedDefault,
                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
            )

            // Loading keeps the border but passes no text or icon color, and it draws the loader
            // square at size08 by size08 in the default loading icon color.
            ButtonStyle.State.loading -> ButtonStateStyle(
                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultLoading,
                loaderColor = LocalColorTheme.current.iconColorActionLoadingDefault,
                loaderWidth = LocalSizingTheme.current.size08,
                loaderHeight = LocalSizingTheme.current.size08,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                strokeColor = LocalColorTheme.current.shapeColorStrokeActionLoadingDefault,
            )

            // Disabled still draws the borderWidth01 border with its own disabled stroke token, so
            // the outline stays visible while the button is inactive.
            ButtonStyle.State.disabled -> ButtonStateStyle(
                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
            )

            // Focused passes nothing, so it also drops the border width and stroke color to the
            // ButtonStateStyle defaults, unlike every other state here.
            ButtonStyle.State.focused -> {
                ButtonStateStyle()
            }
        }
    }
