/*
 * Shows a scrollable list of selectable countries and tells the caller when the list has scrolled
 * away from its top. CountryItems feeds each entry to CountryItemsIterator, which draws a
 * CountryItem row and a divider under every row except the last. A tap on any row passes that item
 * to the caller's callback unchanged. The list also writes a caller-owned collapsing-toolbar flag
 * and animates its own top padding from the first visible index.
 */
package com.renretix.location_flows.country_selection.delivery.views.compose.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem

/**
 * The whole row is the click target. The flag sits in a fixed-size box and the name takes the
 * leftover width, so the check mark, when shown, lands at the trailing edge.
 */
@Composable
internal fun CountryItem(
    item: CountrySelectionItem,
    countryItemClicked: (item: CountrySelectionItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { countryItemClicked(item) }
            .fillMaxWidth()
            .padding(vertical = fenixSizingTheme.spacing08),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed box size keeps every name starting at the same x position, whatever the flag
        // image's shape and whether it has loaded yet.
        Box(
            modifier = Modifier.size(width = fenixSizingTheme.spacing10, height = 14.dp),
        ) {
            AsyncImage(
                model = item.flagUrl,
                contentDescription = item.name,
            )
        }

        // weight(1f) makes the name absorb all free space, so names line up with or without a
        // check icon.
        FenixText(
            text = item.name,
            modifier = Modifier.weight(1f),
            style = fenixTypographyTheme.textBaseLarge,
            color = fenixColorTheme.textColorPrimary,
        )

        if (item.isSelected) {
            FenixIcon(
                icon = fenixIconTheme.icon_check_outline,
                size = fenixSizingTheme.iconSizeMedium,
                color = fenixColorTheme.iconColorPrimary,
            )
        }
    }
}

/**
 * Pairs one row with an optional divider below it. The divider defaults to on, so callers must
 * turn it off for the final row.
 */
@Composable
internal fun CountryItemsIterator(
    item: CountrySelectionItem,
    showDividerLine: Boolean = true,
    countryItemClicked: (item: CountrySelectionItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CountryItem(item, countryItemClicked)

        if (showDividerLine) {
            Divider(
                color = fenixColorTheme.shapeColorStrokePrimary,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CountryItems(
    modifier: Modifier = Modifier,
    countries: List<CountrySelectionItem>,
    isCollapsingToolbar: MutableState<Boolean>,
    state: LazyListState = rememberLazyListState(),
    countryItemClicked: (item: CountrySelectionItem) -> Unit,
) {
    // For an empty list this is -1, but no items are emitted, so it is never compared.
    val lastIndexItem = countries.lastIndex
    // derivedStateOf only invalidates readers when the boolean flips, not on every change of
    // firstVisibleItemIndex while scrolling.
    val firstItemVisible = remember { derivedStateOf { state.firstVisibleItemIndex == 0 } }
    // Written on each composition. For example, firstVisibleItemIndex 3 gives false here, so the
    // caller's flag becomes true.
    isCollapsingToolbar.value = !firstItemVisible.value
    // Eases the gap above the list from spacing06 at the top to spacing04 once scrolled.
    val topPadding by animateDpAsState(
        if (firstItemVisible.value) fenixSizingTheme.spacing06 else fenixSizingTheme.spacing04,
        label = "",
    )
    // Providing null removes the overscroll effect for this list.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = topPadding),
            state = state,
        ) {
            // With three countries, lastIndex is 2, so only rows 0 and 1 get dividers.
            itemsIndexed(countries) { index, item ->
                CountryItemsIterator(
                    item = item,
                    showDividerLine = lastIndexItem != index,
                    countryItemClicked = countryItemClicked,
                )
            }
        }
    }
}
