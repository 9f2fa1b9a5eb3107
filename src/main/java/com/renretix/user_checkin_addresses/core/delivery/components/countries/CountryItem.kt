/*
 * Renders a selectable list of countries in Compose. CountryItems lays out a LazyColumn that
 * passes each model to CountryItemsIterator, which stacks a CountryItem row above an optional
 * divider; every row gets a divider except the last. A tap on a row sends that row's model up
 * through countryItemClicked. Selection is read from the model's isSelected and is not changed
 * here, so the caller must supply updated models to move the check mark.
 */
package com.renretix.user_checkin_addresses.core.delivery.components.countries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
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
import com.renretix.user_checkin_addresses.core.delivery.models.CountryItemModel

/**
 * clickable comes before padding in the modifier chain, so the vertical padding around the row
 * also responds to taps.
 */
@Composable
fun CountryItem(
    item: CountryItemModel,
    onClick: (CountryItemModel) -> Unit,
) = Row(
    modifier = Modifier
        .clickable(onClick = { onClick(item) })
        .fillMaxWidth()
        .padding(
            vertical = fenixSizingTheme.spacing08,
        ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
) {
    // The flag box has a fixed size so every name starts at the same x position, even while a flag
    // is loading or if it fails to load.
    val iconWidth = fenixSizingTheme.spacing10
    val iconHeight = 14.dp
    Box(
        modifier = Modifier
            .size(
                width = iconWidth,
                height = iconHeight,
            ),
    ) {
        // The flag image is fetched asynchronously from flagUrl, and the country name doubles as
        // its accessibility description.
        AsyncImage(
            model = item.flagUrl,
            contentDescription = item.name,
        )
    }
    // weight(1f) gives the name all width left over after the flag and spacing, which pushes the
    // check icon to the far right.
    FenixText(
        modifier = Modifier.weight(1f),
        text = item.name,
        style = fenixTypographyTheme.textBaseLarge,
        color = fenixColorTheme.textColorPrimary,
    )
    // Unselected rows leave out the icon entirely, and the name's weight then fills that space.
    if (item.isSelected) {
        FenixIcon(
            icon = fenixIconTheme.icon_check_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary,
        )
    }
}

@Composable
fun CountryItems(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    countries: List<CountryItemModel>,
    listState: LazyListState = rememberLazyListState(),
    countryItemClicked: (CountryItemModel) -> Unit,
) {
    // For three countries this is 2, so indices 0 and 1 get dividers; for an empty list it is -1
    // and no items are emitted.
    val lastIndexItem = countries.size.minus(1)
    LazyColumn(
        state = listState,
        contentPadding = paddingValues,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = fenixSizingTheme.spacing08,
                vertical = fenixSizingTheme.spacing06,
            )
            .consumeWindowInsets(paddingValues)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
    ) {
        itemsIndexed(countries) { index, country ->
            CountryItemsIterator(
                item = country,
                showDividerLine = lastIndexItem != index,
                countryItemClicked = countryItemClicked,
            )
        }
    }
}

/**
 * showDividerLine defaults to true, so callers outside CountryItems get a divider unless they opt
 * out.
 */
@Composable
fun CountryItemsIterator(
    item: CountryItemModel,
    showDividerLine: Boolean = true,
    countryItemClicked: (CountryItemModel) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        CountryItem(item = item, onClick = countryItemClicked)
        if (showDividerLine) {
            HorizontalDivider(
                color = fenixColorTheme.shapeColorStrokePrimary,
            )
        }
    }
}
