/*
 * Draws a loading placeholder for a vendor header as one row of BoxSkeleton blocks, sized and
 * spaced from the theme, with no data or state. A square block opens the row, a column of three
 * bars fills the middle, and a smaller square block closes it.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.shopdetail.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_inshop_shared_components.skeletons.BoxSkeleton

@Composable
fun VendorHeaderSkeleton(
    modifier: Modifier = Modifier
) {
    val componentXlarge = fenixSizingTheme.spacingComponentXlarge
    val componentXsmall = fenixSizingTheme.spacingComponentXsmall
    // Padding uses the extra-large component spacing on every side, and spacedBy puts a spacing06
    // gap between the three children. Alignment.Top lines the side blocks up with the first bar
    // rather than centring them against the column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(componentXlarge),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
        verticalAlignment = Alignment.Top
    ) {
        BoxSkeleton(
            modifier = Modifier
                .size(fenixSizingTheme.shapeSizeAction14)
        )
        // weight(1f) gives the column the width left over after the two fixed-size blocks and the
        // gaps. Each bar's fraction is measured against that remainder, not the full row.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(componentXsmall),
            horizontalAlignment = Alignment.Start
        ) {
            val size05 = fenixSizingTheme.size05
            val size04 = fenixSizingTheme.size04
            // Bars at 95%, 70% and full width give a ragged, text-like outline. For example, a
            // 200dp column yields bars of 190dp, 140dp and 200dp.
            BoxSkeleton(
                modifier = Modifier
                    .height(size05)
                    .fillMaxWidth(0.95f)
            )
            BoxSkeleton(
                modifier = Modifier
                    .height(size04)
                    .fillMaxWidth(0.7f)
            )
            BoxSkeleton(
                modifier = Modifier
                    .height(size05)
                    .fillMaxWidth()
            )
        }
        BoxSkeleton(
            modifier = Modifier
                .size(fenixSizingTheme.iconSizeMedium)
        )
    }
}
