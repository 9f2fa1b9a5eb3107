/*
 * Maps a ButtonStyle.State to a ButtonStateStyle whose colors and sizes are read from the current
 * color and sizing themes. The object is itself a function of state, composer and an int, so
 * callers invoke it directly while composing and must pass the live Composer. Every theme read
 * happens inside replaceable groups opened on that Composer: one outer group for the whole call
 * and one inner group per state branch. Each start is matched by an end before the style is
 * returned.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

// Resolves the tertiary medium inverted button style for each button state.
internal object ButtonTertiaryMediumInvertedStyle : (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    /**
     * The opt-in is needed because Composer.consume, used for every theme read below, is marked as
     * internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
        state: ButtonStyle.State,
        composer: Composer,
        changed: Int
    ): ButtonStateStyle {
        // The outer group wraps the whole lookup. Each branch below uses a different integer key,
        // so the composer can tell the branches apart when the state changes between
        // recompositions.
        composer.startReplaceableGroup(-1134839775)
        // As an expression with no else, this when must cover every State value, so adding a new
        // state will not compile until a branch is added here.
        val buttonStyleSpec = when(state) {
            ButtonStyle.State.enabled -> {
                // Each branch opens its group before reading the themes and closes it in also,
                // after the style is built, so all consume calls sit inside that group.
                composer.startReplaceableGroup(-1252585446)
                // Fields not named here, such as the loader, margin and stroke fields, take
                // ButtonStateStyle's own default values.
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledInverted,
                ).also { composer.endReplaceableGroup() }
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(-1252581775)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledInverted,
                ).also { composer.endReplaceableGroup() }
            }

            // Loading sets no text or icon color, only the surface, the loader color and a square
            // loader whose width and height both come from size08.
            ButtonStyle.State.loading ->{
                composer.startReplaceableGroup(-1252582482)
                ButtonStateStyle(
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingInverted,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                ).also { composer.endReplaceableGroup() }
            }

            // Pressed is the only state in this style that sets margins: spacingComponentXsmall on
            // top and bottom, and spacingComponentSmall on left and right.
            ButtonStyle.State.pressed ->{
                composer.startReplaceableGroup(-1252583389)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedInverted,
                    topBottomMargin = composer.consume(LocalSizingTheme).spacingComponentXsmall,
                    leftRightMargin = composer.consume(LocalSizingTheme).spacingComponentSmall,
                ).also { composer.endReplaceableGroup() }
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-1252584868)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverInverted,
                ).also { composer.endReplaceableGroup() }
            }
            // Focused is the only state here that sets a stroke color and a border width,
            // borderWidth02.
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-1252584294)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionFocusedInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultFocused,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionFocusedInverted,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionFocusedInverted,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth02
                ).also { composer.endReplaceableGroup() }
            }
        }
        // Closing the outer group after the when keeps the start and end calls balanced, whichever
        // branch ran.
        composer.endReplaceableGroup()
        return buttonStyleSpec
    }
}
