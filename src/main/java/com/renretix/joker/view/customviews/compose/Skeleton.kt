/*
 * Draws placeholder skeleton blocks shaped like a list of vendor items. Each block is a Box styled
 * by the skeleton modifier with the current skeleton style. The list repeats one item skeleton
 * count times. Each item shows an optional wide header block, then a square beside three text
 * lines, with a separator between items. All spacing comes from the local sizing theme.
 */
package com.renretix.joker.view.customviews.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import skeleton.SkeletonStyle

@Composable
fun SkeletonBlock(modifier: Modifier) {
    Box(modifier = modifier.skeleton(SkeletonStyle.current()))
}

@Composable
fun VendorItemListSkeleton(
    modifier: Modifier = Modifier,
    count: Int,
    withHeader: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With count 3, indices 0, 1 and 2 render and only i = 2 gets isLastItem, so separators
        // follow the first two items only; a count of zero or less draws nothing.
        repeat(count) { i ->
            VendorItemSkeleton(isLastItem = count - 1 == i, withHeader = withHeader)
        }
    }
}

@Composable
fun VendorItemSkeleton(modifier: Modifier = Modifier, isLastItem: Boolean, withHeader: Boolean = true) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(LocalSizingTheme.current.spacingComponentXlarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if(withHeader){
            SkeletonBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(144.dp)
            )

            Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))
        }

        Row(verticalAlignment = Alignment.Top) {
            SkeletonBlock(modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentMedium))

            // weight(1f) gives this column the row width left after the 48 dp square and spacer,
            // so its fillMaxWidth lines fill that remainder rather than the whole row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall)
            ) {
                SkeletonBlock(modifier = Modifier.fillMaxWidth().height(16.dp))
                SkeletonBlock(modifier = Modifier.fillMaxWidth().height(16.dp))
                // At half width, this line reads as a shorter final line of text.
                SkeletonBlock(modifier = Modifier.fillMaxWidth(0.5f).height(16.dp))
            }
        }

        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))

        // No separator is drawn after the final item.
        if(!isLastItem){
            FenixSeparator()
        }
    }
}
