/*
 * Draws a full-width shimmering placeholder bar for the profile banner.
 */
package com.renretix.my_profile.views.features.banner.content_banner_v1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmerWithBorderRadius

@Composable
internal fun ProfileBannerSkeleton() {
    // Uses the same outer padding as ProfileBannerContent, so the placeholder takes the banner's
    // spot.
    Box(
        modifier = Modifier
            .padding(
                horizontal = fenixSizingTheme.spacingLayoutSmall,
                vertical = fenixSizingTheme.spacing06,
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The empty spacer's fixed height gives the shimmer its size; the shimmer modifier comes
        // last so it covers the sized area.
        Spacer(
            modifier = Modifier
                .height(fenixSizingTheme.shapeSizeAction08)
                .fillMaxWidth()
                .shimmerWithBorderRadius(),
        )
    }
}
