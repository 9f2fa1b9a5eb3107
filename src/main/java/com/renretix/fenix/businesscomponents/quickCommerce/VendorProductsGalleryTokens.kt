package com.renretix.fenix.businesscomponents.quickCommerce

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Spacings and sizes of [FenixVendorProductsGallery], read from the current theme.
 */
data class VendorProductsGalleryTokens(
    val padding: Dp,
    val sectionSpacing: Dp,
    val itemSpacing: Dp,
    val textSpacing: Dp,
    val titleSpacing: Dp,
    val iconSize: Dp,
    val thumbnailSize: Dp,
    val thumbnailCornerRadius: Dp,
    val borderWidth: Dp,
    val borderColor: Color,
) {
    companion object {
        @Composable
        fun current(): VendorProductsGalleryTokens {
            val sizing = LocalSizingTheme.current
            return VendorProductsGalleryTokens(
                padding = sizing.spacingComponentXlarge,
                sectionSpacing = sizing.spacingComponentLarge,
                itemSpacing = sizing.spacingComponentMedium,
                textSpacing = sizing.spacingComponentXsmall,
                titleSpacing = sizing.spacingComponentSmall,
                iconSize = sizing.iconSizeSmall,
                thumbnailSize = sizing.size08,
                thumbnailCornerRadius = sizing.borderRadius02,
                borderWidth = sizing.borderWidthThin,
                borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
            )
        }
    }
}
