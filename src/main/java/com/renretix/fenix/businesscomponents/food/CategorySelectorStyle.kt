package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Look of [FenixCategorySelectorRow]: the row's paddings and item gap and its "view more" button.
 * The selectors inside the row keep their own style.
 */
data class CategorySelectorStyle(
    val paddingHorizontal: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val itemSpacing: Dp,
    val viewMoreIconColor: Color,
    val viewMoreIconSize: Dp,
    val viewMoreCornerRadius: Dp,
    val viewMoreBorderWidth: Dp,
) {
    companion object {
        @Composable
        fun defaultStyle(): CategorySelectorStyle {
            val sizing = LocalSizingTheme.current
            return CategorySelectorStyle(
                paddingHorizontal = sizing.spacingComponentXlarge,
                paddingTop = sizing.spacingComponentMedium,
                paddingBottom = sizing.spacingComponentMedium,
                itemSpacing = sizing.spacingComponentMedium,
                viewMoreIconColor = LocalColorTheme.current.iconColorPrimary,
                viewMoreIconSize = sizing.iconSizeMedium,
                viewMoreCornerRadius = sizing.borderRadiusDefault,
                viewMoreBorderWidth = sizing.borderWidthThin,
            )
        }
    }
}
