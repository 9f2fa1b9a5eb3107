package com.renretix.food_discovery.presentation.fullCuisinesScreen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.food_discovery.presentation.extensions.shimmerEffect

/**
 * The loaded cuisines: the two-column grid of category selectors, a tap reporting the cuisine's index.
 */
@Composable
fun FullCuisinesList(
    modifier: Modifier,
    items: CuisineFilters,
    onSelected: (Int) -> Unit,
    lazyListState: LazyListState,
) {
    FullCuisinesContentSuccess(modifier = modifier, data = items, onClick = onSelected)
}

/**
 * The header's place while the cuisines load: a shimmering bar of the header's height.
 */
@Composable
fun FullCuisinesHeaderPlaceholder() {
    Box(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, skeletonBorderColor(), RoundedCornerShape(4.dp))
            .shimmerEffect(skeletonBaseColor(), skeletonTransitionColor())
    )
}

/** The colours of the cuisine selectors. */
object CategorySelectorColors {
    /** The background behind a cuisine's image. */
    @Composable
    fun imageBackground(): Color = LocalColorTheme.current.shapeColorBackgroundSecondary
}

/** The border of a skeleton cell. */
@Composable
fun skeletonBorderColor(): Color = LocalColorTheme.current.shapeColorSurfaceSecondary

/** The shimmer's base and sweeping colours on a skeleton block. */
@Composable
fun skeletonBaseColor(): Color = LocalColorTheme.current.shapeColorSurfaceSecondary

@Composable
fun skeletonTransitionColor(): Color = LocalColorTheme.current.shapeColorSurfaceTertiary
