package com.renretix.location_flows.address_search.delivery.views.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.location_flows.address_search.delivery.customviews.BottomSheetActions
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailComposeBottomSheetViewModel
import com.renretix.location_flows.address_search.delivery.views.compose.components.MapDetailBannerCorrectionMap
import com.renretix.location_flows.address_search.delivery.views.compose.components.MapDetailButtonSheetContent
import com.renretix.location_flows.address_search.delivery.views.compose.components.MapDetailIconMyCurrentLocation
import com.renretix.location_flows.core.domain.entities.Origins

/**
 * @param modifier Modifier custom for the Compose screen constructed. You can define spacing, size, etc.
 * @param actions Interface with behavior delegation to the class.
 * @param model View model that manages the view logic.
 * @param origins Origin value from where the flow is called.
 * */
@Composable
fun MapDetailComposeBottomSheetScreen(
    modifier: Modifier = Modifier,
    origins: Origins,
    actions: BottomSheetActions? = null,
    model: MapDetailComposeBottomSheetViewModel = hiltViewModel()
) {
    FenixTheme {
        // collectAsState recomposes this theme block whenever the view model emits a new
        // visibility value.
        val showBanner by model.bannerVisible.collectAsState()
        val showButton by model.buttonVisible.collectAsState()

        Column(
            modifier = modifier.fillMaxWidth(fraction = 1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The my-current-location icon is gated by buttonVisible, while the correction banner
            // below is gated by bannerVisible. The two flows are independent, so either, both or
            // neither may show.
            if (showButton) {
                MapDetailIconMyCurrentLocation(
                    modifier = Modifier
                        .padding(end = getFenixSizingTheme().spacing08)
                        .align(alignment = Alignment.End),
                    onClick = {
                        actions?.onDismiss()
                    }
                )
            }

            if (showBanner) {
                MapDetailBannerCorrectionMap(
                    modifier = Modifier.padding(
                        start = getFenixSizingTheme().spacing08,
                        top = getFenixSizingTheme().spacing04,
                        end = getFenixSizingTheme().spacing08
                    ),
                    actions = actions
                )
            }
            // The sheet content always renders, whatever the two flags hold. Its top padding keeps
            // it spaced from whichever optional element sits above it.
            MapDetailButtonSheetContent(
                modifier = Modifier.padding(top = getFenixSizingTheme().spacing08),
                model = model,
                actions = actions
            )
        }

        // Runs once when the screen enters composition and again only when origins changes.
        // Recomposition alone never repeats onLaunch, so a new origin is the only thing that
        // reloads the view model's state.
        LaunchedEffect(origins) {
            model.onLaunch(origins = origins)
        }
    }
}
