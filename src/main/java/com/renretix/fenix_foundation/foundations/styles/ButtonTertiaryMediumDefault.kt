package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import buttonstyle.ButtonStyleValues
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

// Resolves the medium tertiary button values on default surfaces for each button state.
@Suppress("LongMethod")
@OptIn(InternalComposeApi::class)
internal object ButtonTertiaryMediumDefault : (ButtonStyle.State, Composer, Int) -> ButtonStyleValues {
    /**
     * Same contract as the other button styles: every path opens and closes matching groups, and
     * the changed flags are not used.
     */
    override fun invoke(currentState: ButtonStyle.State, composer: Composer, changed: Int): ButtonStyleValues {
        // Outer group is closed in the also block once the chosen branch has built and closed its
        // own group.
        composer.startReplaceableGroup(-1997647491)
        // Exhaustive over ButtonStyle.State, so a new state needs a new branch with a distinct
        // group key.
        return when (currentState) {
            ButtonStyle.State.enabled -> {
                // Group keys are distinct per branch so a state change swaps slots rather than
                // reusing them.
                composer.startReplaceableGroup(-889016832)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(composer.consume(LocalColorTheme).textColorActionEnabledLoud),
                    background = ColorTheme.ShapeColor(composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultEnabled),
                    iconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionEnabledDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.hover -> {
                composer.startReplaceableGroup(-889016259)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(composer.consume(LocalColorTheme).textColorActionHoverLoud),
                    background = ColorTheme.ShapeColor(composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultHover),
                    iconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionHoverDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.focused -> {
                composer.startReplaceableGroup(-889015690)
                // The focused branch alone adds a border, borderWidth02 wide in the default
                // focused stroke color.
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionFocusedLoud),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultFocused),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionFocusedDefault),
                    borderWidth = SizingTheme.BorderWidthSize(composer.consume(LocalSizingTheme).borderWidth02),
                    borderColor = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorStrokeActionFocusedDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.pressed -> {
                composer.startReplaceableGroup(-889014791)
                // Read once so both paddings come from the same sizing theme.
                val sizingTheme = composer.consume(LocalSizingTheme)
                // Pressed is the only state that overrides padding, using small horizontal and
                // extra-small vertical spacing.
                val styleValues = ButtonStyleValues(
                    paddingHorizontal = SizingTheme.SpacingSize(sizingTheme.spacingComponentSmall),
                    paddingVertical = SizingTheme.SpacingSize(sizingTheme.spacingComponentXsmall),
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionPressedDefault),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultPressed),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionPressedDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.loading -> {
                composer.startReplaceableGroup(-889013886)
                // Loading defines no text or icon color; only the spinner color and its size08 by
                // size08 dimensions are set.
                val styleValues = ButtonStyleValues(
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultLoading),
                    loadingIconColor = ColorTheme.IconColor(composer.consume(LocalColorTheme).iconColorActionLoadingDefault),
                    spinnerWidthSize = SizingTheme.Size(composer.consume(LocalSizingTheme).size08),
                    spinnerHeightSize = SizingTheme.Size(composer.consume(LocalSizingTheme).size08),
                )
                composer.endReplaceableGroup()
                styleValues
            }
            ButtonStyle.State.disabled -> {
                composer.startReplaceableGroup(-889013180)
                val styleValues = ButtonStyleValues(
                    textColor = ColorTheme.TextColor(color = composer.consume(LocalColorTheme).textColorActionDisabledDefault),
                    background = ColorTheme.ShapeColor(color = composer.consume(LocalColorTheme).shapeColorSurfaceActionDefaultDisabled),
                    iconColor = ColorTheme.IconColor(color = composer.consume(LocalColorTheme).iconColorActionDisabledDefault),
                )
                composer.endReplaceableGroup()
                styleValues
            }
        }.also {
            // Ends the outer group after the when, matching the start at the top of invoke.
            composer.endReplaceableGroup()
        }
    }
}
