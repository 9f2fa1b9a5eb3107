/*
 * Draws the loading placeholder for the phone-entry screen while its content is unavailable. A
 * padded, top-aligned, horizontally centered column stacks a small shimmer block, a large fixed
 * gap and a full-width shimmer bar. Sizes come from the Fenix sizing theme, so the placeholder
 * follows theme spacing rather than fixed dp values.
 */
package com.renretix.phone_validation.view.validatePhone.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.phone_validation.view.components.shimmer.ShimmerComponent

@Composable
internal fun EnterPhoneSkeleton() {
    Column(
        modifier = Modifier
            .padding(
                start = fenixSizingTheme.spacingLayoutSmall,
                end = fenixSizingTheme.spacingLayoutSmall,
                bottom = fenixSizingTheme.spacing10
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ShimmerComponent result is the Spacer's modifier, so the Spacer draws only what that
        // modifier adds.
        Spacer(
            ShimmerComponent(
                Modifier
                    .size(fenixSizingTheme.size25)
                    .height(fenixSizingTheme.shapeSizeAction04)
            )
        )
        // Vertical gap between the two shimmer shapes.
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutLarge))
        // Full-width bar whose height is the theme's shapeSizeAction12.
        Spacer(
            ShimmerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(fenixSizingTheme.shapeSizeAction12)
            )
        )
    }
}
