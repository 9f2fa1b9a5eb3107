package com.renretix.fenix_foundation.foundations.styles

import com.renretix.fenix_foundation.foundations.primitives.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of MultivendorPromotionCarouselStyle sets; a null value keeps the style's own.
 */
data class MultivendorPromotionCarouselStateStyle(
    val tabBackgroundColor: Color? = null,
    val tabLabelColor: Color? = null,

    val titleTypographyStyle: Typography? = null,
    val titleTypographyColor: Color? = null,
    val titlePaddingStart: Dp? = null,
    val titlePaddingEnd: Dp? = null,
    val titlePaddingTop: Dp? = null,
    val titlePaddingBottom: Dp? = null,
    val scrollableTabsPaddingStart: Dp? = null,
    val tabDividerWidth: Dp? = null,
    val tabDividerHeight: Dp? = null,
    val tabDividerStyleColor: Color? = null,
    val tabMinWidth: Dp? = null,
    val tabSelectedMinWidth: Dp? = null,
    val tabMaxWidth: Dp? = null,
    val tabHeight: Dp? = null,
    val tabPaddingHorizontal: Dp? = null,
    val tabContentPaddingTop: Dp? = null,
    val tabLabelPaddingStart: Dp? = null,
    val tabLabelStyle: Typography? = null,
    val tabSelectedLineHeight: Dp? = null,
    val tabSelectedLineStyleColor: Color? = null,
    val tabGradientWidth: Dp? = null,
    val tabGradientExtendedWidth: Dp? = null,
    val tabGradientColor: Color? = null,
    val tabGradientEndColor: Color? = null,
    val tabBorderRadius: Dp? = null,
)
