/*
 * Draws a loading placeholder for the vendor favorites list, built from shimmering blank blocks.
 * VendorFavoritesSkeleton stacks a fixed number of MyFavoritesVendorItemSkeleton rows, laid out
 * like list rows and separated by dividers. It takes no data and holds no state.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.my_favorites.views.components.shimmer.shimmer

// Placeholder row: an image block followed by two text lines and a trailing block.
@Composable
fun MyFavoritesVendorItemSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FenixSizingTheme.spacingLayoutSmall),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.Top,
    ) {
        // Square image placeholder, which keeps its fixed size because only the area to its right
        // is weighted.
        Spacer(Modifier.size(FenixSizingTheme.shapeSizeAction12).shimmer())
        // weight(1f) gives this row all the width left after the image and spacing, and it centers
        // vertically against the image while the outer row aligns its children to the top.
        Row(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
            ) {
                // Widths are fractions of the text column, half for the first line and a fifth for
                // the second, so the placeholder shows one longer and one shorter line.
                Spacer(
                    Modifier
                        .fillMaxWidth(0.5f)
                        .height(FenixSizingTheme.shapeSizeAction05)
                        .shimmer(),
                )
                Spacer(
                    Modifier
                        .fillMaxWidth(0.2f)
                        .height(FenixSizingTheme.shapeSizeAction05)
                        .shimmer(),
                )
            }
            // Small square outside the weighted column, pinned to the top, so it sits at the
            // trailing edge of the row.
            Spacer(
                Modifier
                    .size(FenixSizingTheme.shapeSizeAction05)
                    .align(Alignment.Top)
                    .shimmer(),
            )
        }
    }
}

@Composable
fun VendorFavoritesSkeleton() {
    // There is no bottom padding, so the column ends with the last row's own vertical padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = FenixSizingTheme.spacingLayoutSmall,
                top = FenixSizingTheme.spacingLayoutSmall,
                end = FenixSizingTheme.spacingLayoutSmall,
            ),
    ) {
        // Seven placeholder rows are drawn; every row except the last (index 6) gets a divider
        // below it, so the seventh row ends without one.
        repeat(7) { index ->
            Column(modifier = Modifier.fillMaxWidth()) {
                MyFavoritesVendorItemSkeleton()
                if (index != 6) {
                    FenixDivider(Modifier.fillMaxWidth())
                }
            }
        }
    }
}
