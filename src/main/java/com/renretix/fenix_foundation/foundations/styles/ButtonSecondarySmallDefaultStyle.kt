package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import themelocals.ColorThemeLocals

import com.renretix.account_management.views.account.delete.ui.ComposeThemeLocals
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import functions.TriFunction

import buttonstyles.ButtonStateStyle

// Style values of the small secondary button for each button state.
@OptIn(InternalComposeApi::class)
internal object ButtonSecondarySmallDefaultStyle : TriFunction<ButtonStyle.State, Composer, Int, ButtonStateStyle> {
    /**
     * The when covers every ButtonStyle.State, so a new state fails to compile until it gets a
     * branch here. Each branch ends with composer.J() before yielding its style, and one more
     * composer.J() follows the when, so any branch added must keep that same closing call.
     */
    override fun invoke(state: ButtonStyle.State, composer: Composer, int: Int): ButtonStateStyle {
        composer.w(-382629275)
        val style = when (state) {
            ButtonStyle.State.enabled -> {
                // The first colour comes from ColorThemeLocals.consumeColorTheme and is cast to
                // ColorTheme, while the other fields read LocalColorTheme through
                // composer.consume. Both are taken to be the same colour theme, so the values stay
                // consistent.
                val style = ButtonStateStyle(
                    textColor = (ColorThemeLocals.consumeColorTheme(composer, -836113116) as ColorTheme)
                        .textColorActionEnabledLoud,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                    stroke = composer.consume(LocalColorTheme).shapeColorStrokeActionEnabledLoud,
                    border = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.J()
                style
            }
            // Hover keeps the loud text colour used by enabled, but its stroke switches to the
            // default variant instead of the loud one.
            ButtonStyle.State.hover -> {
                val style = ButtonStateStyle(
                    textColor = (ColorThemeLocals.consumeColorTheme(composer, -836112222) as ColorTheme)
                        .textColorActionHoverLoud,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                    stroke = composer.consume(LocalColorTheme).shapeColorStrokeActionHoverDefault,
                    border = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.J()
                style
            }
            // Pressed is the only state that sets padding: extra-small horizontal and small
            // vertical spacing. The other states keep whatever ButtonStateStyle uses by default,
            // so the button's size can shift while it is pressed.
            ButtonStyle.State.pressed -> {
                val style = ButtonStateStyle(
                    horizontalPadding = (ComposeThemeLocals.consumeSizingTheme(composer, -836111331) as SizingTheme)
                        .spacingComponentXsmall,
                    verticalPadding = composer.consume(LocalSizingTheme).spacingComponentSmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                    stroke = composer.consume(LocalColorTheme).shapeColorStrokeActionPressedDefault,
                    border = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.J()
                style
            }
            // Loading sets no text or icon colour, only loaderColor. Width and height both use
            // size08, so the loader area is square.
            ButtonStyle.State.loading -> {
                val style = ButtonStateStyle(
                    backgroundColor = (ColorThemeLocals.consumeColorTheme(composer, -836110102) as ColorTheme)
                        .shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    width = composer.consume(LocalSizingTheme).size08,
                    height = composer.consume(LocalSizingTheme).size08,
                    stroke = composer.consume(LocalColorTheme).shapeColorStrokeActionLoadingDefault,
                    border = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.J()
                style
            }
            // Every non-focused state sets both stroke and borderWidth01, so the small secondary
            // button keeps the same border thickness in each of those states and only the stroke
            // colour changes.
            ButtonStyle.State.disabled -> {
                val style = ButtonStateStyle(
                    textColor = (ColorThemeLocals.consumeColorTheme(composer, -836109072) as ColorTheme)
                        .textColorActionDisabledDefault,
                    backgroundColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                    stroke = composer.consume(LocalColorTheme).shapeColorStrokeActionDisabledDefault,
                    border = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.J()
                style
            }
            // Focused reads nothing from the theme and returns ButtonStateStyle with all defaults,
            // so focus takes on no theme colours or sizes.
            ButtonStyle.State.focused -> {
                composer.w(-836108166)
                val style = ButtonStateStyle()
                composer.J()
                style
            }
        }
        composer.J()
        return style
    }
}
