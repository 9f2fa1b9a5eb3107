/*
 * Emits a lazy-list item that draws only the search-results skeleton, so a list can add a
 * placeholder row with a single call.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.food_discovery.view.compose.skeletons.SearchResultsSkeleton

@Composable
fun LazyItemScope.ComposeUtilsSkeletonItem() {
    // The skeleton fills the whole item.
    SearchResultsSkeleton(
        Modifier.fillMaxSize(1f)
    )
}
