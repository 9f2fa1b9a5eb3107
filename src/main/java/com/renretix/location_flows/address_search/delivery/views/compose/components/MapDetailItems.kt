/*
 * Renders a map-detail address as a saved-address row showing its title and subtitle.
 */
package com.renretix.location_flows.address_search.delivery.views.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.location_flows.core.delivery.views.compose.components.FenixAddressItemSaved
import mapdetail.AddressDetail

@Composable
fun MapDetailUserAddressItem(
    modifier: Modifier = Modifier,
    data: AddressDetail,
    onClick: (AddressDetail) -> Unit,
) {
    // The click lambda captures data, so the caller gets back the exact item shown.
    FenixAddressItemSaved(
        modifier = modifier,
        text = data.title,
        subtext = data.subtitle,
        onClick = { onClick(data) })
}
