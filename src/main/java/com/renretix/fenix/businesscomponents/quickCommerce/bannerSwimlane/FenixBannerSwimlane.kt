/*
 * Lays out caller-supplied items in a lazily composed horizontal row, full width and as tall as
 * its items, with theme spacing and a fling that settles snapped to an item.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.bannerSwimlane

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun FenixBannerSwimlane(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    // The extra large value insets only the first and last items, while the large value sets the
    // gap between neighbouring items.
    val spacingComponentXlarge_UbGbyhQ = LocalSizingTheme.current.spacingComponentXlarge
    val spacingComponentLarge_UbGbyhQ = LocalSizingTheme.current.spacingComponentLarge
    // The row and the snap fling behavior share one state, so snapping works from the row's actual
    // item positions.
    val state: LazyListState = rememberLazyListState()
    LazyRow(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        state = state,
        contentPadding = PaddingValues(start = spacingComponentXlarge_UbGbyhQ, end = spacingComponentXlarge_UbGbyhQ),
        horizontalArrangement = Arrangement.spacedBy(spacingComponentLarge_UbGbyhQ),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = state),
        content = content
    )
}
