/*
 * Shows a loading placeholder for a grid row: two product card skeletons side by side, padded and
 * spaced by theme sizes. Both cards sit inside a single Skeleton call, so they share whatever its
 * true argument sets.
 */
package com.renretix.qc_inshop_shared_components.gridrow.presentation.ui.compose.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_inshop_shared_components.skeletons.ProductCardSkeleton

@Composable
fun CategoryGridLazyRowSkeleton() {
    Skeleton(true) {
        Row(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.spacing08)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
            verticalAlignment = Alignment.Top,
        ) {
            // Each card has weight 1f, so the two split the row's inner width evenly. For example,
            // the width left after the spacing08 padding on each side, minus one spacing06 gap, is
            // halved between them.
            ProductCardSkeleton(modifier = Modifier.weight(1f))
            ProductCardSkeleton(modifier = Modifier.weight(1f))
        }
    }
}
