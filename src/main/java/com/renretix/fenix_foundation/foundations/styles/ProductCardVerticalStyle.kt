/*
 * Describes every visual token of a vertical product card and resolves those tokens for each
 * interaction state. defaultStyle builds a base style from the composition-local typography,
 * color, sizing and shadow themes. It also attaches a getState lambda that returns partial
 * overrides for each State. A renderer calls forState with the current State, which runs getState
 * and copies the base, taking each non-null override and keeping the base value otherwise. Both
 * defaultStyle and forState are @Composable, so they run only during composition and read the
 * themes provided at their call site.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Immutable set of tokens. To change one token for a single card, copy(...) keeps the rest,
 * including getState. However, forState still replaces any field that the state entry sets. For
 * example, copy(borderColor = x).forState(State.hover) yields the hover stroke token, not x,
 * because the hover entry sets borderColor.
 */
data class ProductCardVerticalStyle(
    val titleTypography: Typography,
    val titleColor: Color,
    val titleSeparatorTop: Dp,
    val subTitleTypography: Typography,
    val subTitleColor: Color,
    val subTitlePaddingTop: Dp,
    val priceTypography: Typography,
    val priceColor: Color,
    val priceSeparatorBottom: Dp,
    val oldPriceTypography: Typography,
    val oldPriceColor: Color,
    val oldPriceSeparatorTop: Dp,
    val titleBoxSeparator: Dp,
    val imageHeight: Dp,
    val imagePadding: Dp,
    val octaPadding: Dp,
    val contentPadding: Dp,
    val tagLeftPadding: Dp,
    val tagBottomPadding: Dp,
    val tagTopPadding: Dp,
    val imageTitleSpacing: Dp,
    val titlePriceSpacing: Dp,
    val pricesSpacing: Dp,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val borderColor: Color,
    val bodyContainerPaddingLeft: Dp,
    val bodyContainerPaddingRight: Dp,
    val dropShadow: Shadow,
    val octaContainerHeight: Dp,
    val backgroundColor: Color,
    // Supplies the per-state overrides; null entries fall back to this style's values
    val getState: @Composable (
        state: State,
    ) -> ProductCardVerticalStateStyle
) {
    /**
     * Interaction states a card can be in. The when in defaultStyle has one branch for each of the
     * five constants and no else. Adding a constant therefore stops that expression compiling
     * until a matching branch is added there.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        focused,
        disabled
    }

    /**
     * Holds only the factory. No default instance is stored, so each call builds a new style from
     * whatever themes are current at that point in composition.
     */
    companion object {

        /**
         * Example with the default style: forState(State.hover) takes borderColor
         * shapeColorStrokeActionHoverDefault and backgroundColor
         * shapeColorSurfaceActionDefaultHover from the hover entry. borderRadius, dropShadow,
         * every typography and every spacing stay the base values, because no state entry sets
         * them.
         */
        @Composable
        fun defaultStyle(): ProductCardVerticalStyle {

            // Every token except backgroundColor is read from the local themes at call time, so
            // the returned style belongs to the caller's theme. backgroundColor comes from
            // FenixColorTheme directly and does not follow a locally provided color theme. Every
            // state entry overrides backgroundColor from LocalColorTheme, so after forState the
            // resolved background always comes from the local theme.
            return ProductCardVerticalStyle(
                titleTypography = LocalTypographyTheme.current.textBaseLarge,
                titleColor = LocalColorTheme.current.textColorPrimary,
                titleSeparatorTop = LocalSizingTheme.current.spacingComponentMedium,
                subTitleTypography = LocalTypographyTheme.current.textBaseMedium,
                subTitleColor = LocalColorTheme.current.textColorSecondary,
                subTitlePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                priceTypography = LocalTypographyTheme.current.textTitleSmall,
                priceColor = LocalColorTheme.current.textColorPrimary,
                priceSeparatorBottom = LocalSizingTheme.current.spacingComponentLarge,
                oldPriceTypography = LocalTypographyTheme.current.textUtilityStrikethrough,
                oldPriceColor = LocalColorTheme.current.textColorTertiary,
                oldPriceSeparatorTop = LocalSizingTheme.current.spacingComponentSmall,
                titleBoxSeparator = LocalSizingTheme.current.spacingComponentLarge,
                imageHeight = LocalSizingTheme.current.shapeSizeAction29,
                imagePadding = LocalSizingTheme.current.spacingComponentNone,
                octaPadding = LocalSizingTheme.current.spacingComponentLarge,
                contentPadding = LocalSizingTheme.current.spacingComponentLarge,
                tagLeftPadding = LocalSizingTheme.current.spacingComponentLarge,
                tagBottomPadding = LocalSizingTheme.current.spacingComponentMedium,
                tagTopPadding = LocalSizingTheme.current.spacingComponentMedium,
                imageTitleSpacing = LocalSizingTheme.current.spacingComponentMedium,
                titlePriceSpacing = LocalSizingTheme.current.spacingComponentSmall,
                pricesSpacing = LocalSizingTheme.current.spacingComponentNone,
                borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                borderWidth = LocalSizingTheme.current.borderWidthThin,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                bodyContainerPaddingLeft = LocalSizingTheme.current.spacingComponentLarge,
                bodyContainerPaddingRight = LocalSizingTheme.current.spacingComponentLarge,
                dropShadow = LocalShadowTheme.current.shadowLow,
                octaContainerHeight = LocalSizingTheme.current.shapeSizeAction20,
                backgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentEnabled,
                getState = @Composable { state ->
                    when (state) {
                        // Repeats the base text colors, border width and border color, so for this
                        // state forState changes only backgroundColor. The base reads it from
                        // FenixColorTheme, while this entry reads it from LocalColorTheme.
                        State.enabled -> {
                            // Only seven fields are named. Every other field takes the default
                            // declared by ProductCardVerticalStateStyle, and forState falls back
                            // to the base value for any of them that is null.
                            ProductCardVerticalStateStyle(
                                titleColor = LocalColorTheme.current.textColorPrimary,
                                subTitleColor = LocalColorTheme.current.textColorSecondary,
                                priceColor = LocalColorTheme.current.textColorPrimary,
                                oldPriceColor = LocalColorTheme.current.textColorTertiary,
                                borderWidth = LocalSizingTheme.current.borderWidthThin,
                                borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // Text colors and border width match enabled. The stroke and the surface
                        // switch to their hover tokens.
                        State.hover -> {
                            ProductCardVerticalStateStyle(
                                titleColor = LocalColorTheme.current.textColorPrimary,
                                subTitleColor = LocalColorTheme.current.textColorSecondary,
                                priceColor = LocalColorTheme.current.textColorPrimary,
                                oldPriceColor = LocalColorTheme.current.textColorTertiary,
                                borderWidth = LocalSizingTheme.current.borderWidthThin,
                                borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                            )
                        }

                        // Same fields as hover, with the pressed stroke and pressed surface tokens
                        // instead.
                        State.pressed -> {
                            ProductCardVerticalStateStyle(
                                titleColor = LocalColorTheme.current.textColorPrimary,
                                subTitleColor = LocalColorTheme.current.textColorSecondary,
                                priceColor = LocalColorTheme.current.textColorPrimary,
                                oldPriceColor = LocalColorTheme.current.textColorTertiary,
                                borderWidth = LocalSizingTheme.current.borderWidthThin,
                                borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                            )
                        }

                        // Only the stroke changes from enabled. The surface keeps the enabled
                        // token, so a focused card differs from an enabled one only in border
                        // color.
                        State.focused -> {
                            ProductCardVerticalStateStyle(
                                titleColor = LocalColorTheme.current.textColorPrimary,
                                subTitleColor = LocalColorTheme.current.textColorSecondary,
                                priceColor = LocalColorTheme.current.textColorPrimary,
                                oldPriceColor = LocalColorTheme.current.textColorTertiary,
                                borderWidth = LocalSizingTheme.current.borderWidthThin,
                                borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
                            )
                        }

                        // All four text colors share a single disabled token, and the border takes
                        // the disabled stroke. The surface and border width stay the same as in
                        // the enabled entry.
                        State.disabled -> {
                            ProductCardVerticalStateStyle(
                                titleColor = LocalColorTheme.current.textColorActionDisabledDefault,
                                subTitleColor = LocalColorTheme.current.textColorActionDisabledDefault,
                                priceColor = LocalColorTheme.current.textColorActionDisabledDefault,
                                oldPriceColor = LocalColorTheme.current.textColorActionDisabledDefault,
                                borderWidth = LocalSizingTheme.current.borderWidthThin,
                                borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled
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
        // getState is composable, so the locals inside each branch are read here, during
        // forState's composition, and not when defaultStyle ran. A style built under one theme and
        // resolved under another therefore takes its state colors from the second theme.
        val stateValues = getState(state)

        // Builds a new instance instead of changing this one, and passes getState through
        // unchanged so the result can be resolved again. With the default lambda, every state sets
        // the same seven fields. Resolving an already resolved style for another state therefore
        // gives the same result as resolving the base. If one entry set a field that the next
        // entry leaves null, the first entry's value would carry over instead.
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
