package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Look of [FenixSwimlaneMultitabs]: its title, the vendor tabs with their selection indicator,
 * and the spacing around the content and the button. The component fills every value in from the
 * theme.
 */
internal data class TabStyle(
    val typography: Typography,
    val textColor: Color,
    val paddingStart: Dp,
    val paddingTop: Dp,
    val paddingEnd: Dp,
    val paddingBottom: Dp,
    val gap: Dp,
    val iconSize: Dp,
    val borderWidth: Dp,
    val height: Dp,
    val strokeColor: Color,
    val selectedWidth: Dp,
    val indicatorWidth: Dp,
    val indicatorHeight: Dp,
    val tabPadding: Dp,
    val tabSpacing: Dp,
    val tabRadius: Dp,
    val highlight: Typography,
    val selectedTextColor: Color,
    val selectedBorder: Dp,
    val selectedColor: Color,
    val buttonSpacing: Dp,
    val pressedColor: Color,
    val surfaceColor: Color,
    val bottomSpacing: Dp,
    val endSpacing: Dp,
    val startSpacing: Dp,
)
