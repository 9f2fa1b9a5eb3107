package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Look of [FenixIncentiveVoucherCard]: the voucher outline (corner radius, surface, dashed border)
 * and its label, title and description texts.
 */
data class IncentiveVoucherCardStyle(
    val shape: Dp,
    val background: Color,
    val dashedLineWidth: Dp,
    val shapeBorderColor: Color,
    val label: Typography,
    val colorLabel: Color,
    val title: Typography,
    val colorTitle: Color,
    val description: Typography,
    val colorDesc: Color,
    val padding: Dp,
) {
    companion object {
        @Composable
        fun theme(): IncentiveVoucherCardStyle {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            val typography = LocalTypographyTheme.current
            return IncentiveVoucherCardStyle(
                shape = sizing.borderRadiusLarge,
                background = colors.shapeColorSurfacePrimary,
                dashedLineWidth = sizing.borderWidthThin,
                shapeBorderColor = colors.shapeColorStrokePrimary,
                label = typography.textHighlightSmall,
                colorLabel = colors.textColorActionEnabledLoud,
                title = typography.textTitleSmall,
                colorTitle = colors.textColorPrimary,
                description = typography.textBaseSmall,
                colorDesc = colors.textColorSecondary,
                padding = sizing.spacingComponentSmall,
            )
        }
    }
}
