package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import com.renretix.account_management.views.account.delete.ui.ComposeThemeLocals
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import functions.TriFunction

import buttonstyles.ButtonStateStyle

// Style values of the large tertiary button for each button state.
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryLargeDefaultStyle : TriFunction<ButtonStyle.State, Composer, Int, ButtonStateStyle> {
    /**
     * Unlike the small secondary style, no state here sets stroke or border, so this button only
     * gets the border that ButtonStateStyle gives by default.
     */
    override fun invoke(state: ButtonStyle.State, composer: Composer, int: Int): ButtonStateStyle {
        composer.w(-1434735327)
        // The when covers every ButtonStyle.State, so a new state fails to compile until it gets a
        // branch here. Each branch ends with composer.J(), and one more composer.J() follows the
        // when.
        val buttonStyle = when (state) {
            ButtonStyle.State.enabled -> {
                composer.w(376932655)
                val buttonStyle = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                )
                composer.J()
                buttonStyle
            }
            ButtonStyle.State.hover -> {
                composer.w(376933228)
                val buttonStyle = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                )
                composer.J()
                buttonStyle
            }
            // Pressed is the only state that sets padding: extra-small horizontal and small
            // vertical spacing. Its first value comes from ComposeThemeLocals.consumeSizingTheme
            // cast to SizingTheme, while the other sizing value comes from LocalSizingTheme.
            ButtonStyle.State.pressed -> {
                val buttonStyle = ButtonStateStyle(
                    horizontalPadding = (ComposeThemeLocals.consumeSizingTheme(composer, 376933797) as SizingTheme)
                        .spacingComponentXsmall,
                    verticalPadding = composer.consume(LocalSizingTheme).spacingComponentSmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                )
                composer.J()
                buttonStyle
            }
            // Loading sets no text or icon colour, only loaderColor. Width and height both use
            // size08, so the loader area is square.
            ButtonStyle.State.loading -> {
                composer.w(376934702)
                val buttonStyle = ButtonStateStyle(
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    width = composer.consume(LocalSizingTheme).size08,
                    height = composer.consume(LocalSizingTheme).size08,
                )
                composer.J()
                buttonStyle
            }
            ButtonStyle.State.disabled -> {
                composer.w(376935408)
                val buttonStyle = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                )
                composer.J()
                buttonStyle
            }
            // Focused returns an all-default ButtonStateStyle and reads no theme values, so it
            // looks the same whatever theme is in use.
            ButtonStyle.State.focused -> {
                composer.w(376935989)
                val buttonStyle = ButtonStateStyle()
                composer.J()
                buttonStyle
            }
        }
        composer.J()
        return buttonStyle
    }
}
