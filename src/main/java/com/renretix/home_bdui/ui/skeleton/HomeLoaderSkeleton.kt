/*
 * Renders the home loading placeholder: the entry-point skeleton grid wrapped in FenixTheme.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
internal fun HomeSkeletonScreen() {
    FenixTheme(
        content = {
            SkeletonEntryPointsGrid()
        },
    )
}
