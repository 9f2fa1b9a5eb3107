/*
 * Maps each ButtonStyle.State to a ButtonStateStyle for the on-content variant, taking colors from
 * LocalColorTheme and the loader size from LocalSizingTheme through the given Composer. It follows
 * the same group pattern as the inverted style. One outer replaceable group wraps the when, and
 * each branch has one inner group that also closes once the style is built. The outer group is
 * closed before the result is returned, so the call leaves the Composer's group nesting balanced.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

// Resolves the tertiary medium on-content button style for each button state.
internal object ButtonTertiaryMediumOncontentStyle: (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    /**
     * The opt-in is needed because Composer.consume, used for every theme read, is marked as
     * internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
        state: ButtonStyle.State,
        composer: Composer,
        changed: Int
    ): ButtonStateStyle {
        // This key marks the outer group for this style's lookup. The branch keys below all differ
        // from one another, so a change of state swaps in a different group.
        composer.startReplaceableGroup(-1612261009)
        // With no else branch, the when must stay exhaustive over State, so any new state needs a
        // branch here before the code compiles.
        val buttonStyleSpec = when(state) {
            ButtonStyle.State.enabled -> {
                // Text uses the Loud enabled color while the icon uses the Default one. Hover and
                // focused split the same way, whereas disabled and pressed use Default for both.
                composer.startReplaceableGroup(1671186633)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                ).also { composer.endReplaceableGroup() }
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(1671189649)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                ).also { composer.endReplaceableGroup() }
            }
            // Loading leaves text and icon colors at their defaults and sizes the loader as a
            // square, with width and height both from size08.
            ButtonStyle.State.loading ->{
                composer.startReplaceableGroup(1671188941)
                ButtonStateStyle(
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                ).also { composer.endReplaceableGroup() }
            }

            // Unlike the inverted style, pressed here sets no margins, and no state in this style
            // sets a stroke or border, so those fields keep ButtonStateStyle's defaults.
            ButtonStyle.State.pressed ->{
                composer.startReplaceableGroup(1671188361)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                ).also { composer.endReplaceableGroup() }
            }

            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(1671187208)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                ).also { composer.endReplaceableGroup() }
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(1671187779)
                ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionFocusedLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentFocused,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionFocusedDefault,
                ).also { composer.endReplaceableGroup() }
            }
        }
        // Ending the outer group only after the when has finished matches the start call above for
        // every branch.
        composer.endReplaceableGroup()
        return buttonStyleSpec
    }
}
