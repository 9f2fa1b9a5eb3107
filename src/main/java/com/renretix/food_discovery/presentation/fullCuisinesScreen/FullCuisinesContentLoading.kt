/*
 * Shows a loading skeleton for the cuisines grid: a fixed, non-scrollable three-column grid filled
 * with placeholder tiles. Each tile stacks two shimmering boxes, one for an image and one for a
 * label. Grid spacing comes from the sizing theme, and tile colours come from the skeleton colour
 * helpers.
 */
package com.renretix.food_discovery.presentation.fullCuisinesScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import com.renretix.food_discovery.presentation.extensions.shimmerEffect

@Composable
fun FullCuisinesContentLoading(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    // Fourteen placeholders in three fixed columns give five rows, with the last row holding two
    // tiles.
    val columns = GridCells.Fixed(3)
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
        verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentLarge),
        userScrollEnabled = false,
    ) {
        repeat(14) {
            item {
                SkeletonCategorySelector()
            }
        }
    }
}

/**
 * One placeholder tile inside a 1 dp border with rounded corners.
 */
@Composable
fun SkeletonCategorySelector() {
    Column(
        modifier = Modifier
            .border(1.dp, skeletonBorderColor(), RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image placeholder: padding is applied before the fixed 84 dp height, and clipping comes
        // before the shimmer so the gradient stays inside the rounded corners.
        Box(
            modifier = Modifier
                .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                .height(84.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .shimmerEffect(skeletonBaseColor(), skeletonTransitionColor())
        )

        // Keeps a gap between the image placeholder and the label placeholder.
        Spacer(modifier = Modifier.height(8.dp))

        // Label placeholder: a 16 dp bar whose bottom padding keeps it clear of the tile border.
        Box(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    end = 4.dp,
                    bottom = 8.dp,
                )
                .height(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .shimmerEffect(skeletonBaseColor(), skeletonTransitionColor())
        )
    }
}
