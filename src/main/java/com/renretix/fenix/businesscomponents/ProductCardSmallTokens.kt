package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Card surface, paddings and spacings of the small product card ([FenixProductCardSmall] and the
 * quick-commerce card's default content), read from the current theme. The 116dp image with 8dp on
 * each side fills the card's 132dp width.
 */
data class ProductCardSmallTokens(
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val cornerRadius: Dp,
    val imageSize: Dp,
    val imageHorizontalPadding: Dp,
    val imageTopPadding: Dp,
    val imageBottomPadding: Dp,
    val tagsVerticalPadding: Dp,
    val tagsSpacing: Dp,
    val infoHorizontalPadding: Dp,
    val infoBottomPadding: Dp,
    val pricesTitleSpacing: Dp,
    val titleUnitSpacing: Dp,
    val separatorHorizontalPadding: Dp,
) {
    companion object {
        @Composable
        fun current(): ProductCardSmallTokens {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            return ProductCardSmallTokens(
                backgroundColor = colors.shapeColorSurfacePrimary,
                borderColor = colors.shapeColorStrokePrimary,
                borderWidth = sizing.borderWidthThin,
                cornerRadius = sizing.borderRadiusDefault,
                imageSize = sizing.size29,
                imageHorizontalPadding = sizing.spacing04,
                imageTopPadding = sizing.spacing04,
                imageBottomPadding = sizing.spacing02,
                tagsVerticalPadding = sizing.spacing04,
                tagsSpacing = sizing.spacing01,
                infoHorizontalPadding = sizing.spacing04,
                infoBottomPadding = sizing.spacing04,
                pricesTitleSpacing = sizing.spacing02,
                titleUnitSpacing = sizing.spacing01,
                separatorHorizontalPadding = sizing.spacing01,
            )
        }
    }
}
