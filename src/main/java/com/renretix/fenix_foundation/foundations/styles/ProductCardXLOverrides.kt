package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.OpacityTheme

/**
 * The values one state of ProductCardXLStyle sets; a null value keeps the style's own.
 */
data class ProductCardXLOverrides(
    val backgroundColor: Color? = null,
    val borderColor: Color? = null,
    val opacity: OpacityTheme.Opacity? = null,
    val verticalPadding: Dp? = null,
    val horizontalPadding: Dp? = null,
    val borderRadius: Dp? = null,
    val borderWidth: Dp? = null,
    val interItemPadding: Dp? = null,
    val contentHorizontalPadding: Dp? = null,
    val contentVerticalPadding: Dp? = null,
    val tagPadding: Dp? = null,
    val pricesPadding: Dp? = null,
    val titleColor: Color? = null,
    val imageBackgroundColor: Color? = null,
    val priceColor: Color? = null,
    val originalPriceColor: Color? = null,
    val titleTypography: Typography? = null,
    val priceTypography: Typography? = null,
    val originalPriceTypography: Typography? = null,
)
