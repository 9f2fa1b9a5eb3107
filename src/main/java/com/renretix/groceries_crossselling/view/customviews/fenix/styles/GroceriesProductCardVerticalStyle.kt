/*
 * Holds the text styles, colours, spacing, shadow and border values for a vertical grocery product
 * card, and builds a default set from the Fenix theme getters. The default() factory and the
 * getState lambda are both composable, so every theme value is read inside composition. Each
 * interaction state maps to a surface colour, a stroke colour and a border width. The enabled
 * state repeats the top-level backgroundColor, borderColor and borderWidth values, and focused is
 * the only state that uses the thick border width.
 */
package com.renretix.groceries_crossselling.view.customviews.fenix.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme

/**
 * Every property is a read-only val with no default value, so a caller either passes all of them
 * or takes the themed set from default().
 */
class GroceriesProductCardVerticalStyle(
    val titleTypography: Typography,
    val titleColor: Color,
    val priceTypography: Typography,
    val priceColor: Color,
    val oldPriceTypography: Typography,
    val oldPriceColor: Color,
    val imageSize: Dp,
    val imagePadding: Dp,
    val octaPadding: Dp,
    val contentPadding: Dp,
    val tagBottomPadding: Dp,
    val titlePriceSpacing: Dp,
    val titleWeightSpacing: Dp,
    val borderRadius: Dp,
    val dropShadow: Shadow,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    // Resolves the surface colour, stroke colour and border width for an interaction state
    val getState: @Composable (state: State) -> StateStyle,
) {

    /**
     * The when in default() returns a value for each of these four constants with no else branch,
     * so adding a constant stops that when from compiling until it gets its own branch.
     */
    enum class State {
        enabled, hover, pressed, focused
    }

    companion object {
        /**
         * Each call reads the typography, colour, sizing and shadow themes again, so the returned
         * style follows whatever theme is active at that point in composition.
         */
        @Composable
        fun default() = GroceriesProductCardVerticalStyle(
            titleTypography = getFenixTypographyTheme().textBaseMedium,
            titleColor = getFenixColorTheme().textColorPrimary,
            priceTypography = getFenixTypographyTheme().textTitleSmall,
            priceColor = getFenixColorTheme().textColorPrimary,
            oldPriceTypography = getFenixTypographyTheme().textUtilityStrikethrough,
            oldPriceColor = getFenixColorTheme().textColorTertiary,
            imageSize = getFenixSizingTheme().size22,
            imagePadding = getFenixSizingTheme().spacingComponentMedium,
            octaPadding = getFenixSizingTheme().spacingComponentMedium,
            contentPadding = getFenixSizingTheme().spacingComponentLarge,
            tagBottomPadding = getFenixSizingTheme().spacingComponentMedium,
            titlePriceSpacing = getFenixSizingTheme().spacingComponentSmall,
            titleWeightSpacing = getFenixSizingTheme().spacingComponentMedium,
            borderRadius = getFenixSizingTheme().borderRadiusDefault,
            dropShadow = getFenixShadowTheme().shadowLow,
            backgroundColor = getFenixColorTheme().shapeColorSurfaceActionOncontentEnabled,
            borderColor = getFenixColorTheme().shapeColorStrokeActionEnabledDefault,
            borderWidth = getFenixSizingTheme().borderWidthThin,
            getState = { state: State ->
                when (state) {
                    // These three values match the backgroundColor, borderColor and borderWidth
                    // passed above, so the enabled card looks the same whichever set a caller
                    // reads.
                    State.enabled -> StateStyle(
                        getFenixColorTheme().shapeColorSurfaceActionOncontentEnabled,
                        getFenixColorTheme().shapeColorStrokeActionEnabledDefault,
                        getFenixSizingTheme().borderWidthThin
                    )
                    // Hover changes only the surface and stroke colours and keeps the thin border
                    // width.
                    State.hover -> StateStyle(
                        getFenixColorTheme().shapeColorSurfaceActionOncontentHover,
                        getFenixColorTheme().shapeColorStrokeActionHoverDefault,
                        getFenixSizingTheme().borderWidthThin
                    )
                    // Pressed also keeps the thin border width and changes only the two colours.
                    State.pressed -> StateStyle(
                        getFenixColorTheme().shapeColorSurfaceActionOncontentPressed,
                        getFenixColorTheme().shapeColorStrokeActionPressedDefault,
                        getFenixSizingTheme().borderWidthThin
                    )
                    // Focus swaps to the thick border width, so it changes the border width as
                    // well as the colours.
                    State.focused -> StateStyle(
                        getFenixColorTheme().shapeColorSurfaceActionOncontentFocused,
                        getFenixColorTheme().shapeColorStrokeActionFocusedDefault,
                        getFenixSizingTheme().borderWidthThick
                    )
                }
            }
        )
    }
}
