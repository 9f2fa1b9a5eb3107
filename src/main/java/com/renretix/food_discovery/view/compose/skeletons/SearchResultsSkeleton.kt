/*
 * Draws a static loading placeholder for a search results list: a column of row shapes, each with
 * a square block beside a title bar and two short label bars, all drawn by SkeletonBlock. The row
 * count comes from the screen height. Sizes and gaps are read from LocalSizingTheme during
 * composition.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Used only as the divisor for the row count; the rows' real height comes from their size tokens
 * and is not set to this value.
 */
private const val RESULT_ITEM_HEIGHT_DP = 72

@Composable
fun Label(modifier: Modifier = Modifier) {
    SkeletonBlock(
        modifier = modifier
            .width(76.dp)
            .height(LocalSizingTheme.current.size04)
    )
}

@Composable
fun SearchResultsSkeleton(modifier: Modifier = Modifier, screenHeight: Int = LocalConfiguration.current.screenHeightDp) {
    Surface(modifier = modifier) {
        val smallPadding = LocalSizingTheme.current.spacingLayoutSmall
        val largePadding = LocalSizingTheme.current.spacingLayoutMedium
        // With verticalScroll and enabled = false, the column gets unbounded height, so rows
        // beyond the screen keep their full size instead of being squeezed, and the user cannot
        // scroll.
        Column(
            modifier = Modifier
                .padding(horizontal = smallPadding)
                .padding(top = smallPadding)
                .verticalScroll(rememberScrollState(), enabled = false),
            verticalArrangement = Arrangement.spacedBy(largePadding),
            horizontalAlignment = Alignment.Start
        ) {
            // As many placeholder rows as fit into the screen height
            val itemCount = screenHeight / RESULT_ITEM_HEIGHT_DP
            // Integer division rounds down, so an 800 dp screen gives 800 / 72 = 11 rows, and a
            // screen under 72 dp gives none; the gaps and padding are not part of this count.
            repeat(itemCount) {
                ResultItem()
            }
        }
    }
}

@Composable
private fun ResultItem(
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the square and the text column's first bar level, even when the two have
    // different heights.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium), verticalAlignment = Alignment.Top) {
        SkeletonBlock(
            modifier = Modifier
                .size(LocalSizingTheme.current.size12)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentLarge),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonBlock(
                modifier = Modifier
                    .width(200.dp)
                    .height(LocalSizingTheme.current.size05)
            )

            // Two fixed-width Label bars sit side by side under the title bar.
            Row(horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium), verticalAlignment = Alignment.Top) {
                Label()
                Label()
            }
        }
    }
}
