/*
 * Turns a ButtonStyle.State into the ButtonStateStyle for a large tertiary button on content
 * surfaces, taking surface colors from the Oncontent tokens of LocalColorTheme and sizes from
 * LocalSizingTheme. An outer replaceable group wraps the whole when, and each branch adds its own
 * inner group, which it closes before yielding its value. The outer group is closed in the
 * trailing also block, so every path leaves the composer balanced. Text colors are Loud for
 * enabled and hover and Default for pressed and disabled.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

// Resolves the large tertiary button values on content surfaces for each button state.
@Suppress("LongMethod")
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryLargeOncontent : (ButtonStyle.State, Composer, Int) -> ButtonStateStyle {
    /**
     * Every ButtonStyle.State value needs a branch, because the when is used as an expression with
     * no else branch. The changed parameter is never read.
     */
    override fun invoke(currentState: ButtonStyle.State, composer: Composer, changed: Int): ButtonStateStyle {
        // This group is opened before the branch is chosen and closed only after the branch's
        // value exists, so a state's inner group always sits inside it.
        composer.startReplaceableGroup(865992193)
        return when (currentState) {
            ButtonStyle.State.enabled -> {
                composer.startReplaceableGroup(-1506550854)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionEnabledLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentEnabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionEnabledDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-1506550279)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionHoverLoud,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentHover,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionHoverDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-1506547510)
                // All values come from the ButtonStateStyle defaults, so focus adds no border or
                // color change here.
                val styleValues = ButtonStateStyle()
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.pressed -> {
                composer.startReplaceableGroup(-1506549708)
                // Pressed is the only branch here that sets margins, using spacingComponentSmall
                // for left and right and spacingComponentXsmall for top and bottom from a single
                // sizing theme read.
                val sizingTheme = composer.consume(LocalSizingTheme)
                val styleValues = ButtonStateStyle(
                    leftRightMargin = sizingTheme.spacingComponentSmall,
                    topBottomMargin = sizingTheme.spacingComponentXsmall,
                    textColor = composer.consume(LocalColorTheme).textColorActionPressedDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentPressed,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionPressedDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.loading -> {
                // The loader is sized to a square of size08 by size08, and no text or icon color
                // is set while loading.
                composer.startReplaceableGroup(-1506548801)
                val styleValues = ButtonStateStyle(
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentLoading,
                    loaderColor = composer.consume(LocalColorTheme).iconColorActionLoadingDefault,
                    loaderWidth = composer.consume(LocalSizingTheme).size08,
                    loaderHeight = composer.consume(LocalSizingTheme).size08,
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.disabled -> {
                // Disabled keeps the Oncontent disabled surface but takes the shared Default
                // disabled text and icon tokens.
                composer.startReplaceableGroup(-1506548093)
                val styleValues = ButtonStateStyle(
                    textColor = composer.consume(LocalColorTheme).textColorActionDisabledDefault,
                    surfaceColor = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentDisabled,
                    iconColor = composer.consume(LocalColorTheme).iconColorActionDisabledDefault,
                )
                composer.endReplaceableGroup()
                styleValues
            }
        }.also {
            // This closes the outer group opened at the top of invoke. It runs after whichever
            // branch was taken, so it must stay after the when.
            composer.endReplaceableGroup()
        }
    }
}
