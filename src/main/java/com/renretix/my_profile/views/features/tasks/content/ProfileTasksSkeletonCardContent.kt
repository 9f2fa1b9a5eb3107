/*
 * Draws a loading placeholder inside a Fenix card scope as three shimmering bars of decreasing
 * width stacked in a padded column. The first two bars are separated by a spacing02 gap, and the
 * last two by a spacingLayoutMedium gap.
 */
package com.renretix.my_profile.views.features.tasks.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixCardContainerScope
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmer

@Composable
fun FenixCardContainerScope.ProfileTasksSkeletonCardContent() {
    Column(
        modifier = Modifier.padding(all = FenixSizingTheme.spacingLayoutSmall)
    ) {
        // Width fractions are taken from the width available inside the padded column, so 0.6
        // fills 60 percent of it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(FenixSizingTheme.shapeSizeAction07)
                .shimmer()
        )

        Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))

        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.45f)
                .height(FenixSizingTheme.shapeSizeAction04)
                .shimmer()
        )

        // This gap uses spacingLayoutMedium, a different token from the spacing02 gap above.
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingLayoutMedium))

        // The last bar is the narrowest at 15 percent and shares the second bar's
        // shapeSizeAction04 height.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.15f)
                .height(FenixSizingTheme.shapeSizeAction04)
                .shimmer()
        )
    }
}
