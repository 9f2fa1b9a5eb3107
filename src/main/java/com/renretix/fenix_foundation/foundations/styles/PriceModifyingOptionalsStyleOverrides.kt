package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of PriceModifyingOptionalsStyle sets; a null value keeps the style's own.
 */
data class PriceModifyingOptionalsStyleOverrides(
    val borderColor: Color? = null,
    val backgroundColor: Color? = null,
    val tagBorderColor: Color? = null,
    val height: Dp? = null,
    val borderRadius: Dp? = null,
    val borderWidth: Dp? = null,
    val titleTypography: Typography? = null,
    val priceTypography: Typography? = null,
    val tagPriceTypography: Typography? = null,
    val tagPriceColor: Color? = null,
    val tagBackgroundColor: Color? = null,
    val tagBorderBottomRadius: Dp? = null,
    val titleColor: Color? = null,
    val priceColor: Color? = null,
    val optionalTypeContentPaddingStart: Dp? = null,
    val optionalTypeContentPaddingEnd: Dp? = null,
    val spacingTitlePrice: Dp? = null,
    val tagPaddingStart: Dp? = null,
    val tagPaddingEnd: Dp? = null,
    val plusTagPaddingTop: Dp? = null,
    val plusTagPaddingBottom: Dp? = null,
    val spacingPlusDiscount: Dp? = null,
    val tagHeight: Dp? = null,
)
