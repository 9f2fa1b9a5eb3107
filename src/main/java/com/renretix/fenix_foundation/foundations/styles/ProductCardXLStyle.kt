/*
 * Describes the look of an extra-large product card: its paddings, border, title and price
 * typography and colors, background, opacity and a per-state override function. The companion
 * create() builds a default instance from the current theme. withState() asks getState for one
 * interaction state's overrides and merges them over the base values. Both are composable, so they
 * must run inside a composition where the theme locals are provided.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.OpacityTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixOpacityTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * getState is the only field that is not a plain value. It is composable so that the overrides it
 * returns can read theme locals at the moment withState calls it, not when the style was built.
 */
data class ProductCardXLStyle(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val interItemPadding: Dp,
    val contentHorizontalPadding: Dp,
    val contentVerticalPadding: Dp,
    val titleTypography: Typography,
    val titleColor: Color,
    val tagPadding: Dp,
    val imageBackgroundColor: Color,
    val priceTypography: Typography,
    val priceColor: Color,
    val originalPriceTypography: Typography,
    val originalPriceColor: Color,
    val pricesPadding: Dp,
    val backgroundColor: Color,
    val borderColor: Color,
    val opacity: OpacityTheme.Opacity,
    val getState: @Composable (State) -> ProductCardXLOverrides
) {
    /**
     * Interaction states handed to getState. The when in create() uses them as an expression, so
     * adding a value means adding a branch there too.
     */
    enum class State {
        enabled,
        pressed,
        disabled,
    }

    // Returns a copy of this style with the overrides for the given state applied.
    @Composable
    fun withState(
        state: State
    ): ProductCardXLStyle {
        // getState runs here, so any theme local it reads resolves against the composition that
        // calls withState.
        val overrides = getState(state)
        // Each field takes the override when it is non-null and otherwise keeps this style's
        // value. Example: for pressed, create's overrides set only backgroundColor, borderColor
        // and opacity. So backgroundColor becomes shapeColorSurfaceActionOncontentPressed while
        // verticalPadding stays spacingComponentXlarge, provided the unset override fields are
        // null. getState is carried over, so the result can go through withState again, with new
        // overrides laid over the already merged values.
        return ProductCardXLStyle(
            verticalPadding = overrides.verticalPadding ?: this.verticalPadding,
            horizontalPadding = overrides.horizontalPadding ?: this.horizontalPadding,
            borderRadius = overrides.borderRadius ?: this.borderRadius,
            borderWidth = overrides.borderWidth ?: this.borderWidth,
            interItemPadding = overrides.interItemPadding ?: this.interItemPadding,
            contentHorizontalPadding = overrides.contentHorizontalPadding ?: this.contentHorizontalPadding,
            contentVerticalPadding = overrides.contentVerticalPadding ?: this.contentVerticalPadding,
            tagPadding = overrides.tagPadding ?: this.tagPadding,
            pricesPadding = overrides.pricesPadding ?: this.pricesPadding,
            opacity = overrides.opacity ?: this.opacity,
            titleColor = overrides.titleColor ?: this.titleColor,
            imageBackgroundColor = overrides.imageBackgroundColor ?: this.imageBackgroundColor,
            priceColor = overrides.priceColor ?: this.priceColor,
            originalPriceColor = overrides.originalPriceColor ?: this.originalPriceColor,
            backgroundColor = overrides.backgroundColor ?: this.backgroundColor,
            borderColor = overrides.borderColor ?: this.borderColor,
            getState = this.getState,
            titleTypography = overrides.titleTypography ?: this.titleTypography,
            priceTypography = overrides.priceTypography ?: this.priceTypography,
            originalPriceTypography = overrides.originalPriceTypography ?: this.originalPriceTypography,
        )
    }

    companion object {
        @Composable
        fun create() : ProductCardXLStyle {
            // Sizing, typography and most colors are read from composition locals, so they follow
            // whichever theme is provided above the caller.
            val verticalPadding = LocalSizingTheme.current.spacingComponentXlarge
            val horizontalPadding = LocalSizingTheme.current.spacingComponentXlarge
            val borderRadius = LocalSizingTheme.current.borderRadiusDefault
            val borderWidth = LocalSizingTheme.current.borderWidthThin
            val interItemPadding = LocalSizingTheme.current.spacingComponentLarge
            val contentHorizontalPadding = LocalSizingTheme.current.spacingComponentXlarge
            val contentVerticalPadding = LocalSizingTheme.current.spacingComponentXlarge
            val titleTypography = LocalTypographyTheme.current.textTitleSmall
            val titleColor = LocalColorTheme.current.textColorPrimary
            val tagPadding = LocalSizingTheme.current.spacingComponentMedium
            val imageBackgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary
            val priceTypography = LocalTypographyTheme.current.textTitleMedium
            val priceColor = LocalColorTheme.current.textColorPrimary
            val originalPriceTypography = LocalTypographyTheme.current.textUtilityStrikethrough
            val originalPriceColor = LocalColorTheme.current.textColorTertiary
            val pricesPadding = LocalSizingTheme.current.spacingComponentSmall
            // These three come straight from the FenixColorTheme and FenixOpacityTheme objects
            // rather than from the locals. Every branch of getState sets all three, so after
            // withState they are replaced by the provided theme's values.
            val backgroundColor = FenixColorTheme.shapeColorBackgroundPrimary
            val borderColor = FenixColorTheme.shapeColorStrokePrimary
            val opacity = FenixOpacityTheme.opacityDisabled
            return ProductCardXLStyle(
                verticalPadding = verticalPadding,
                horizontalPadding = horizontalPadding,
                borderRadius = borderRadius,
                borderWidth = borderWidth,
                interItemPadding = interItemPadding,
                contentHorizontalPadding = contentHorizontalPadding,
                contentVerticalPadding = contentVerticalPadding,
                tagPadding = tagPadding,
                pricesPadding = pricesPadding,
                opacity = opacity,
                titleColor = titleColor,
                imageBackgroundColor = imageBackgroundColor,
                priceColor = priceColor,
                originalPriceColor = originalPriceColor,
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                getState = {
                    when(it) {
                        // Enabled and disabled share the same background and border and differ
                        // only in opacity: opacityDefault here versus opacityDisabled.
                        State.enabled -> ProductCardXLOverrides(
                            backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
                            opacity = LocalOpacityTheme.current.opacityDefault
                        )
                        // Pressed swaps the background and border for the pressed action colors
                        // and keeps the default opacity.
                        State.pressed -> ProductCardXLOverrides(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            opacity = LocalOpacityTheme.current.opacityDefault
                        )
                        // Disabled keeps the enabled colors, so the card is dimmed only through
                        // opacity.
                        State.disabled -> ProductCardXLOverrides(
                            backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
                            opacity = LocalOpacityTheme.current.opacityDisabled
                        )
                    }
                },
                titleTypography = titleTypography,
                priceTypography = priceTypography,
                originalPriceTypography = originalPriceTypography
            )
        }
    }
}
