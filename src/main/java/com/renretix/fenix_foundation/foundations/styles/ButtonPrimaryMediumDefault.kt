/*
 * Supplies the medium primary button's ButtonStateStyle for each ButtonStyle.State, with every
 * branch matching buttonPrimaryLargeDefault token for token. Nothing here depends on size, so a
 * token changed in one of the two files leaves them out of step unless the other is edited too.
 * Each branch reads LocalColorTheme and LocalSizingTheme at call time, so the returned @Composable
 * lambda must run inside a composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme


/**
 * Button primary medium default style definition.
 */
@Suppress("LongMethod")
val ButtonStyle.Companion.buttonPrimaryMediumDefault: @Composable (ButtonStyle.State) -> ButtonStateStyle
    get() = { state ->
        when (state) {
            // Enabled, hover and disabled set only the three colors, each pairing an inverted text
            // and icon token with the matching branded surface token.
            ButtonStyle.State.enabled -> {
                ButtonStateStyle(
                    textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
                    iconColor = LocalColorTheme.current.iconColorActionEnabledInverted,
                )
            }

            ButtonStyle.State.hover -> {
                ButtonStateStyle(
                    textColor = LocalColorTheme.current.textColorActionHoverInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedHover,
                    iconColor = LocalColorTheme.current.iconColorActionHoverInverted,
                )
            }

            // Pressed is the only branch that passes margins. It tightens the sides to
            // spacingComponentSmall and the top and bottom to spacingComponentXsmall, while the
            // other branches keep the default margins.
            ButtonStyle.State.pressed -> {
                ButtonStateStyle(
                    leftRightMargin = LocalSizingTheme.current.spacingComponentSmall,
                    topBottomMargin = LocalSizingTheme.current.spacingComponentXsmall,
                    textColor = LocalColorTheme.current.textColorActionPressedInverted,
                    surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedPressed,
                    iconColor = LocalColorTheme.current.iconColorActionPressedInverted,
                )
            }

            // Loading leaves textColor and iconColor at their defaults and gives the loader an
            // equal width and height of size08.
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

            // Focused returns all ButtonStateStyle defaults.
            ButtonStyle.State.focused -> {
                ButtonStateStyle()
            }
        }
    }
