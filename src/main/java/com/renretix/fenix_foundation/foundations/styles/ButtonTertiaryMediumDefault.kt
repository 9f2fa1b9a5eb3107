/*
 * Turns a ButtonStyle.State into the ButtonStateStyle for a medium tertiary button on default
 * surfaces, reading colors from LocalColorTheme and sizes from LocalSizingTheme through the
 * supplied Composer. The whole when sits inside one outer replaceable group, and each branch adds
 * a keyed inner group that it closes before handing its value out. The trailing also block then
 * closes the outer group, so the start and end calls stay paired on every path. Text colors use
 * the Loud tokens for enabled, hover and focused, and the Default tokens for pressed and disabled.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

// Resolves the medium tertiary button values on default surfaces for each button state.
@Suppress("LongMethod")
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryMediumDefault : (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    /**
     * Because the when is an expression with no else branch, every ButtonStyle.State value must be
     * handled here. The changed parameter plays no part in the result.
     */
    override fun invoke(currentState: ButtonStyle.State, composer: Composer, changed: Int): ButtonStateStyle {
        // This outer group is matched by the endReplaceableGroup in the also block. Returning from
        // inside a branch without reaching that block would leave the group open.
        composer.startReplaceableGroup(-1997647491)
        // The distinct keys on the per-branch groups let the composer keep the slots of different
        // states apart when the state changes between recompositions.
        return when (currentState) {
            ButtonStyle.State.enabled -> {
                composer.startReplaceableGroup(-889016832)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-889016259)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-889015690)
                // Focus is the only state here with a border. It gets a borderWidth02 outline in
                // the FocusedDefault stroke color, while the other states keep the
                // ButtonStateStyle border defaults.
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionFocusedLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultFocused,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionFocusedDefault,
                    borderWidth = composer.consume(LocalSizingTheme).borderWidth02,
                    strokeColor = composer.consume(LocalColorTheme).shapeColorStrokeActionFocusedDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.pressed -> {
                composer.startReplaceableGroup(-889014791)
                // The sizing theme is consumed once and reused for both margins, so pressed takes
                // spacingComponentSmall horizontally and spacingComponentXsmall vertically. No
                // other branch sets margins.
                val sizingTheme = composer.consume(LocalSizingTheme)
                val styleValues = ButtonStateStyle(
                    leftRightMargin = sizingTheme.spacingComponentSmall,
                    topBottomMargin = sizingTheme.spacingComponentXsmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.loading -> {
                composer.startReplaceableGroup(-889013886)
                // Loading sets the surface and loader only. Loader width and height are both
                // size08, so the loader is square, and no text or icon color is set.
                val styleValues = ButtonStateStyle(
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(-889013180)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
        }.also {
            // Closing the outer group last, after the branch value exists, keeps the branch's
            // inner group nested inside it.
            composer.endReplaceableGroup()
        }
    }
}
