package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.food_discovery.view.compose.skeletons.SearchResultsSkeleton

@Composable
fun LazyItemScope.ComposeUtilsSkeletonItem() {
    // The skeleton gets whatever i_2.d returns for Modifier and 1f.
    SearchResultsSkeleton(
        i_2.d(Modifier, 1f)
    )
}
