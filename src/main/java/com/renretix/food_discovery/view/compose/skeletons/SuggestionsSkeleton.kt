/*
 * Draws a loading placeholder for a list of suggestion rows, sized to the screen.
 * SuggestionsSkeleton divides the available height in dp by a fixed per-row height to get a row
 * count, then emits that many ResultItem rows. Each row shows a square block beside two bar
 * blocks, with a divider below it, spaced by LocalSizingTheme values.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
private fun ResultItem(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBlock(modifier = Modifier
                .size(LocalSizingTheme.current.iconSizeXlarge))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonBlock(modifier = Modifier
                    .width(100.dp)
                    .height(LocalSizingTheme.current.size05))

                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))

                SkeletonBlock(modifier = Modifier
                    .width(200.dp)
                    .height(LocalSizingTheme.current.size04))
            }
        }


        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))

        FenixDivider()
    }
}

/**
 * The rows are emitted with no wrapping layout, so the calling parent decides how they stack.
 */
@Composable
fun SuggestionsSkeleton(screenHeight: Int = LocalConfiguration.current.screenHeightDp) {
    // One item fewer than the number that fits in the given height
    val numberOfItems = (screenHeight / RESULT_ITEM_HEIGHT_DP) - 1

    // Integer division example: 800 dp gives 800 / 72 = 11, so 10 rows. Heights below 72 give -1,
    // and repeat then draws nothing.
    repeat(numberOfItems) {
        ResultItem()
    }
}

/**
 * Used only to count rows; the composed rows are never measured against it.
 */
private const val RESULT_ITEM_HEIGHT_DP = 72
