/*
 * Builds the pieces of an address autocomplete screen: a centered message for when there are no
 * results, a top bar with a close button above a title, and a scrolling list of address
 * suggestions. The list wraps each address with its position in a ClickedItem, picks a row
 * renderer by the address origin, and passes the same onClickItem callback down to every row.
 */
package com.renretix.location_flows.autocomplete.delivery.views.compose.components

import addressmodel.AddressItem
import addressmodel.ClickedItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.R

@Composable
fun AutoCompleteNoData() {
    // Fills the width and sits below a large top gap, so the message is centered horizontally
    // under the top bar.
    FenixText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FenixSizingTheme.spacingLayoutLarge),
        text = stringResource(R.string.search_autocomplete_no_results_message),
        style = FenixTypographyTheme.textBaseLarge,
        color = FenixColorTheme.textColorPrimary,
        textAlign = TextAlign.Center
    )
}

@Composable
fun AutocompleteTopBar(
    title: String,
    onBackPressed: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Always enabled and never loading, so every tap reaches onBackPressed.
        FenixIconButton(
            icon = FenixIconTheme.icon_close_outline,
            modifier = Modifier.padding(FenixSizingTheme.spacing02),
            style = IconButtonStyle.defaultStyle(),
            onClick = { onBackPressed() },
            enabled = true,
            loading = false
        )
        FenixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FenixSizingTheme.spacing08),
            text = title,
            style = FenixTypographyTheme.textTitleLarge,
            color = FenixColorTheme.textColorPrimary
        )
    }
}

/**
 * A caller can pass its own listState to keep or control the scroll position; otherwise the list
 * remembers its own state.
 */
@Composable
fun ListAddressAutoComplete(
    modifier: Modifier = Modifier,
    addresses: List<AddressItem>,
    listState: LazyListState = rememberLazyListState(),
    onClickItem: (ClickedItem) -> Unit
) {
    // last() throws on an empty list, so this must only be called with at least one address.
    val lastItem = addresses.last()
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState
    ) {
        // The index is the address's position in the list, and it is sent back to the caller
        // inside the ClickedItem.
        itemsIndexed(addresses) { index, address ->
            Column(modifier = Modifier.fillParentMaxWidth()) {
                val clickedItem = ClickedItem(index, address)
                // Only two origins get their own row; every other origin, including any added
                // later, falls through to the search prediction row.
                when (address.origin) {
                    PredictionOrigin.FROM_MY_ADDRESSES ->
                        autoCompleteUserAddress(item = clickedItem, onClickItem = onClickItem)
                    PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS ->
                        autoCompleteRecentlySearched(item = clickedItem, onClickItem = onClickItem)
                    else ->
                        autoCompleteSearchPrediction(item = clickedItem, onClickItem = onClickItem)
                }
                // The last address is shown without a divider below it
                if (lastItem != address) {
                    // The check uses equals, so any earlier address equal to the last one also
                    // loses its divider.
                    Divider(color = FenixColorTheme.shapeColorStrokePrimary)
                }
            }
        }
    }
}
