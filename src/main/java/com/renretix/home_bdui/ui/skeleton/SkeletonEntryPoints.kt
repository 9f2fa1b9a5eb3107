/*
 * Builds the home entry-point placeholder as a column: a two-block first level, a 16dp spacer,
 * then nested skeletonRepeatableRow calls for the second and third levels.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dimens.scaledDp

@Composable
internal fun SkeletonEntryPointsGrid() {
    val gap = 16.dp
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        SkeletonLevelOneEntryPoints()
        // Modifier.size sets both dimensions to 16dp, but in this Column only the height separates
        // the two levels.
        Spacer(modifier = Modifier.size(gap))
        SkeletonLevelTwoEntryPoints()
    }
}

@Composable
fun SkeletonLevelOneEntryPoints() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights split the row width that remains after the 12dp spacing, and the padding
        // sits inside each block's share, so the row gets a 16dp inset at each edge.
        SkeletonBlock(
            modifier = Modifier
                .weight(1f)
                .height(scaledDp(160.dp))
                .padding(start = 16.dp),
        )
        SkeletonBlock(
            modifier = Modifier
                .weight(1f)
                .height(scaledDp(160.dp))
                .padding(end = 16.dp),
        )
    }
}

@Composable
fun SkeletonLevelTwoEntryPoints() {
    // Passes 6 with a lambda that renders SkeletonLevelThreeEntryPoints, which in turn passes 8
    // with an empty lambda.
    skeletonRepeatableRow(numberOfRows = 6) {
        SkeletonLevelThreeEntryPoints()
    }
}

@Composable
fun SkeletonLevelThreeEntryPoints() {
    skeletonRepeatableRow(numberOfRows = 8) {}
}
