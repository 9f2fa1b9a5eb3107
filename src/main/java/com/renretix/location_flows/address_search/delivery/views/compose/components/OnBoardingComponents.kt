/*
 * Renders the onboarding address-search results and the screen's title bar. ContentResultAddress
 * switches on the search state, draws the list only for Results, and reports to the view model
 * through one-shot effects. ListAddressOnBoarding wraps each prediction with its position in an
 * AddressClickEvent, and OrchestratorItemOnBoarding picks a row composable from the prediction's
 * origin, adding a divider when asked. A tap sends that event back up, and ContentResultAddress
 * forwards its index and prediction to the view model's onAddressClicked. TopBarOnBoarding is
 * independent and shows a title taken from a string resource id.
 */
package com.renretix.location_flows.address_search.delivery.views.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationComposeViewModel
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import searchstate.AddressSearchState
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import clickevent.AddressClickEvent

@Composable
fun ContentResultAddress(
    modifier: Modifier = Modifier,
    state: AddressSearchState<PredictionUiModel>,
    viewModel: OnBoardingSearchLocationComposeViewModel
) {
    // The bottom padding is zero, so the list can run to the column's lower edge while the other
    // sides use the theme spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = fenixSizingTheme.spacingLayoutSmall,
                top = fenixSizingTheme.spacingLayoutXsmall,
                end = fenixSizingTheme.spacingLayoutSmall,
                bottom = 0.dp
            )
    ) {
        when (state) {
            is AddressSearchState.Empty -> {
                // Keyed on Unit, so the effect runs once each time this branch enters composition,
                // not on every recomposition; leaving the Empty state and coming back launches it
                // again.
                LaunchedEffect(Unit) {
                    viewModel.onLoadingShown()
                }
            }

            is AddressSearchState.Results -> {
                // The click lambda unpacks the event, so tapping the third row calls
                // onAddressClicked(2, prediction).
                ListAddressOnBoarding(
                    modifier = Modifier.fillMaxHeight(),
                    addresses = state.predictions,
                    onClickItem = {
                        viewModel.onAddressClicked(it.index, it.prediction)
                    }
                )
                LaunchedEffect(Unit) {
                    viewModel.onResultsShown()
                }
            }

            else -> {
                // Any state other than Empty and Results sends the same callback as Results but
                // draws nothing.
                LaunchedEffect(Unit) {
                    viewModel.onResultsShown()
                }
            }
        }

    }
}

@Composable
fun ListAddressOnBoarding(
    modifier: Modifier,
    addresses: List<PredictionUiModel>,
    state: LazyListState = rememberLazyListState(),
    onClickItem: (AddressClickEvent) -> Unit
) {
    // Every item except the last one is followed by a divider
    val lastItem = addresses.last()
    // The scroll state is a parameter, so a caller can hoist it; the remembered default keeps the
    // scroll position across recompositions.
    LazyColumn(modifier = modifier, state = state) {
        // The divider flag is true unless the item equals the last element, so three predictions
        // give dividers under rows 0 and 1 but not under row 2.
        itemsIndexed(addresses) { index, item ->
            OrchestratorItemOnBoarding(AddressClickEvent(index, item), item != lastItem, onClickItem)
        }
    }
}

@Composable
fun OrchestratorItemOnBoarding(
    data: AddressClickEvent,
    showDividerLine: Boolean,
    onClickItem: (AddressClickEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Both GPS-settings origins share one call-to-action row, and every origin not listed
        // falls back to the plain search-prediction row.
        when (data.prediction.origin) {
            PredictionOrigin.FROM_MY_ADDRESSES -> {
                OnBoardingUserAddress(item = data, onClickItem = onClickItem)
            }

            PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS -> {
                OnBoardingRecentlySearched(item = data, onClickItem = onClickItem)
            }

            PredictionOrigin.FROM_OPEN_GPS_SETTINGS, PredictionOrigin.FROM_OPEN_GPS_SETTINGS_ON_BOARDING -> {
                OnBoardingCallToActionGPSSettings(item = data, onClickItem = onClickItem)
            }

            PredictionOrigin.FROM_CHANGE_COUNTRY -> {
                OnBoardingCallToActionChangeCountry(item = data, onClickItem = onClickItem)
            }

            else -> {
                OnBoardingSearchPrediction(item = data, onClickItem = onClickItem)
            }
        }
        // The divider sits inside the same column after the row content, so it draws directly
        // beneath that row.
        if (showDividerLine) {
            Divider(
                color = fenixColorTheme.shapeColorStrokePrimary
            )
        }
    }
}

@Composable
fun TopBarOnBoarding(
    modifier: Modifier = Modifier,
    title: Int
) {

    // The one title reference is linked to the parent's top, start and bottom with no end link, so
    // the text stays start-aligned.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (titleRef) = createRefs()
        FenixText(
            modifier = Modifier.padding(
                start = fenixSizingTheme.spacingLayoutSmall,
                top = fenixSizingTheme.size16,
                end = fenixSizingTheme.spacingLayoutSmall,
                bottom = fenixSizingTheme.spacingLayoutXsmall
            ).constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            text = stringResource(title),
            style = fenixTypographyTheme.textTitleLarge,
            color = fenixColorTheme.textColorPrimary
        )

    }

}
