/*
 * Draws the loading placeholder for the shop detail screen inside a single active Skeleton. A
 * column stacks a vendor header placeholder, a banner placeholder and a lazy list of product
 * swimlane placeholders.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.shopdetail.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.qc_inshop_shared_components.skeletons.BannersSkeleton
import com.renretix.qc_inshop_shared_components.skeletons.ProductSwimlaneSkeleton

@Composable
fun MainScreenSkeleton() {
    // This one spacing value from the sizing theme pads the header on both sides but the banners
    // only at the start.
    val space = LocalSizingTheme.current.spacingLayoutXsmall
    Skeleton(true) {
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            VendorHeaderSkeleton(Modifier.padding(horizontal = space))
            BannersSkeleton(
                Modifier.padding(start = space),
            )
            LazyColumn {
                // The row count is fixed at eight and does not depend on any loaded data.
                items(8) {
                    ProductSwimlaneSkeleton()
                }
            }
        }
    }
}
