/*
 * Lays out category chips in a horizontally scrolling lazy row whose items come entirely from the
 * caller's nestedContent lambda. All spacing comes from LocalSizingTheme: extra-large padding
 * above and below and at both horizontal ends, with medium gaps between items. selectableGroup
 * marks the row as a single selection group for accessibility, matching children that use
 * selectable.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.categoryChipCarousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * The state defaults to a remembered LazyListState; pass one in to read or drive the scroll
 * position from outside.
 */
@Composable
fun FenixCategoryChipLargeCarousel(
    nestedContent: LazyListScope.() -> Unit,
    state: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier
) {
    val theme = LocalSizingTheme.current
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = theme.spacingComponentXlarge,
                bottom = theme.spacingComponentXlarge
            )
            .selectableGroup(),
        state = state,
        contentPadding = PaddingValues(horizontal = theme.spacingComponentXlarge),
        horizontalArrangement = Arrangement.spacedBy(theme.spacingComponentMedium),
        content = nestedContent
    )
}
