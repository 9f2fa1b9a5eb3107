/*
 * Draws a full-width shimmering placeholder bar for the profile banner, with no click, press or
 * color handling.
 */
package com.renretix.my_profile.views.features.banner.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmer

@Composable
fun ProfileBannerSkeleton() {
    // Uses the same outer padding as ProfileBannerContent, so the placeholder occupies the same
    // margins as the banner.
    Box(
        modifier = Modifier
            .padding(
                horizontal = FenixSizingTheme.spacingLayoutSmall,
                vertical = FenixSizingTheme.spacing06,
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The height is a fixed theme size, not derived from any title. Shimmer is applied after
        // sizing, so it covers the whole bar.
        Spacer(
            modifier = Modifier
                .height(FenixSizingTheme.shapeSizeAction08)
                .fillMaxWidth()
                .shimmer()
        )
    }
}
