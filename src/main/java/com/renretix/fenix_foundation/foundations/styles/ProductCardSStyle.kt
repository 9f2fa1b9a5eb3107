/*
 * Builds the visual style of a product card, with paddings, image frame, typography, colours and
 * borders, and resolves it for the card's enabled, pressed or disabled state. default() reads most
 * tokens from the composition-local sizing, colour and typography themes and pairs them with a
 * composable state lambda. resolveForState() calls that lambda and lets each non-null value it
 * returns replace the matching base value. The result is a complete style for drawing the card in
 * one state.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Holds base values for every card property. getState maps a State to partial overrides and is
 * called only inside composition, because it is a composable lambda.
 */
@Stable
data class ProductCardSStyle(
    val verticalPadding: Dp,

    val horizontalPadding: Dp,

    val leftColumnInterItemPadding: Dp,

    val interColumnPadding: Dp,


    val imageContentPadding: Dp,

    val imageBorderRadius: Dp,

    val imageBorderColor: Color,

    val imageBorderWidth: Dp,


    val titleTypography: Typography,

    val priceTypography: Typography,

    val originalPriceTypography: Typography,

    val pricesPadding: Dp,


    val borderRadius: Dp,

    val backgroundColor: Color,

    val borderWidth: Dp,

    val borderColor: Color,


    val originalPriceColor: Color,

    val priceColor: Color,

    val titleColor: Color,

    val getState: @Composable (State) -> ProductCardStateStyle,
) {

    companion object {
        /**
         * Must run in composition, since most values come from LocalSizingTheme, LocalColorTheme
         * and LocalTypographyTheme as provided at the call site.
         */
        @Composable
        fun default(): ProductCardSStyle {

            // Vertical and horizontal padding both use the large component spacing, so the card's
            // inner margin is the same on all sides.
            val verticalPadding =
                LocalSizingTheme.current.spacingComponentLarge

            val horizontalPadding =
                LocalSizingTheme.current.spacingComponentLarge


            // Passed to the constructor as leftColumnInterItemPadding, not interColumnPadding, and
            // uses the small spacing while the gap between columns uses the medium one.
            val firstInterColumnPadding =
                LocalSizingTheme.current.spacingComponentSmall

            val interColumnPadding =
                LocalSizingTheme.current.spacingComponentMedium

            val imageContentPadding =
                LocalSizingTheme.current.spacingComponentMedium



            // The image frame uses the same radius token and the same thin width token as the card
            // border, but reads them from the local theme.
            val imageBorderRadius =
                LocalSizingTheme.current.borderRadiusDefault

            val imageBorderColor =
                LocalColorTheme.current.shapeColorStrokePrimary

            val imageBorderWidth =
                LocalSizingTheme.current.borderWidthThin



            // The three text colours start as the disabled-action token. Every state in
            // calculateState replaces them, so for enabled the title resolves to textColorPrimary
            // instead.
            val titleColor =
                FenixColorTheme.textColorActionDisabledDefault

            val titleTypography =
                LocalTypographyTheme.current.textHighlightMedium




            val priceColor =
                FenixColorTheme.textColorActionDisabledDefault

            // Title and price share one typography. The original price below uses the
            // strikethrough utility style.
            val priceTypography =
                LocalTypographyTheme.current.textHighlightMedium



            val originalPriceColor =
                FenixColorTheme.textColorActionDisabledDefault

            val originalPriceTypography =
                LocalTypographyTheme.current.textUtilityStrikethrough


            // Spacing between the price and the original price.
            val pricesPadding =
                LocalSizingTheme.current.spacingComponentXsmall

            val borderRadius =
                LocalSizingTheme.current.borderRadiusDefault

            // These three values come straight from FenixColorTheme and FenixSizingTheme rather
            // than the composition locals. All three states replace them on resolution.
            val borderColor =
                FenixColorTheme.shapeColorStrokePrimary

            val backgroundColor =
                FenixColorTheme.shapeColorBackgroundPrimary

            val borderWidth =
                FenixSizingTheme.borderWidthThin

            // The lambda reads the composition locals when it is invoked, not when default() runs.
            // State values therefore follow the theme in effect where resolveForState is called.
            // Each branch sets only background, border width, border colour and the three text
            // colours. Every other field stays null, so it keeps the base value.
            val calculateState: @Composable (State) -> ProductCardStateStyle = { state ->
                when (state) {
                    // Plain look: primary background and stroke, primary title and price, tertiary
                    // original price.
                    State.enabled -> {
                        ProductCardStateStyle(
                            backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,

                            originalPriceTypographyColor = LocalColorTheme.current.textColorTertiary,
                            priceTypographyColor = LocalColorTheme.current.textColorPrimary,
                            titleTypographyColor = LocalColorTheme.current.textColorPrimary,

                        )
                    }

                    // Only the background and border change, to the hover and pressed surface
                    // tokens. The text colours match enabled.
                    State.pressed -> {
                        ProductCardStateStyle(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,

                            originalPriceTypographyColor = LocalColorTheme.current.textColorTertiary,
                            priceTypographyColor = LocalColorTheme.current.textColorPrimary,
                            titleTypographyColor = LocalColorTheme.current.textColorPrimary,
                        )

                    }

                    // Keeps the enabled background and border and switches all three text colours
                    // to the disabled-action token.
                    State.disabled -> {
                        ProductCardStateStyle(
                            backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,

                            originalPriceTypographyColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            priceTypographyColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            titleTypographyColor = LocalColorTheme.current.textColorActionDisabledDefault,

                            )
                    }
                }
            }


            // getState receives calculateState itself, so any style copied from this one resolves
            // states the same way.
            return ProductCardSStyle(
                verticalPadding = verticalPadding,
                horizontalPadding = horizontalPadding,
                leftColumnInterItemPadding = firstInterColumnPadding,
                interColumnPadding = interColumnPadding,
                imageContentPadding = imageContentPadding,
                imageBorderRadius = imageBorderRadius,
                imageBorderWidth = imageBorderWidth,
                pricesPadding = pricesPadding,
                borderRadius = borderRadius,
                borderWidth = borderWidth,
                imageBorderColor = imageBorderColor,
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                originalPriceColor = originalPriceColor,
                priceColor = priceColor,
                titleColor = titleColor,
                getState = calculateState,
                titleTypography = titleTypography,
                priceTypography = priceTypography,
                originalPriceTypography = originalPriceTypography
            )
        }
    }

    /**
     * The when in calculateState covers these three values without an else branch. Adding a value
     * means adding a branch there.
     */
    enum class State {
        enabled,
        pressed,
        disabled,
    }

    // Values set in the style for the given state replace the ones of this style.
    @Composable
    fun resolveForState(state: State): ProductCardSStyle {
        // Only the colour fields and borderWidth are non-null in the returned overrides. Paddings,
        // radii, image frame and typographies always keep their base values.
        val styleForState = getState(state)
        // The override field names differ for text colours: originalPriceTypographyColor maps to
        // originalPriceColor, priceTypographyColor to priceColor, and titleTypographyColor to
        // titleColor. getState is carried over, so resolving the result again with the same state
        // and theme yields equal values.
        return ProductCardSStyle(
            verticalPadding = styleForState.verticalPadding ?: verticalPadding,
            horizontalPadding = styleForState.horizontalPadding ?: horizontalPadding,
            leftColumnInterItemPadding = styleForState.leftColumnInterItemPadding
                ?: leftColumnInterItemPadding,
            interColumnPadding = styleForState.interColumnPadding ?: interColumnPadding,
            imageContentPadding = styleForState.imageContentPadding ?: imageContentPadding,
            imageBorderRadius = styleForState.imageBorderRadius ?: imageBorderRadius,
            imageBorderColor = styleForState.imageBorderColor ?: imageBorderColor,
            imageBorderWidth = styleForState.imageBorderWidth ?: imageBorderWidth,
            titleTypography = styleForState.titleTypography
                ?: titleTypography,
            priceTypography = styleForState.priceTypography
                ?: priceTypography,
            originalPriceTypography = styleForState.originalPriceTypography
                ?: originalPriceTypography,
            pricesPadding = styleForState.pricesPadding ?: pricesPadding,
            borderRadius = styleForState.borderRadius ?: borderRadius,
            backgroundColor = styleForState.backgroundColor ?: backgroundColor,
            borderWidth = styleForState.borderWidth ?: borderWidth,
            borderColor = styleForState.borderColor ?: borderColor,
            originalPriceColor = styleForState.originalPriceTypographyColor
                ?: originalPriceColor,
            priceColor = styleForState.priceTypographyColor ?: priceColor,
            titleColor = styleForState.titleTypographyColor ?: titleColor,
            getState = getState,
        )
    }
}
