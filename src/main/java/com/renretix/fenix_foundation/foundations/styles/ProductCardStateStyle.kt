package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of ProductCardSStyle sets; a null value keeps the style's own.
 */
data class ProductCardStateStyle(
    val backgroundColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val originalPriceTypographyColor: Color? = null,
    val priceTypographyColor: Color? = null,
    val titleTypographyColor: Color? = null,
    val verticalPadding: Dp? = null,
    val horizontalPadding: Dp? = null,
    val leftColumnInterItemPadding: Dp? = null,
    val interColumnPadding: Dp? = null,
    val imageContentPadding: Dp? = null,
    val imageBorderRadius: Dp? = null,
    val imageBorderColor: Color? = null,
    val imageBorderWidth: Dp? = null,
    val titleTypography: Typography? = null,
    val priceTypography: Typography? = null,
    val originalPriceTypography: Typography? = null,
    val pricesPadding: Dp? = null,
    val borderRadius: Dp? = null,
)
