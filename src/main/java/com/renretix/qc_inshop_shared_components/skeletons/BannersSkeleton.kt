/*
 * Draws a loading placeholder for a banner strip: two filled skeleton boxes of the same fixed
 * size, side by side in a row that scrolls horizontally when they are wider than the available
 * space. All sizes and gaps come from fenixSizingTheme values.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
fun BannersSkeleton(modifier: Modifier = Modifier) {
    val sizing = fenixSizingTheme
    // The scroll state is remembered so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()
    // Padding comes after horizontalScroll, so it sits inside the scrolled content and moves with
    // it. The end padding is zero, so the second box can reach the right edge, while start, top
    // and bottom use spacingLayoutSmall.
    Row(
        modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(
                sizing.spacingLayoutSmall, sizing.spacingLayoutSmall,
                0.dp,
                sizing.spacingLayoutSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BoxSkeleton(
            modifier =
                Modifier
                    .width(fenixSizingTheme.shapeSizeAction80)
                    .height(fenixSizingTheme.shapeSizeAction30),
        )
        BoxSkeleton(
            modifier =
                Modifier
                    .width(fenixSizingTheme.shapeSizeAction80)
                    .height(fenixSizingTheme.shapeSizeAction30),
        )
    }
}
