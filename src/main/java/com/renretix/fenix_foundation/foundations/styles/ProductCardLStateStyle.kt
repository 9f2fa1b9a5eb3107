package com.renretix.fenix_foundation.foundations.styles

import com.renretix.fenix_foundation.foundations.primitives.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.OpacityTheme

/**
 * The values one state of ProductCardLStyle sets; a null value keeps the style's own.
 */
data class ProductCardLStateStyle(
    val backgroundColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val opacity: OpacityTheme.Opacity? = null,
    val verticalPadding: Dp? = null,
    val horizontalPadding: Dp? = null,
    val leftColumnInterItemPadding: Dp? = null,
    val interColumnPadding: Dp? = null,
    val imageContentPadding: Dp? = null,
    val imageBorderRadius: Dp? = null,
    val imageBorderColor: Color? = null,
    val imageBorderWidth: Dp? = null,
    val socialProofTypography: Typography? = null,
    val socialProofColor: Color? = null,
    val socialProofPadding: Dp? = null,
    val socialProofItemPadding: Dp? = null,
    val socialProofIconColor: Color? = null,
    val titleTypography: Typography? = null,
    val titleColor: Color? = null,
    val descriptionTypography: Typography? = null,
    val descriptionColor: Color? = null,
    val priceTypography: Typography? = null,
    val priceColor: Color? = null,
    val originalPriceTypography: Typography? = null,
    val originalPriceColor: Color? = null,
    val pricesPadding: Dp? = null,
)
