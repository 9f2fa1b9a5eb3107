/*
 * Draws a scrollable list of countries to choose from. CountryItems places each model in a
 * LazyColumn and wraps it in CountryItemsIterator, which pads the row sideways and adds a divider
 * under every row but the last. CountryItem draws the flag, loaded asynchronously from flagUrl,
 * then the name, then a check icon when isSelected is true. A click hands that row's model to
 * countryItemClicked, which is passed down unchanged through all three functions. Selection is not
 * stored here, so moving the check requires the caller to supply updated models.
 */
package com.renretix.user_checkin_flows.country_selection.delivery.views.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import countryui.CountryUiModel
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun CountryItem(
    item: CountryUiModel,
    countryItemClicked: (CountryUiModel) -> Unit
) {
    // clickable comes before padding in the modifier chain, so the vertical padding is part of the
    // tap area too.
    Row(
        modifier = Modifier
            .clickable { countryItemClicked(item) }
            .fillMaxWidth()
            .padding(vertical = fenixSizingTheme.spacing08),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag box has a fixed size of spacing10 wide by 14dp tall. Rows therefore stay
        // aligned whether the image loads, is still loading, or fails.
        Box(modifier = Modifier.size(fenixSizingTheme.spacing10, 14.dp)) {
            AsyncImage(
                model = item.flagUrl,
                contentDescription = item.name
            )
        }
        // weight(1f) gives the name all the remaining width, which pushes the check icon to the
        // row's end.
        FenixText(
            text = item.name,
            modifier = Modifier.weight(1f),
            textStyle = fenixTypographyTheme.textBaseLarge,
            color = fenixColorTheme.textColorPrimary
        )
        if (item.isSelected)
            FenixIcon(
                icon = fenixIconTheme.icon_check_outline,
                color = fenixColorTheme.iconColorPrimary,
                iconSize = fenixSizingTheme.iconSizeMedium
            )
    }
}

/**
 * listState defaults to a remembered state, but a caller can pass its own to observe the scroll
 * position or control it.
 */
@Composable
fun CountryItems(
    modifier: Modifier = Modifier,
    countries: List<CountryUiModel>,
    listState: LazyListState = rememberLazyListState(),
    countryItemClicked: (CountryUiModel) -> Unit
) {
    // For three countries lastIndex is 2, so dividers appear only after indices 0 and 1. An empty
    // list gives -1 and renders no rows.
    val lastIndexItem = countries.lastIndex
    LazyColumn(
        modifier = modifier.fillMaxHeight(),
        state = listState
    ) {
        // No keys are supplied, so items are tracked by their position in the list.
        itemsIndexed(countries) { index, item ->
            CountryItemsIterator(
                item = item,
                showDividerLine = (lastIndexItem != index),
                countryItemClicked = countryItemClicked
            )
        }
    }
}

@Composable
fun CountryItemsIterator(
    item: CountryUiModel,
    showDividerLine: Boolean = true,
    countryItemClicked: (CountryUiModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = fenixSizingTheme.spacing08)
    ) {
        CountryItem(
            item = item,
            countryItemClicked = countryItemClicked
        )
        // The divider sits under the row, inside the same horizontal padding.
        if (showDividerLine)
            Divider(
                color = fenixColorTheme.shapeColorStrokePrimary
            )
    }
}
