package com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Surface, paddings and text looks of the item replacement row, read from the current theme.
 */
internal data class ItemReplacementTokens(
    val background: Color,
    val paddingStart: Dp,
    val paddingTop: Dp,
    val paddingEnd: Dp,
    val paddingBottom: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val labelTop: Dp,
    val labelStyle: Typography,
    val labelColor: Color,
    val gap: Dp,
    val buttonTop: Dp,
    val buttonBottom: Dp,
) {
    companion object {
        val current: ItemReplacementTokens
            @Composable
            @ReadOnlyComposable
            get() = ItemReplacementTokens(
                background = LocalColorTheme.current.shapeColorSurfacePrimary,
                paddingStart = LocalSizingTheme.current.spacingComponentXlarge,
                paddingTop = LocalSizingTheme.current.spacingComponentLarge,
                paddingEnd = LocalSizingTheme.current.spacingComponentXlarge,
                paddingBottom = LocalSizingTheme.current.spacingComponentLarge,
                titleStyle = LocalTypographyTheme.current.textHighlightMedium,
                titleColor = LocalColorTheme.current.textColorPrimary,
                labelTop = LocalSizingTheme.current.spacingComponentXsmall,
                labelStyle = LocalTypographyTheme.current.textBaseSmall,
                labelColor = LocalColorTheme.current.textColorSecondary,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                buttonTop = LocalSizingTheme.current.spacingComponentNone,
                buttonBottom = LocalSizingTheme.current.spacingComponentNone,
            )
    }
}
