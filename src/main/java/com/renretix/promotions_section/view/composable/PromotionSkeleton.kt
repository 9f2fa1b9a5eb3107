/*
 * Draws a loading placeholder for the promotions section from filled skeleton blocks inside the
 * Fenix theme: one full-width banner, then a 16dp-padded column with a row of four blocks and a
 * row of two. SkeletonRepeatableRow gives every repeated item the full width it receives and lets
 * the row grow past that width, so later items run past the right edge.
 */
package com.renretix.promotions_section.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

@Composable
internal fun PromotionsSkeleton() {
    FenixTheme {
        Column {
            SkeletonImageItem()
            Column(Modifier.padding(horizontal = 16.dp)) {
                VendorSkeleton()
                ItemSkeleton()
            }
        }
    }
}

@Composable
internal fun SkeletonImageItem() {
    // Padding comes after height, so it eats into the 117dp and the skeleton modifier added in
    // SkeletonBlock gets 117 - 8 = 109dp of height.
    SkeletonBlock(Modifier.fillMaxWidth().height(117.dp).padding(top = 8.dp))
}

@Composable
internal fun VendorSkeleton() {
    SkeletonRepeatableRow(4) { SkeletonImageItem() }
}

@Composable
internal fun ItemSkeleton() {
    SkeletonRepeatableRow(2) { SkeletonImageItem() }
}

@Composable
internal fun SkeletonRepeatableRow(
    itemsQuantity: Int,
    repeatable: @Composable () -> Unit
) {
    return BoxWithConstraints {
        // Each item takes the whole available width: at 328dp, four items with 8dp gaps make a row
        // of 4*328 + 3*8 = 1336dp, which unbounded wrapContentSize allows.
        val itemWidth = maxWidth
        Row(
            modifier = Modifier.wrapContentSize(Alignment.CenterStart, unbounded = true),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            repeat(itemsQuantity) {
                Box(Modifier.width(itemWidth)) { repeatable() }
            }
        }
    }
}

@Composable
internal fun SkeletonBlock(modifier: Modifier) {
    // The caller's modifier goes first, so its size and padding set the area the skeleton fills.
    Box(
        modifier.skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Filled)
    )
}
