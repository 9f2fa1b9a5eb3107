package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Look of a top app bar: its height, paddings, the gap between end items and the title text. */
data class TopAppBarStyle(
    val height: Dp,
    val startPadding: Dp,
    val endPadding: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val rightGap: Dp,
    val titleTypographyColor: Color,
    val titleTypographyStyle: Typography,
) {
    companion object {
        /** The bar on the plain surface: primary title text. */
        @Composable
        fun topAppBarDefault(): TopAppBarStyle = TopAppBarStyle(
            height = LocalSizingTheme.current.size14,
            startPadding = LocalSizingTheme.current.spacingComponentMedium,
            endPadding = LocalSizingTheme.current.spacingComponentMedium,
            paddingTop = LocalSizingTheme.current.spacingComponentSmall,
            paddingBottom = LocalSizingTheme.current.spacingComponentSmall,
            rightGap = LocalSizingTheme.current.spacingComponentSmall,
            titleTypographyColor = LocalColorTheme.current.textColorPrimary,
            titleTypographyStyle = LocalTypographyTheme.current.textTitleSmall,
        )

        /** The bar on a dark or branded surface: inverted title text. */
        @Composable
        fun topAppBarInverted(): TopAppBarStyle =
            topAppBarDefault().copy(titleTypographyColor = LocalColorTheme.current.textColorInverted)

        /** The bar drawn over content such as an image: primary title text on the content. */
        @Composable
        fun topAppBarOncontent(): TopAppBarStyle = topAppBarDefault()
    }
}
