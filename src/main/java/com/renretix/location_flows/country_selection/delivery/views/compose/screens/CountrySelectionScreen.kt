/*
 * Renders the country selection screen. CountrySelectionScreen collects the title resource and the
 * list state from the view model, starts one load of countries, and picks a layout based on
 * whether the given countries are closeable. Both layouts wrap CountrySelectionContent, which
 * shows the country list only once the state is Loaded. A remembered boolean is handed to the list
 * as a MutableState, and its value drives an animated alpha that fades in the collapsing header
 * title or the divider under the plain title.
 */
package com.renretix.location_flows.country_selection.delivery.views.compose.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.core.delivery.views.compose.components.CollapsingHeader
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionComposeViewModel
import com.renretix.location_flows.country_selection.delivery.views.compose.components.CountryItems
import uistate.AddressSearchState

@Composable
fun CountrySelectionContent(
    modifier: Modifier = Modifier,
    uiState: AddressSearchState<CountrySelectionItem>,
    isCollapsingToolbar: MutableState<Boolean>,
    countryItemClicked: (CountrySelectionItem) -> Unit
) {
    // Every state other than Loaded renders nothing, so the content area stays empty until items
    // arrive.
    when (val currentState = uiState) {
        is AddressSearchState.Loaded -> {
            CountryItems(
                modifier = modifier,
                items = currentState.items,
                isCollapsingToolbar = isCollapsingToolbar,
                countryItemClicked = countryItemClicked
            )
        }

        else -> { }
    }
}

@Composable
fun CountrySelectionScreen(
    countriesUi: CountriesUi?,
    viewModel: CountrySelectionComposeViewModel,
    onBackPressed: () -> Unit,
    countryItemClicked: (CountrySelectionItem) -> Unit
) {
    FenixTheme {
        val titleResource by viewModel.getTitleResource().collectAsState()
        // A null title resource gives an empty title rather than hiding the header, so the layout
        // keeps the same shape while the title is missing.
        val text = titleResource?.let { stringResource(it) } ?: ""
        val uiState by viewModel.getUiState().collectAsState()
        // Remembered so the flag survives recomposition. It is passed on as a MutableState, so any
        // change to it recomposes the alpha animation below.
        val isCollapsingToolbar = remember { mutableStateOf(false) }
        // When the flag turns true, alpha animates from 0 up to 1. The divider in
        // MainAppSelectionCountry shows only on the frame where alpha reaches exactly 1, while the
        // header title fades in gradually.
        val alpha by animateFloatAsState(if (isCollapsingToolbar.value) 1f else 0f, label = "")

        // Keyed on Unit, so the load runs once when the screen enters composition. A new
        // countriesUi passed on recomposition does not reload.
        LaunchedEffect(Unit) {
            viewModel.loadCountries(countriesUi)
        }

        // A null countriesUi or a closeable value of false falls through to the plain layout,
        // which has no back navigation.
        if (countriesUi?.closeable == true) {
            CollapsingHeader(
                text = text,
                toolbarTitleAlpha = alpha,
                onNavigationIconClick = onBackPressed
            ) {
                // Only this branch pads the content horizontally. In the other branch, the Column
                // in MainAppSelectionCountry already applies the same horizontal spacing.
                CountrySelectionContent(
                    modifier = Modifier.padding(horizontal = fenixSizingTheme.spacing08),
                    uiState = uiState,
                    isCollapsingToolbar = isCollapsingToolbar,
                    countryItemClicked = countryItemClicked
                )
            }
        } else {
            MainAppSelectionCountry(text, alpha) {
                CountrySelectionContent(
                    uiState = uiState,
                    isCollapsingToolbar = isCollapsingToolbar,
                    countryItemClicked = countryItemClicked
                )
            }
        }
    }
}

/**
 * Stacks the title, a one-border-wide divider, a gap, and then the content in a full-width,
 * top-aligned column. Progress only controls whether the divider is visible.
 */
@Composable
fun MainAppSelectionCountry(
    title: String,
    progress: Float,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                vertical = fenixSizingTheme.spacing04,
                horizontal = fenixSizingTheme.spacing08
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            text = title,
            style = fenixTypographyTheme.fontHeadlineHighcontrastMedium,
            color = fenixColorTheme.textColorPrimary
        )

        // Divider is only visible once the progress has fully reached 1
        Spacer(
            Modifier
                .height(fenixSizingTheme.borderWidth01)
                .alpha(if (progress < 1f) 0f else 1f)
                .fillMaxWidth(fraction = 1f)
                .background(fenixColorTheme.shapeColorStrokePrimary)
        )
        // Keeps a fixed gap between the divider and the content, whether or not the divider is
        // visible.
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacing04))

        content()
    }
}
