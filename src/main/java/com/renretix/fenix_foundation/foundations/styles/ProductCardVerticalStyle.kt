package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localShadowTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import statestyles.ProductCardVerticalStateStyle
import tokens.ShadowToken
import tokens.TypographyToken

/**
 * This is a data class, so equals and hashCode include the getState lambda. Two styles with
 * identical tokens but different lambda instances compare as unequal. copy() keeps the same lambda
 * unless it is replaced.
 */
data class ProductCardVerticalStyle(
    val titleTypography: TypographyToken,
    val titleColor: ColorTheme.TextColor,
    val titleSeparatorTop: SizingTheme.SpacingSize,
    val subTitleTypography: TypographyToken,
    val subTitleColor: ColorTheme.TextColor,
    val subTitlePaddingTop: SizingTheme.SpacingSize,
    val priceTypography: TypographyToken,
    val priceColor: ColorTheme.TextColor,
    val priceSeparatorBottom: SizingTheme.SpacingSize,
    val oldPriceTypography: TypographyToken,
    val oldPriceColor: ColorTheme.TextColor,
    val oldPriceSeparatorTop: SizingTheme.SpacingSize,
    val titleBoxSeparator: SizingTheme.SpacingSize,
    val imageHeight: SizingTheme.ShapeSize,
    val imagePadding: SizingTheme.SpacingSize,
    val octaPadding: SizingTheme.SpacingSize,
    val contentPadding: SizingTheme.SpacingSize,
    val tagLeftPadding: SizingTheme.SpacingSize,
    val tagBottomPadding: SizingTheme.SpacingSize,
    val tagTopPadding: SizingTheme.SpacingSize,
    val imageTitleSpacing: SizingTheme.SpacingSize,
    val titlePriceSpacing: SizingTheme.SpacingSize,
    val pricesSpacing: SizingTheme.SpacingSize,
    val borderRadius: SizingTheme.BorderRadiusSize,
    val borderWidth: SizingTheme.BorderWidthSize,
    val borderColor: ColorTheme.ShapeColor,
    val bodyContainerPaddingLeft: SizingTheme.SpacingSize,
    val bodyContainerPaddingRight: SizingTheme.SpacingSize,
    val dropShadow: ShadowToken,
    val octaContainerHeight: SizingTheme.ShapeSize,
    val backgroundColor: ColorTheme.ShapeColor,
    // Supplies the per-state overrides; null entries fall back to this style's values
    val getState: @Composable (
        state: State,
    ) -> ProductCardVerticalStateStyle
) {
    // The when in defaultStyle's getState has one branch per constant, so adding a constant here
    // requires a matching branch there. The lower-case names are used as they are by callers.
    enum class State {
        enabled,
        hover,
        pressed,
        focused,
        disabled
    }

    companion object {

        /**
         * This reads several CompositionLocals, so it can only be called from a composable.
         */
        @Composable
        fun defaultStyle(): ProductCardVerticalStyle {

            // Every token except backgroundColor is read from the local themes at call time, so
            // the returned style belongs to the caller's theme. backgroundColor comes from
            // fenixColorTheme directly and does not follow a locally provided color theme. Every
            // state entry overrides backgroundColor from localColorTheme, so after forState the
            // resolved background always comes from the local theme.
            return ProductCardVerticalStyle(
                titleTypography = localTypographyTheme.current.textBaseLarge,
                titleColor = localColorTheme.current.textColorPrimary,
                titleSeparatorTop = localSizingTheme.current.spacingComponentMedium,
                subTitleTypography = localTypographyTheme.current.textBaseMedium,
                subTitleColor = localColorTheme.current.textColorSecondary,
                subTitlePaddingTop = localSizingTheme.current.spacingComponentSmall,
                priceTypography = localTypographyTheme.current.textTitleSmall,
                priceColor = localColorTheme.current.textColorPrimary,
                priceSeparatorBottom = localSizingTheme.current.spacingComponentLarge,
                oldPriceTypography = localTypographyTheme.current.textUtilityStrikethrough,
                oldPriceColor = localColorTheme.current.textColorTertiary,
                oldPriceSeparatorTop = localSizingTheme.current.spacingComponentSmall,
                titleBoxSeparator = localSizingTheme.current.spacingComponentLarge,
                imageHeight = localSizingTheme.current.shapeSizeAction29,
                imagePadding = localSizingTheme.current.spacingComponentNone,
                octaPadding = localSizingTheme.current.spacingComponentLarge,
                contentPadding = localSizingTheme.current.spacingComponentLarge,
                tagLeftPadding = localSizingTheme.current.spacingComponentLarge,
                tagBottomPadding = localSizingTheme.current.spacingComponentMedium,
                tagTopPadding = localSizingTheme.current.spacingComponentMedium,
                imageTitleSpacing = localSizingTheme.current.spacingComponentMedium,
                titlePriceSpacing = localSizingTheme.current.spacingComponentSmall,
                pricesSpacing = localSizingTheme.current.spacingComponentNone,
                borderRadius = localSizingTheme.current.borderRadiusDefault,
                borderWidth = localSizingTheme.current.borderWidthThin,
                borderColor = localColorTheme.current.shapeColorStrokeActionEnabledDefault,
                bodyContainerPaddingLeft = localSizingTheme.current.spacingComponentLarge,
                bodyContainerPaddingRight = localSizingTheme.current.spacingComponentLarge,
                dropShadow = localShadowTheme.current.shadowLow,
                octaContainerHeight = localSizingTheme.current.shapeSizeAction20,
                backgroundColor = fenixColorTheme.shapeColorSurfaceActionOncontentEnabled,
                getState = @Composable { state ->
                    when (state) {
                        // The enabled entry repeats the base values for text colors, border width
                        // and border color. Keep it in step with the base fields so that resolving
                        // enabled does not change the card's look, apart from the background
                        // source.
                        State.enabled -> {
                            ProductCardVerticalStateStyle(
                                titleColor = localColorTheme.current.textColorPrimary,
                                subTitleColor = localColorTheme.current.textColorSecondary,
                                priceColor = localColorTheme.current.textColorPrimary,
                                oldPriceColor = localColorTheme.current.textColorTertiary,
                                borderWidth = localSizingTheme.current.borderWidthThin,
                                borderColor = localColorTheme.current.shapeColorStrokeActionEnabledDefault,
                                backgroundColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Hover changes only the border color and the background. Text colors and
                        // border width match enabled.
                        State.hover -> {
                            ProductCardVerticalStateStyle(
                                titleColor = localColorTheme.current.textColorPrimary,
                                subTitleColor = localColorTheme.current.textColorSecondary,
                                priceColor = localColorTheme.current.textColorPrimary,
                                oldPriceColor = localColorTheme.current.textColorTertiary,
                                borderWidth = localSizingTheme.current.borderWidthThin,
                                borderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                                backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultHover
                            )
                        }

                        // Pressed follows the same pattern as hover, with the pressed stroke and
                        // surface tokens.
                        State.pressed -> {
                            ProductCardVerticalStateStyle(
                                titleColor = localColorTheme.current.textColorPrimary,
                                subTitleColor = localColorTheme.current.textColorSecondary,
                                priceColor = localColorTheme.current.textColorPrimary,
                                oldPriceColor = localColorTheme.current.textColorTertiary,
                                borderWidth = localSizingTheme.current.borderWidthThin,
                                borderColor = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                                backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed
                            )
                        }

                        // Focused marks the card only through the border color. The background
                        // stays on the enabled surface token.
                        State.focused -> {
                            ProductCardVerticalStateStyle(
                                titleColor = localColorTheme.current.textColorPrimary,
                                subTitleColor = localColorTheme.current.textColorSecondary,
                                priceColor = localColorTheme.current.textColorPrimary,
                                oldPriceColor = localColorTheme.current.textColorTertiary,
                                borderWidth = localSizingTheme.current.borderWidthThin,
                                borderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                                backgroundColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Disabled greys out all four text colors and the border, but keeps the
                        // enabled background and the thin border width.
                        State.disabled -> {
                            ProductCardVerticalStateStyle(
                                titleColor = localColorTheme.current.textColorActionDisabledDefault,
                                subTitleColor = localColorTheme.current.textColorActionDisabledDefault,
                                priceColor = localColorTheme.current.textColorActionDisabledDefault,
                                oldPriceColor = localColorTheme.current.textColorActionDisabledDefault,
                                borderWidth = localSizingTheme.current.borderWidthThin,
                                borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                backgroundColor = localColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }
                    }
                }
            )
        }
    }

    // Resolves the style for the given state, keeping this style's values where the state sets none
    @Composable
    fun forState(state: State): ProductCardVerticalStyle {
        // getState is a composable lambda that reads CompositionLocals, so forState must run
        // inside composition. The values it returns follow whatever theme is provided at the call
        // site, not the theme that was current when the style was built.
        val stateValues = getState(state)

        // Each field takes the state's value when it is non-null and this style's value otherwise.
        // For example, with State.hover, borderColor becomes shapeColorStrokeActionHoverDefault,
        // while titleTypography stays at this style's value because the hover entry leaves it
        // null. getState is passed through unchanged, so calling forState on the result applies
        // the same overrides again on top of already-resolved values.
        return ProductCardVerticalStyle(
            titleTypography = stateValues.titleTypography ?: this.titleTypography,
            titleColor = stateValues.titleColor ?: this.titleColor,
            titleSeparatorTop = stateValues.titleSeparatorTop ?: this.titleSeparatorTop,
            subTitleTypography = stateValues.subTitleTypography ?: this.subTitleTypography,
            subTitleColor = stateValues.subTitleColor ?: this.subTitleColor,
            subTitlePaddingTop = stateValues.subTitlePaddingTop ?: this.subTitlePaddingTop,
            priceTypography = stateValues.priceTypography ?: this.priceTypography,
            priceColor = stateValues.priceColor ?: this.priceColor,
            priceSeparatorBottom = stateValues.priceSeparatorBottom ?: this.priceSeparatorBottom,
            oldPriceTypography = stateValues.oldPriceTypography ?: this.oldPriceTypography,
            oldPriceColor = stateValues.oldPriceColor ?: this.oldPriceColor,
            oldPriceSeparatorTop = stateValues.oldPriceSeparatorTop ?: this.oldPriceSeparatorTop,
            titleBoxSeparator = stateValues.titleBoxSeparator ?: this.titleBoxSeparator,
            imageHeight = stateValues.imageHeight ?: this.imageHeight,
            imagePadding = stateValues.imagePadding ?: this.imagePadding,
            octaPadding = stateValues.octaPadding ?: this.octaPadding,
            contentPadding = stateValues.contentPadding ?: this.contentPadding,
            tagLeftPadding = stateValues.tagLeftPadding ?: this.tagLeftPadding,
            tagBottomPadding = stateValues.tagBottomPadding ?: this.tagBottomPadding,
            tagTopPadding = stateValues.tagTopPadding ?: this.tagTopPadding,
            imageTitleSpacing = stateValues.imageTitleSpacing ?: this.imageTitleSpacing,
            titlePriceSpacing = stateValues.titlePriceSpacing ?: this.titlePriceSpacing,
            pricesSpacing = stateValues.pricesSpacing ?: this.pricesSpacing,
            borderRadius = stateValues.borderRadius ?: this.borderRadius,
            borderWidth = stateValues.borderWidth ?: this.borderWidth,
            borderColor = stateValues.borderColor ?: this.borderColor,
            bodyContainerPaddingLeft = stateValues.bodyContainerPaddingLeft ?: this.bodyContainerPaddingLeft,
            bodyContainerPaddingRight = stateValues.bodyContainerPaddingRight ?: this.bodyContainerPaddingRight,
            dropShadow = stateValues.dropShadow ?: this.dropShadow,
            octaContainerHeight = stateValues.octaContainerHeight ?: this.octaContainerHeight,
            backgroundColor = stateValues.backgroundColor ?: this.backgroundColor,
            getState = getState
        )
    }
}
