package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of ProductCardVerticalStyle sets; a null value keeps the style's own.
 */
data class ProductCardVerticalStateStyle(
    val titleColor: Color? = null,
    val subTitleColor: Color? = null,
    val priceColor: Color? = null,
    val oldPriceColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val backgroundColor: Color? = null,
    val titleTypography: Typography? = null,
    val titleSeparatorTop: Dp? = null,
    val subTitleTypography: Typography? = null,
    val subTitlePaddingTop: Dp? = null,
    val priceTypography: Typography? = null,
    val priceSeparatorBottom: Dp? = null,
    val oldPriceTypography: Typography? = null,
    val oldPriceSeparatorTop: Dp? = null,
    val titleBoxSeparator: Dp? = null,
    val imageHeight: Dp? = null,
    val imagePadding: Dp? = null,
    val octaPadding: Dp? = null,
    val contentPadding: Dp? = null,
    val tagLeftPadding: Dp? = null,
    val tagBottomPadding: Dp? = null,
    val tagTopPadding: Dp? = null,
    val imageTitleSpacing: Dp? = null,
    val titlePriceSpacing: Dp? = null,
    val pricesSpacing: Dp? = null,
    val borderRadius: Dp? = null,
    val bodyContainerPaddingLeft: Dp? = null,
    val bodyContainerPaddingRight: Dp? = null,
    val dropShadow: Shadow? = null,
    val octaContainerHeight: Dp? = null,
)
