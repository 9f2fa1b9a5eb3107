/*
 * Maps a button state to the colours, border width, margins and loader size used to draw a small
 * secondary button, reading each value from the colour and sizing themes that the current
 * composition provides. The object is itself a function of state, composer and an int, so callers
 * invoke it like a lambda from inside composition with the active Composer. Each call opens a
 * replaceable group, builds one ButtonStateStyle in the branch for the given state, and closes
 * groups before returning it. Theme values are read at call time through composer.consume, so the
 * result follows whichever theme is provided at that point.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import com.renretix.fenix_foundation.foundations.theme.ColorThemeLocals

import com.renretix.account_management.views.account.delete.ui.ComposeThemeLocals
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme



// Style values of the small secondary button for each button state.
@OptIn(InternalComposeApi::class)
internal object ButtonSecondarySmallDefaultStyle : (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    /**
     * The when covers every ButtonStyle.State, so a new state fails to compile until it gets a
     * branch here. Each branch ends with composer.endReplaceableGroup() before yielding its style, and one more
     * composer.endReplaceableGroup() follows the when, so any branch added must keep that same closing call.
     */
    override fun invoke(state: ButtonStyle.State, composer: Composer, int: Int): ButtonStateStyle {
        // The outer group is opened before any theme value is read, so every consume call below
        // happens inside it.
        composer.startReplaceableGroup(-382629275)
        val style = when (state) {
            ButtonStyle.State.enabled -> {
                // Enabled sets text, surface, icon and stroke colours plus a border width, leaving
                // margins and loader fields at the constructor defaults. The first colour comes
                // through ColorThemeLocals and is cast to ColorTheme, so a different return type
                // throws ClassCastException; the rest come straight from LocalColorTheme.
                val style = ButtonStateStyle(
                    textColor = (ColorThemeLocals.consumeColorTheme(composer, -836113116) as ColorTheme)
                        .textColorActionEnabledLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionEnabledLoud,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.endReplaceableGroup()
                style
            }
            ButtonStyle.State.hover -> {
                // Hover fills the same five properties as enabled, swapping each colour for its
                // hover token while the border width stays borderWidth01.
                val style = ButtonStateStyle(
                    textColor = (ColorThemeLocals.consumeColorTheme(composer, -836112222) as ColorTheme)
                        .textColorActionHoverLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionHoverDefault,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.endReplaceableGroup()
                style
            }
            ButtonStyle.State.pressed -> {
                // Pressed is the only state here that sets margins: xsmall spacing left and right
                // and small spacing top and bottom, the first read through ComposeThemeLocals and
                // cast to SizingTheme.
                val style = ButtonStateStyle(
                    leftRightMargin = (ComposeThemeLocals.consumeSizingTheme(composer, -836111331) as SizingTheme)
                        .spacingComponentXsmall,
                    topBottomMargin = composer.consume(LocalSizingTheme).spacingComponentSmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionPressedDefault,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.endReplaceableGroup()
                style
            }
            ButtonStyle.State.loading -> {
                // Loading sets no text or icon colour; instead it gives a loader colour and a
                // square loader, with width and height both size08, beside the surface, stroke and
                // border values.
                val style = ButtonStateStyle(
                    surfaceColor = (ColorThemeLocals.consumeColorTheme(composer, -836110102) as ColorTheme)
                        .shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionLoadingDefault,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.endReplaceableGroup()
                style
            }
            ButtonStyle.State.disabled -> {
                val style = ButtonStateStyle(
                    textColor = (ColorThemeLocals.consumeColorTheme(composer, -836109072) as ColorTheme)
                        .textColorActionDisabledDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionDisabledDefault,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth01,
                )
                composer.endReplaceableGroup()
                style
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-836108166)
                // With no arguments every field takes its constructor default and no theme is
                // read; this is the only branch here that opens a group of its own.
                val style = ButtonStateStyle()
                composer.endReplaceableGroup()
                style
            }
        }
        composer.endReplaceableGroup()
        return style
    }
}
