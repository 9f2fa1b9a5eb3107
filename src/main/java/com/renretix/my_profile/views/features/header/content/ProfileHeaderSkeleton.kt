/*
 * Draws a loading placeholder for the profile header: a circular shimmering block the size of an
 * xxlarge thumbnail, followed by a column of three shimmering bars that get narrower. Every size,
 * padding and gap comes from the Fenix sizing theme, not fixed dp values, so the placeholder
 * follows the theme's dimensions.
 */
package com.renretix.my_profile.views.features.header.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmerWithBorderRadius

@Composable
fun ProfileHeaderSkeleton() {
    // Start and end padding are the same 3xlarge value, and the bottom padding is smaller than the
    // top. The avatar and the text column are separated by the xsmall gap.
    Row(
        modifier = Modifier.padding(
            start = getFenixSizingTheme().spacingLayout3xlarge,
            top = getFenixSizingTheme().spacingLayoutSmall,
            end = getFenixSizingTheme().spacingLayout3xlarge,
            bottom = getFenixSizingTheme().spacingLayoutXsmall
        ),
        horizontalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clip comes before shimmerWithBorderRadius, so whatever that modifier draws is cut to
        // the circle.
        Spacer(
            modifier = Modifier
                .size(ThumbnailImageSizes.xxlarge.shapeSize)
                .clip(
                    CircleShape
                )
                .shimmerWithBorderRadius()
        )
        // A weight with fill set to false lets the column use at most the width left after the
        // avatar without being stretched to fill it. The bar fractions below are measured against
        // that width.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(getFenixSizingTheme().shapeSizeAction04)
                    .shimmerWithBorderRadius()
            )
            Spacer(modifier = Modifier.height(getFenixSizingTheme().spacing04))
            // The bar widths are fractions of the column: for a 200dp column, the bars are 200dp,
            // 150dp and 50dp wide.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .height(getFenixSizingTheme().shapeSizeAction04)
                    .shimmerWithBorderRadius()
            )
            // This gap uses spacing02, which is a different token from the spacing04 gap above it.
            Spacer(modifier = Modifier.height(getFenixSizingTheme().spacing02))
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.25f)
                    .height(getFenixSizingTheme().shapeSizeAction04)
                    .shimmerWithBorderRadius()
            )
        }
    }
}
