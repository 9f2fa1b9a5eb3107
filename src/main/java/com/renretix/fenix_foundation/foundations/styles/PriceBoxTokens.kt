package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Surface, paddings, spacings and text looks of the price box, read from the current theme.
 */
data class PriceBoxTokens(
    val backgroundColor: Color,
    val paddingTop: Dp,
    val paddingStart: Dp,
    val paddingEnd: Dp,
    val paddingBottom: Dp,
    val titleTextStyle: Typography,
    val titleTextColor: Color,
    val titleBottomSpacing: Dp,
    val sectionTitleTopSpacing: Dp,
    val sectionTitleBottomSpacing: Dp,
    val sectionsBottomSpacing: Dp,
    val sectionTitleTextStyle: Typography,
    val sectionTitleTextColor: Color,
    val rowSpacing: Dp,
    val rowTextStyle: Typography,
    val rowTextColor: Color,
    val oldPriceTextStyle: Typography,
    val oldPriceTextColor: Color,
    val notesDividerTopSpacing: Dp,
    val notesDividerBottomSpacing: Dp,
    val notesTextStyle: Typography,
    val notesTextColor: Color,
    val notesSpacing: Dp,
    val rewardTopSpacing: Dp,
    val rewardPadding: Dp,
    val rewardIconColor: Color,
    val rewardTextStyle: Typography,
    val rewardTextColor: Color,
    val rewardBottomSpacing: Dp,
) {
    companion object {
        val current: PriceBoxTokens
            @Composable
            @ReadOnlyComposable
            get() {
                val sizing = LocalSizingTheme.current
                val colors = LocalColorTheme.current
                val typography = LocalTypographyTheme.current
                return PriceBoxTokens(
                    backgroundColor = colors.shapeColorSurfacePrimary,
                    paddingTop = sizing.spacingComponentXlarge,
                    paddingStart = sizing.spacingComponentXlarge,
                    paddingEnd = sizing.spacingComponentXlarge,
                    paddingBottom = sizing.spacingComponentXlarge,
                    titleTextStyle = typography.textTitleMedium,
                    titleTextColor = colors.textColorPrimary,
                    titleBottomSpacing = sizing.spacingComponentLarge,
                    sectionTitleTopSpacing = sizing.spacingComponentLarge,
                    sectionTitleBottomSpacing = sizing.spacingComponentSmall,
                    sectionsBottomSpacing = sizing.spacingComponentLarge,
                    sectionTitleTextStyle = typography.textHighlightMedium,
                    sectionTitleTextColor = colors.textColorPrimary,
                    rowSpacing = sizing.spacingComponentSmall,
                    rowTextStyle = typography.textBaseMedium,
                    rowTextColor = colors.textColorPrimary,
                    oldPriceTextStyle = typography.textUtilityStrikethrough,
                    oldPriceTextColor = colors.textColorTertiary,
                    notesDividerTopSpacing = sizing.spacingComponentLarge,
                    notesDividerBottomSpacing = sizing.spacingComponentLarge,
                    notesTextStyle = typography.textBaseSmall,
                    notesTextColor = colors.textColorSecondary,
                    notesSpacing = sizing.spacingComponentXsmall,
                    rewardTopSpacing = sizing.spacingComponentLarge,
                    rewardPadding = sizing.spacingComponentLarge,
                    rewardIconColor = colors.iconColorPrimary,
                    rewardTextStyle = typography.textBaseMedium,
                    rewardTextColor = colors.textColorPrimary,
                    rewardBottomSpacing = sizing.spacingComponentLarge,
                )
            }
    }
}
