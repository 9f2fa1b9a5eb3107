package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import buttonstyle.ButtonStyleValues
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

// Resolves the large tertiary button values on content surfaces for each button state.
@Suppress("LongMethod")
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryLargeOncontent : (ButtonStyle.State, Composer, Int) -> ButtonStyleValues {
    /**
     * Same contract as the other button styles: balanced groups on every path, and the changed
     * flags are unused.
     */
    override fun invoke(currentState: ButtonStyle.State, composer: Composer, changed: Int): ButtonStyleValues {
        // Opens the outer group closed in the also block, after whichever branch ran.
        composer.startReplaceableGroup(865992193)
        return when (currentState) {
            ButtonStyle.State.enabled -> {
                // Branch group keys must differ from each other so state changes replace this
                // branch's slots.
                composer.startReplaceableGroup(-1506550854)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(composer.consume(LocalColorTheme).textColorActionEnabledLoud),
                    background = ColorTheme.ShapeColor(composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentEnabled),
                    iconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionEnabledDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-1506550279)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(composer.consume(LocalColorTheme).textColorActionHoverLoud),
                    background = ColorTheme.ShapeColor(composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentHover),
                    iconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionHoverDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.focused -> {
                // Focused still opens and closes a group even though it reads nothing, so the
                // group structure stays the same for every state.
                composer.startReplaceableGroup(-1506547510)
                // All values come from the ButtonStyleValues defaults, so focus adds no border or
                // color change here.
                val styleValues = ButtonStyleValues()
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.pressed -> {
                composer.startReplaceableGroup(-1506549708)
                // Read once and shared by both padding values.
                val sizingTheme = composer.consume(LocalSizingTheme)
                // Only pressed changes padding, to the small and extra-small component spacings.
                val styleValues = ButtonStyleValues(
                    paddingHorizontal = SizingTheme.SpacingSize(sizingTheme.spacingComponentSmall),
                    paddingVertical = SizingTheme.SpacingSize(sizingTheme.spacingComponentXsmall),
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionPressedDefault),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentPressed),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionPressedDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.loading -> {
                composer.startReplaceableGroup(-1506548801)
                // Loading sets only the background, spinner color and a size08 by size08 spinner;
                // text and icon colors stay at defaults.
                val styleValues = ButtonStyleValues(
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentLoading),
                    loadingIconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionLoadingDefault),
                    spinnerWidthSize = SizingTheme.Size(composer.consume(LocalSizingTheme).size08),
                    spinnerHeightSize = SizingTheme.Size(composer.consume(LocalSizingTheme).size08),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(-1506548093)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionDisabledDefault),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionOncontentDisabled),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionDisabledDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
        }.also {
            // Closes the outer group after the branch's own group has already ended, keeping the
            // stack balanced.
            composer.endReplaceableGroup()
        }
    }
}
