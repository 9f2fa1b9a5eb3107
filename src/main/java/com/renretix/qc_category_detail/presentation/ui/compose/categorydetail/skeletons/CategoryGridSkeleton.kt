/*
 * Shows a loading placeholder for the category product grid: six equal-height boxes in a
 * two-column lazy grid, inside FenixTheme and the Skeleton atom. One spacing value from the sizing
 * theme sets both the outer padding and the gaps between rows and columns.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

@Composable
public fun CategoryGridSkeleton() {
    FenixTheme {
        // This value is reused for all four paddings and both arrangements, so the edge margin
        // equals the gap between cards.
        val spacing = fenixSizingTheme.spacing08
        Skeleton(isDarkMode = false) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(
                    start = spacing,
                    top = spacing,
                    end = spacing,
                    bottom = spacing
                ),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // With two columns, six items make three rows of 220.dp each, separated by two row
                // gaps and framed by spacing08 padding at top and bottom.
                items(6) {
                    // A card-sized placeholder (the shop components' product card skeleton is not built).
                    BoxSkeleton(modifier = Modifier.fillMaxWidth().height(PRODUCT_CARD_HEIGHT))
                }
            }
        }
    }
}

private val PRODUCT_CARD_HEIGHT = 220.dp
