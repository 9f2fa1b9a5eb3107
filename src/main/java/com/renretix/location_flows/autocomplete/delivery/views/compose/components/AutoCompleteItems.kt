/*
 * Renders one AutocompleteItem as a clickable address row, in one of three styles. The styles
 * differ in which row component is used, which icon is shown and which prediction fields are
 * displayed. Each wraps the caller's callback so that a click hands back the whole item, not only
 * the text shown.
 */
package com.renretix.location_flows.autocomplete.delivery.views.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import autocompleteitems.AutocompleteItem
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.location_flows.core.delivery.views.compose.components.FenixAddressItemSaved
import com.renretix.location_flows.core.delivery.views.compose.components.FenixAddressItemWithIconAndText

@Composable
fun AutoCompleteSearchPrediction(
    modifier: Modifier = Modifier,
    data: AutocompleteItem,
    onClick: (AutocompleteItem) -> Unit
){
    // Uses the location icon and shows the prediction's description rather than its title.
    FenixAddressItemWithIconAndText(
        modifier = modifier,
        leftIcon =  fenixIconTheme.icon_location_outline,
        title = data.prediction.description,
        onClick = { onClick(data) }
    )
}

@Composable
fun AutoCompleteUserAddress(
    modifier: Modifier = Modifier,
    data: AutocompleteItem,
    onClick: (AutocompleteItem) -> Unit
) {
    // Shows title and subtitle. No icon is passed here, unlike the other two rows.
    FenixAddressItemSaved(
        modifier = modifier,
        title = data.prediction.title,
        subtitle = data.prediction.subtitle,
        onClick = { onClick(data) }
    )
}

@Composable
fun AutoCompleteRecentlySearched(
    modifier: Modifier = Modifier,
    data: AutocompleteItem,
    onClick: (AutocompleteItem) -> Unit
) {
    // Uses the time icon and shows only the title.
    FenixAddressItemWithIconAndText(
        modifier = modifier,
        leftIcon = fenixIconTheme.icon_time_outline,
        title = data.prediction.title,
        onClick = { onClick(data) }
    )
}
