/*
 * Draws the loading placeholder for a search bar that overlaps the bottom of a hero banner.
 * SkeletonSearchBarAndHero passes the hero and then the bar to OverlappingBoxes, whose custom
 * layout treats the first child as the lower box and the second as the overlay. The hero is pushed
 * down by half the bar's height.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

// Lays the second child over the top of the first, shifting the first down by half the second's height.
@Composable
private fun OverlappingBoxes(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val large = measurables[0]
        val small = measurables[1]

        // Minimums are dropped so each child keeps its own size under a fixed-size parent, while
        // the maxima still apply.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val largePlaceable = large.measure(childConstraints)
        val smallPlaceable = small.measure(childConstraints)

        val width = constraints.maxWidth
        // With the 244dp hero and 48dp bar this gives 244 + 24 = 268dp. Integer division drops a
        // half pixel from an odd bar height.
        val height = largePlaceable.height + smallPlaceable.height / 2

        layout(width, height) {
            largePlaceable.place(x = 0, y = smallPlaceable.height / 2)
            // The small child is placed last, so it draws over the large one, which starts halfway
            // down it.
            smallPlaceable.place(x = 0, y = 0)
        }
    }
}

@Composable
internal fun SkeletonSearchBarAndHero() = OverlappingBoxes {
    SkeletonHero()
    SkeletonSearchBar()
}

@Composable
private fun SkeletonHero() {
    SkeletonBlock(
        modifier = Modifier
            .height(244.dp)
            .fillMaxWidth()
    )
}

@Composable
private fun SkeletonSearchBar() {
    Box(
        modifier = Modifier
            .padding(horizontal = fenixSizingTheme.spacing08)
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = fenixColorTheme.shapeColorSurfaceActionOncontentEnabled,
                shape = RoundedCornerShape(fenixSizingTheme.borderRadius03),
            )
            .border(
                width = fenixSizingTheme.borderWidthThin,
                color = fenixColorTheme.shapeColorStrokeActionEnabledDefault,
                shape = RoundedCornerShape(fenixSizingTheme.borderRadius03),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SkeletonBlock(
                modifier = Modifier
                    .width(175.dp)
                    .height(16.dp)
                    .padding(start = 16.dp),
            )
            SkeletonBlock(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp),
            )
        }
    }
}
