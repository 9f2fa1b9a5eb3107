/*
 * Holds two composable lambdas. One renders CategoryGridLazyRowSkeleton with default arguments.
 * The other lays out a padded, full-width row of two ProductCardSkeleton placeholders that split
 * the width equally.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

// Composable lambdas used by the category grid skeleton.
internal object ComposableSingletonsCategoryGridLazyRowSkeletonKt {

    /**
     * Calls CategoryGridLazyRowSkeleton with no arguments, so all of its defaults apply.
     */
    val lambda1: @Composable () -> Unit = {
        CategoryGridLazyRowSkeleton()
    }

    // One row of the grid: two product card skeletons sharing the width equally.
    val lambda2: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.spacing08)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
            verticalAlignment = Alignment.Top
        ) {
            // Both cards have weight 1 with fill true, so each takes half of the width left after
            // the padding and the gap. For example, the row width minus twice spacing08, minus one
            // spacing06, divided by two.
            ProductCardSkeleton(Modifier.weight(1f, true))
            ProductCardSkeleton(Modifier.weight(1f, true))
        }
    }
}
