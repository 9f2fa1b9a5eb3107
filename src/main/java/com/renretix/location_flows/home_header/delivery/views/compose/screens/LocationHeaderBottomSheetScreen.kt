/*
 * Renders the location header bottom sheet from the view model's list state. When the state holds
 * data, it shows the items and sends each click to the view model's item selection. Any other
 * state shows a skeleton placeholder.
 */
package com.renretix.location_flows.home_header.delivery.views.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderComposeViewModel
import com.renretix.location_flows.home_header.delivery.views.compose.components.LocationHeaderItems
import com.renretix.location_flows.home_header.delivery.views.compose.components.containerHomeHeaderSkeleton

@Composable
fun LocationHeaderBottomSheet(
    viewModel: ExpandedHeaderComposeViewModel
) {
    val uiState by viewModel.uiState.collectAsState()

    when (uiState) {
        is UiListState.HasData<LocationHeaderItemUiModel> -> {
            // The explicit cast is needed because uiState is a delegated property, so Kotlin
            // cannot smart cast it after the is check.
            val items = (uiState as UiListState.HasData<LocationHeaderItemUiModel>).items
            LocationHeaderItems(
                items = items,
                onItemClick = { viewModel.selectItem(it) }
            )
        }
        else -> {
            containerHomeHeaderSkeleton()
        }
    }
}
