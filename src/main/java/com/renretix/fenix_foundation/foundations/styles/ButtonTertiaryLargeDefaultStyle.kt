/*
 * Maps a button state to the text, surface and icon colours, margins and loader size of a large
 * tertiary button, reading values from the colour and sizing themes provided to the current
 * composition. The object is a function of state, composer and an int, called from inside
 * composition with the active Composer. One replaceable group wraps the whole call, and most
 * branches also open a keyed group around the style they build. No state sets a stroke colour or
 * border width, so those fields keep ButtonStateStyle's defaults.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import com.renretix.account_management.views.account.delete.ui.ComposeThemeLocals
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme



// Style values of the large tertiary button for each button state.
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryLargeDefaultStyle : (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    override fun invoke(state: ButtonStyle.State, composer: Composer, int: Int): ButtonStateStyle {
        composer.startReplaceableGroup(-1434735327)
        // The when covers every ButtonStyle.State, so a new state fails to compile until it gets a
        // branch here. Each branch ends with composer.endReplaceableGroup(), and one more composer.endReplaceableGroup() follows the
        // when.
        val buttonStyle = when (state) {
            ButtonStyle.State.enabled -> {
                composer.startReplaceableGroup(376932655)
                // Enabled sets only text, surface and icon colours, each read from
                // LocalColorTheme.
                val buttonStyle = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                )
                composer.endReplaceableGroup()
                buttonStyle
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(376933228)
                // Hover mirrors enabled, using the hover variant of each colour.
                val buttonStyle = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                )
                composer.endReplaceableGroup()
                buttonStyle
            }
            ButtonStyle.State.pressed -> {
                // Pressed alone adds margins: xsmall spacing on the sides and small spacing top
                // and bottom, the first read through ComposeThemeLocals and cast to SizingTheme,
                // which throws ClassCastException on any other type.
                val buttonStyle = ButtonStateStyle(
                    leftRightMargin = (ComposeThemeLocals.consumeSizingTheme(composer, 376933797) as SizingTheme)
                        .spacingComponentXsmall,
                    topBottomMargin = composer.consume(LocalSizingTheme).spacingComponentSmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                )
                composer.endReplaceableGroup()
                buttonStyle
            }
            ButtonStyle.State.loading -> {
                composer.startReplaceableGroup(376934702)
                // Loading leaves text and icon colours unset and gives the loader a colour and a
                // square size, with width and height both size08.
                val buttonStyle = ButtonStateStyle(
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                )
                composer.endReplaceableGroup()
                buttonStyle
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(376935408)
                // Disabled uses the disabled variant of the same three colours that enabled sets.
                val buttonStyle = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                )
                composer.endReplaceableGroup()
                buttonStyle
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(376935989)
                // Passing no arguments leaves every field at its constructor default, and no theme
                // is read in this branch.
                val buttonStyle = ButtonStateStyle()
                composer.endReplaceableGroup()
                buttonStyle
            }
        }
        composer.endReplaceableGroup()
        return buttonStyle
    }
}
