/*
 * Draws the loading placeholder for a product detail screen. Every size comes from
 * fenixSizingTheme. lambda_1 places several blocks in one column below a top offset. First come a
 * centered image square with a small square overlaid, then a centered row of three small squares.
 * After that it shows four text-line bars, a full bar, and finally the dynamic content skeleton.
 * lambda_2 hands lambda_1 to Skeleton with true so the whole layout shows in its skeleton state.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

object ComposableSingletonsProductDetailSkeletonKt {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(top = fenixSizingTheme.size10)) {
            // Box stacks its children on top of each other, so the small square overlays the large
            // one's area. fillMaxWidth lets Alignment.Center center the large square across the
            // full width.
            Box(modifier = Modifier.fillMaxWidth()) {
                BasicSkeleton(
                    modifier = Modifier.align(Alignment.Center),
                    width = fenixSizingTheme.shapeSizeAction31,
                    height = fenixSizingTheme.shapeSizeAction31
                )
                // The end padding is applied after BottomEnd alignment, so the small square sits
                // size02 in from the right edge.
                BasicSkeleton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = fenixSizingTheme.size02),
                    width = fenixSizingTheme.shapeSizeAction10,
                    height = fenixSizingTheme.shapeSizeAction10
                )
            }

            // Arrangement.Center keeps the three squares together in the middle. Only the first
            // two carry end padding size01, so there are exactly two gaps and no trailing space
            // shifts the group.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = fenixSizingTheme.size04),
                horizontalArrangement = Arrangement.Center
            ) {
                BasicSkeleton(
                    modifier = Modifier.padding(end = fenixSizingTheme.size01),
                    width = fenixSizingTheme.shapeSizeAction10,
                    height = fenixSizingTheme.shapeSizeAction10
                )
                BasicSkeleton(
                    modifier = Modifier.padding(end = fenixSizingTheme.size01),
                    width = fenixSizingTheme.shapeSizeAction10,
                    height = fenixSizingTheme.shapeSizeAction10
                )
                BasicSkeleton(
                    width = fenixSizingTheme.shapeSizeAction10,
                    height = fenixSizingTheme.shapeSizeAction10
                )
            }

            // The first bar needs no top padding because the column's size04 padding already
            // spaces it. Each later bar adds size01 above itself.
            Column(modifier = Modifier.padding(fenixSizingTheme.size04)) {
                BasicSkeleton(
                    width = fenixSizingTheme.shapeSizeAction20,
                    height = fenixSizingTheme.size07
                )
                BasicSkeleton(
                    modifier = Modifier.padding(top = fenixSizingTheme.size01),
                    width = fenixSizingTheme.shapeSizeAction80,
                    height = fenixSizingTheme.size06
                )
                BasicSkeleton(
                    modifier = Modifier.padding(top = fenixSizingTheme.size01),
                    width = fenixSizingTheme.shapeSizeAction31,
                    height = fenixSizingTheme.size07
                )
                BasicSkeleton(
                    modifier = Modifier.padding(top = fenixSizingTheme.size01),
                    width = fenixSizingTheme.shapeSizeAction24,
                    height = fenixSizingTheme.size04
                )
            }

            // Only the height spacing04 is given, so the width falls back to BasicSkeleton's
            // default. Vertical padding size01 separates this bar from the blocks around it.
            BasicSkeleton(
                modifier = Modifier.padding(vertical = fenixSizingTheme.size01),
                height = fenixSizingTheme.spacing04
            )
            // Placed last so the dynamic section placeholder follows all the fixed product blocks.
            DynamicContentSkeleton()
        }
    }

    // Shows lambda_1 inside the fenix skeleton
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Skeleton(true, lambda_1)
    }
}
