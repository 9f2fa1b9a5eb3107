package com.renretix.fenix.businesscomponents.quickCommerce.accordion

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Style of the [FenixAccordion] header. Only the title typography changes with the accordion's
 * title style; surfaces, paddings and icon values are the theme's.
 */
data class AccordionStyles(
    val titleStyle: Typography,
    val titleColor: Color = FenixColorTheme.textColorPrimary,
    val background: Color = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    val backgroundHover: Color = FenixColorTheme.shapeColorSurfaceActionDefaultHover,
    val backgroundPressed: Color = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    val verticalPadding: Dp = FenixSizingTheme.spacingComponentXlarge,
    val bottomPadding: Dp = FenixSizingTheme.spacingComponentXlarge,
    val horizontalPadding: Dp = FenixSizingTheme.spacingComponentMedium,
    val iconColor: Color = FenixColorTheme.iconColorPrimary,
    val iconWeight: Dp = FenixSizingTheme.iconSizeMedium,
    val iconSize: Dp = FenixSizingTheme.iconSizeMedium,
    val iconTopPadding: Dp = FenixSizingTheme.spacingComponentXsmall,
)
