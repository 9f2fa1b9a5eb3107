package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of ProductItemCartStyle sets; a null value keeps the style's own.
 */
data class ProductItemCartStateStyle(
    val backgroundColor: Color? = null,
    val borderColor: Color? = null,
    val borderWidth: Dp? = null,
    val stockInfoVerticalPadding: Dp? = null,
    val stockInfoIconPadding: Dp? = null,
    val stockInfoIconColor: Color? = null,
    val stockInfoTextColor: Color? = null,
    val stockInfoTextTypography: Typography? = null,
    val stockInfoBackgroundColor: Color? = null,
    val dealsAndDiscountTextTypography: Typography? = null,
    val dealsAndDiscountTextColor: Color? = null,
    val dealsAndDiscountBackgroundColor: Color? = null,
    val dealsAndDiscountTagTextColor: Color? = null,
    val dealsAndDiscountTagTextTypography: Typography? = null,
    val dealsAndDiscountSeparatorTextColor: Color? = null,
    val dealsAndDiscountSeparatorTextTypography: Typography? = null,
    val titleTypography: Typography? = null,
    val titleColor: Color? = null,
    val descriptionTypography: Typography? = null,
    val descriptionColor: Color? = null,
    val notesTitleTypography: Typography? = null,
    val notesBodyTypography: Typography? = null,
    val notesTitleColor: Color? = null,
    val notesBodyColor: Color? = null,
    val priceTypography: Typography? = null,
    val priceColor: Color? = null,
    val oldPriceTypography: Typography? = null,
    val oldPriceColor: Color? = null,
    val errorColor: Color? = null,
    val errorTypography: Typography? = null,
    val contentPadding: Dp? = null,
    val thumbnailDetailsSpacing: Dp? = null,
    val detailsPriceSpacing: Dp? = null,
    val buttonsSpacing: Dp? = null,
    val priceItemsSpacing: Dp? = null,
    val detailItemsSpacing: Dp? = null,
    val stepperTopMargin: Dp? = null,
    val infoTagBottomMargin: Dp? = null,
    val deleteWidth: Dp? = null,
    val deleteIconSize: Dp? = null,
    val deleteIconColor: Color? = null,
    val deleteTextColor: Color? = null,
    val deleteTextTypography: Typography? = null,
    val deleteTransitionBackgroundColor: Color? = null,
    val deleteFullBackgroundColor: Color? = null,
    val disabledTextColor: Color? = null,
    val disabledIconColor: Color? = null,
)
