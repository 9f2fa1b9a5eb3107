/*
 * Draws placeholder skeleton shapes for a row of quick filter chips: a Surface holds a padded Row
 * of NUMBER_OF_ITEMS QuickFilter boxes. Each QuickFilter is an outlined skeleton with a filled
 * skeleton bar inside. All spacing comes from LocalSizingTheme.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

private const val NUMBER_OF_ITEMS = 4

@Composable
internal fun QuickFiltersRowSkeleton(
    modifier: Modifier = Modifier,
) {
    // Read once so the row's vertical padding and the gaps between chips use the same value.
    val spacingComponentMedium = LocalSizingTheme.current.spacingComponentMedium
    Surface(modifier = modifier) {
        Row(
            modifier = Modifier.padding(
                horizontal = LocalSizingTheme.current.spacingLayoutSmall,
                vertical = spacingComponentMedium,
            ),
            horizontalArrangement = Arrangement.spacedBy(spacingComponentMedium),
        ) {
            repeat(NUMBER_OF_ITEMS) { QuickFilter() }
        }
    }
}

@Composable
internal fun QuickFilter(
    modifier: Modifier = Modifier,
) {
    val sizing = LocalSizingTheme.current
    // The outline is applied before the padding, so it spans the padded area; each chip is 64 dp
    // plus twice spacingComponentMedium wide.
    Box(
        modifier = modifier
            .skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Outline)
            .padding(sizing.spacingComponentMedium),
    ) {
        // The fixed 64×16 dp bar sets the chip's content size, so every chip comes out the same
        // size.
        Box(
            modifier = modifier
                .size(width = 64.dp, height = 16.dp)
                .skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Filled),
        )
    }
}
