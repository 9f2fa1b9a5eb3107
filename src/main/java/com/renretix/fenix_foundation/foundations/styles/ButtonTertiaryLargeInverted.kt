package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import buttonstyle.ButtonStyleValues
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

// Resolves the large tertiary button values on inverted surfaces for each button state.
@Suppress("LongMethod")
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryLargeInverted : (ButtonStyle.State, Composer, Int) -> ButtonStyleValues {
    /**
     * Called as a composable lambda, so every path must leave the composer's group stack as it
     * found it; the changed flags are not read here.
     */
    override fun invoke(currentState: ButtonStyle.State, composer: Composer, changed: Int): ButtonStyleValues {
        // Opens the outer group that the also block closes after the when has chosen a branch, so
        // the slot table sees one group per call whatever the state.
        composer.startReplaceableGroup(1397477637)
        // The when is exhaustive over ButtonStyle.State, so adding a state fails to compile until
        // a branch with its own group is added here.
        return when (currentState) {
            ButtonStyle.State.enabled -> {
                // Each branch gets its own group key so that switching state swaps the branch's
                // slots instead of reusing another branch's; keys must stay distinct within this
                // object.
                composer.startReplaceableGroup(-662372889)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(composer.consume(LocalColorTheme).textColorActionEnabledInverted),
                    background = ColorTheme.ShapeColor(composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled),
                    iconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionEnabledInverted),
                )
                // Must close before the value is returned, or the outer group would end inside
                // this branch and unbalance the composer.
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-662372311)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(composer.consume(LocalColorTheme).textColorActionHoverInverted),
                    background = ColorTheme.ShapeColor(composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover),
                    iconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionHoverInverted),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-662371737)
                // Only the focused branch sets a border, so the focus ring appears in this state
                // alone and the other states keep the ButtonStyleValues defaults.
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionFocusedInverted),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultFocused),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionFocusedInverted),
                    borderWidth = SizingTheme.BorderWidthSize(composer.consume(LocalSizingTheme).borderWidth02),
                    borderColor = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorStrokeActionFocusedInverted),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.pressed -> {
                composer.startReplaceableGroup(-662370832)
                // Read once and reused for both paddings, since the two values come from the same
                // sizing theme.
                val sizingTheme = composer.consume(LocalSizingTheme)
                // Pressed alone overrides padding, taking the small horizontal and extra-small
                // vertical component spacing; other states keep the default padding.
                val styleValues = ButtonStyleValues(
                    paddingHorizontal = SizingTheme.SpacingSize(sizingTheme.spacingComponentSmall),
                    paddingVertical = SizingTheme.SpacingSize(sizingTheme.spacingComponentXsmall),
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionPressedInverted),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionPressedInverted),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.loading -> {
                composer.startReplaceableGroup(-662369925)
                // Loading sets no text or icon color, only the spinner color and a square spinner
                // of size08 on each side.
                val styleValues = ButtonStyleValues(
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading),
                    loadingIconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionLoadingInverted),
                    spinnerWidthSize = SizingTheme.Size(composer.consume(LocalSizingTheme).size08),
                    spinnerHeightSize = SizingTheme.Size(composer.consume(LocalSizingTheme).size08),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(-662369218)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionDisabledDefault),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionDisabledDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
        }.also { composer.endReplaceableGroup() }
    }
}
