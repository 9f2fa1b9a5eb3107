/*
 * Turns a ButtonStyle.State into the ButtonStateStyle for a large tertiary button on inverted
 * surfaces, reading colors from LocalColorTheme and sizes from LocalSizingTheme through the
 * Composer the caller passes in. The object is itself a function of (state, composer, changed), so
 * the caller threads the composer in by hand, as a composable call would. Each call opens one
 * outer replaceable group and then one inner group inside the chosen branch, and closes both
 * before it returns, so the composer's group nesting stays balanced whatever state comes in. Text
 * and icon colors use the Inverted tokens in every state except disabled.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

// Resolves the large tertiary button values on inverted surfaces for each button state.
@Suppress("LongMethod")
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryLargeInverted : (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    /**
     * The when has no else branch, so it must cover every ButtonStyle.State value, and a new state
     * will not compile until it gets a branch here. The changed argument is not read, so the
     * result depends only on currentState and the current theme locals.
     */
    override fun invoke(currentState: ButtonStyle.State, composer: Composer, changed: Int): ButtonStateStyle {
        // This outer group is closed in the trailing also block, after the chosen branch has built
        // its value, so the method returns only once both groups are closed.
        composer.startReplaceableGroup(1397477637)
        // Each branch opens its own group with a distinct key around its theme reads, so the
        // composer can keep the slots of different states apart when currentState changes between
        // recompositions.
        return when (currentState) {
            ButtonStyle.State.enabled -> {
                composer.startReplaceableGroup(-662372889)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledInverted,
                )
                // Closing the inner group before yielding styleValues keeps it nested inside the
                // outer group, which is closed last.
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-662372311)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverInverted,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-662371737)
                // Only the focused branch sets a border, so the focus ring appears in this state
                // alone and the other states keep the ButtonStateStyle defaults.
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionFocusedInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultFocused,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionFocusedInverted,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth02,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionFocusedInverted,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.pressed -> {
                composer.startReplaceableGroup(-662370832)
                // The sizing theme is read once and used for both margins. Only the pressed state
                // sets margins, so a pressed button gets spacingComponentSmall on the left and
                // right and spacingComponentXsmall on the top and bottom, while the other states
                // here keep the ButtonStateStyle defaults.
                val sizingTheme = composer.consume(LocalSizingTheme)
                val styleValues = ButtonStateStyle(
                    leftRightMargin = sizingTheme.spacingComponentSmall,
                    topBottomMargin = sizingTheme.spacingComponentXsmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedInverted,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedInverted,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.loading -> {
                // The loading branch sets no text or icon color, only the surface and the loader.
                // Width and height both read size08, so the loader area is square.
                composer.startReplaceableGroup(-662369925)
                val styleValues = ButtonStateStyle(
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingInverted,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.disabled -> {
                // The disabled branch uses the Default disabled text and icon tokens instead of
                // the Inverted ones the other branches use.
                composer.startReplaceableGroup(-662369218)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
        }.also { composer.endReplaceableGroup() }
    }
}
