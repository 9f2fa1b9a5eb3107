/*
 * Picks a ButtonStateStyle for each ButtonStyle.State of a medium secondary button in its default
 * (non-inverted) color scheme, taking colors from LocalColorTheme and sizes from LocalSizingTheme.
 * invoke returns a composable lambda. Calling it with a state takes one when branch and builds a
 * new ButtonStateStyle from the theme values provided where it runs in the composition. The lambda
 * has to be invoked during composition, because the .current reads are only valid there.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * @suppress
 */
internal object ButtonSecondaryMediumDefaultStyle : () -> @Composable (ButtonStyle.State) -> ButtonStateStyle {

    /**
     * invoke is not composable and does no theme lookup. All token reads happen later, each time
     * the returned lambda runs with a state.
     */
    override fun invoke(): @Composable (ButtonStyle.State) -> ButtonStateStyle
     =
    { state ->

        val buttonStyle: ButtonStateStyle = run {
            // The when is an expression with no else, so the compiler demands a branch for every
            // State. A new State member needs a branch here before the code builds.
            when (state) {
                ButtonStyle.State.enabled -> {
                    val textColor = LocalColorTheme.current.textColorActionEnabledLoud
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
                    val leadingIcon = LocalColorTheme.current.iconColorActionEnabledDefault
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud
                    // Enabled uses the Loud text and stroke tokens. The hover, pressed, loading
                    // and disabled branches below switch to Default stroke tokens, so changing a
                    // token in one branch leaves the others as they are.
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // Hover keeps Loud text like enabled, but its icon and stroke use the HoverDefault
                // tokens.
                ButtonStyle.State.hover -> {
                    val textColor = LocalColorTheme.current.textColorActionHoverLoud
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                    val leadingIcon = LocalColorTheme.current.iconColorActionHoverDefault
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // Only pressed overrides internal and external padding; every other state uses the
                // ButtonStateStyle default spacing.
                ButtonStyle.State.pressed -> {
                    // The internal spacing sets leftRightMargin and the external spacing sets
                    // topBottomMargin. Both come from sizing tokens, so they follow whatever
                    // LocalSizingTheme provides.
                    val internalPadding = LocalSizingTheme.current.spacingComponentSmall
                    val externalPadding = LocalSizingTheme.current.spacingComponentXsmall
                    // From pressed onward, the text color comes from the Default tokens rather
                    // than the Loud ones used by enabled and hover.
                    val textColor = LocalColorTheme.current.textColorActionPressedDefault
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                    val leadingIcon = LocalColorTheme.current.iconColorActionPressedDefault
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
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
                // Loading drops text color and leading icon tint; the icon token feeds
                // loadingIconTint, and the remaining fields keep the ButtonStateStyle defaults.
                ButtonStyle.State.loading -> {
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultLoading
                    val leadingIcon = LocalColorTheme.current.iconColorActionLoadingDefault
                    // Width and height both read size08, which keeps the loader's two dimensions
                    // equal. Editing only one of them breaks that.
                    val size = LocalSizingTheme.current.size08
                    val progressSize = LocalSizingTheme.current.size08
                    // Loading still passes a stroke color and border width, so the border settings
                    // carry through this state even though the text color and icon tint are left
                    // out.
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionLoadingDefault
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
               // Disabled sets the same fields as enabled, with Disabled tokens, and leaves
               // spacing and loader fields at their defaults.
               ButtonStyle.State.disabled -> {
                    val textColor = LocalColorTheme.current.textColorActionDisabledDefault
                    val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled
                    val leadingIcon = LocalColorTheme.current.iconColorActionDisabledDefault
                    val borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault
                    val borderSize = LocalSizingTheme.current.borderWidth01

                    ButtonStateStyle(
                        textColor = textColor,
                        surfaceColor = backgroundColor,
                        iconColor = leadingIcon,
                        strokeColor =  borderColor,
                        borderWidth = borderSize,
                    )
                }
                // No theme values are read for focused. ButtonStateStyle's own defaults decide
                // every field, including colors and border width.
                ButtonStyle.State.focused -> {
                    ButtonStateStyle()
                }
            }
        }
        buttonStyle
    }
}
