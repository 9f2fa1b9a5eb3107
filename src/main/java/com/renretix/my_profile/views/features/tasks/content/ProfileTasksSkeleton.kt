/*
 * Draws an empty, shadowless, full-width card with the same side and top margins as the task card.
 * It serves as a placeholder that takes the card's outer footprint but shows no title, text, bar
 * or button.
 */
package com.renretix.my_profile.views.features.tasks.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
internal fun ProfileTasksSkeleton() {
    FenixCardContainer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = FenixSizingTheme.spacingLayoutSmall,
                top = FenixSizingTheme.spacingLayoutXsmall,
                end = FenixSizingTheme.spacingLayoutSmall,
            ),
        enableShadow = false,
    ) {
    }
}
