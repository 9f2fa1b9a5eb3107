/*
 * Draws a loading placeholder made of skeleton composables inside FenixTheme. They are stacked
 * from the top in a full-width, horizontally centred column, with fixed spacers between them and
 * bottom padding from the theme's sizing scale.
 */
package com.renretix.home_bdui.components.lazyload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.home_bdui.ui.skeleton.SkeletonLargeCard
import com.renretix.home_bdui.ui.skeleton.SkeletonLevelThreeEntryPoints
import com.renretix.home_bdui.ui.skeleton.SkeletonRepeatableRow

@Composable
fun LazyLoadScreen() {
    FenixTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically, unbounded = true)
                .padding(bottom = getFenixSizingTheme().spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spacers use fixed dp values, while only the bottom padding comes from the
            // theme's spacing.
            Spacer(Modifier.height(12.dp))

            SkeletonLevelThreeEntryPoints()

            Spacer(Modifier.height(24.dp))

            SkeletonRepeatableRow(itemsQuantity = 2) {
                SkeletonLargeCard()
            }
        }
    }
}
