/*
 * Picks a ButtonStateStyle for each ButtonStyle.State of a large secondary button on an inverted
 * background, taking colors from LocalColorTheme and sizes from LocalSizingTheme. invoke hands
 * back a composable lambda. Each call of that lambda runs one when branch and builds a new
 * ButtonStateStyle from the theme values current at that point in the composition tree. Text, icon
 * and stroke use the Inverted tokens, while the surface uses the shared ActionDefault surface
 * tokens.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * @suppress
 */
internal object ButtonSecondaryLargeInvertedStyle : () -> @Composable (ButtonStyle.State) -> ButtonStateStyle {

    /**
     * Returns a lambda instead of a style, so no theme is read until a composable caller passes a
     * state. invoke itself is not composable and reads nothing.
     */
    override fun invoke(): @Composable (ButtonStyle.State) -> ButtonStateStyle
     =
    { state ->

        val buttonStyle: ButtonStateStyle = run {
            // The when is used as a value and has no else branch, so it must cover every State.
            // Adding a State member breaks compilation here until a matching branch is added.
            when (state) {
                ButtonStyle.State.enabled -> {
                    val textColor = LocalColorTheme.current.textColorActionEnabledInverted
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
                    val leadingIcon = LocalColorTheme.current.iconColorActionEnabledInverted
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledInverted
                    // Every state except focused uses borderWidth01, so across states only the
                    // border color changes, never its thickness.
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // Hover mirrors enabled field for field and only swaps each color for its Hover
                // token, so the spacing and border width stay the same.
                ButtonStyle.State.hover -> {
                    val textColor = LocalColorTheme.current.textColorActionHoverInverted
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                    val leadingIcon = LocalColorTheme.current.iconColorActionHoverInverted
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverInverted
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // Pressed is the only state here that passes internal and external padding; the
                // other states fall back to the ButtonStateStyle defaults for spacing.
                ButtonStyle.State.pressed -> {
                    // internalPadding goes to leftRightMargin and externalPadding goes to
                    // topBottomMargin, so the horizontal and vertical margins come from two
                    // different spacing tokens.
                    val internalPadding = LocalSizingTheme.current.spacingComponentSmall
                    val externalPadding = LocalSizingTheme.current.spacingComponentXsmall
                    val textColor = LocalColorTheme.current.textColorActionPressedInverted
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                    val leadingIcon = LocalColorTheme.current.iconColorActionPressedInverted
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedInverted
                    val borderSize = LocalSizingTheme.current.borderWidth01
                    ButtonStateStyle(
                        leftRightMargin = internalPadding,
                        topBottomMargin = externalPadding,
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // Loading sets no text color or leading icon tint; the icon color goes to
                // loadingIconTint instead, and any field not passed keeps the ButtonStateStyle
                // default.
                ButtonStyle.State.loading -> {
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultLoading
                    val leadingIcon = LocalColorTheme.current.iconColorActionLoadingInverted
                    // size and progressSize both read size08, so loaderWidth and loaderHeight are
                    // always equal. Changing only one of them makes the loader non-square.
                    val size = LocalSizingTheme.current.size08
                    val progressSize = LocalSizingTheme.current.size08
                    // A stroke color and border width are still supplied while loading, even
                    // though the text and icon colors are left out.
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionLoadingInverted
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        surfaceColor =  backgroundColor,
                        loaderColor = leadingIcon,
                        loaderWidth = size,
                        loaderHeight = progressSize,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
               // Disabled passes the same five fields as enabled, using the Disabled tokens, and
               // adds no spacing or loader values.
               ButtonStyle.State.disabled -> {
                    val textColor = LocalColorTheme.current.textColorActionDisabledInverted
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled
                    val leadingIcon = LocalColorTheme.current.iconColorActionDisabledInverted
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledInverted
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // Focused reads no theme tokens at all. Every field, including colors and border,
                // takes its ButtonStateStyle default, so the focused look depends entirely on
                // those defaults.
                ButtonStyle.State.focused -> {
                    ButtonStateStyle()
                }
            }
        }

        buttonStyle
    }
}
