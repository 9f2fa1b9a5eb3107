package com.renretix.fenix_foundation.foundations.styles

import com.renretix.fenix_foundation.foundations.theme.MiscTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of BoxMessageStyle sets; a null value keeps the style's own.
 */
data class BoxMessageStyleOverrides(
    val shapeSurfaceColor: Color? = null,
    val iconColor: Color? = null,
    val sideLineSurfaceColor: Color? = null,
    val closeIconColor: Color? = null,
    val textColor: Color? = null,
    val ctaStyle: MiscTheme.Miscellaneous? = null,
    val shapeBorderRadius: Dp? = null,
    val shapeBorderColor: Color? = null,
    val shapeBorderWidth: Dp? = null,
    val titleTypographyStyle: Typography? = null,
    val messageTypographyStyle: Typography? = null,
    val iconSize: Dp? = null,
    val closeIconSize: Dp? = null,
    val sideLineWidth: Dp? = null,
    val titlePaddingTop: Dp? = null,
    val titlePaddingRight: Dp? = null,
    val messagePaddingBottomWithCta: Dp? = null,
    val messagePaddingBottomWithoutCta: Dp? = null,
    val messagePaddingTop: Dp? = null,
    val ctaPaddingTop: Dp? = null,
    val ctaPaddingBottom: Dp? = null,
    val iconMarginLeft: Dp? = null,
    val iconMarginRight: Dp? = null,
    val closeIconMarginRight: Dp? = null,
    val closeIconMarginTop: Dp? = null,
)
