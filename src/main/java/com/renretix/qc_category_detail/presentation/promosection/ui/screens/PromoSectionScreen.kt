/*
 * Builds the promo section screen in Compose. The root component's header components are split
 * into the selected header and the remaining items, and these feed a StickyHeader along with the
 * promo content, the incentive snackbar container and the cart footer. Three LaunchedEffect blocks
 * keyed on Unit run once while the screen stays in composition. They report loaded component
 * events and end the performance trace, scroll past the remaining header items when the view model
 * signals it, and turn cart snackbar events into incentive snackbars plus tracking. The view model
 * supplies the footer, content, scroll and snackbar flows and the interaction handlers.
 */
package com.renretix.qc_category_detail.presentation.promosection.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainer
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.patterns.snackbar.incentive.incentiveSnackbarPadding
import com.renretix.qc_inshop_shared_components.cart.message.model.resolveMessage
import androidx.compose.foundation.layout.statusBarsPadding
import com.renretix.qc_category_detail.presentation.promosection.viewmodels.PromoSectionViewModel
import com.renretix.qc_category_detail.presentation.ui.compose.common_components.StickyHeader
import com.renretix.qc_inshop_shared_components.footer.presentation.ui.components.renderFooter
import com.renretix.qc_vertical_home.presentation.ui.compose.components.SearchComponentView
import com.renretix.qc_vertical_home.domain.components.SearchComponent
import com.renretix.qc_category_detail.presentation.promosection.model.trackInteraction
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.renretix.qc_category_detail.presentation.promosection.model.ContentUiState
import com.renretix.qc_category_detail.presentation.promosection.model.PromoSectionComponent

/**
 * Footer that collects the footer state and renders the cart footer,
 * forwarding its click events to the view model.
 */
@Composable
internal fun PromoSectionFooter(
    viewModel: PromoSectionViewModel,
    storeId: String?,
) {
    // Starts as null, so the footer is rendered with a null state until the flow first emits.
    val footerState by viewModel.footerState
        .collectAsState(initial = null)
    // The cart deeplink is forwarded with null as the second argument.
    renderFooter(
        footerState = footerState,
        onGoToCartClicked = { cartDeeplink ->
            viewModel.footerInteractionHandler.onFooterNavigationClicked(cartDeeplink, null)
        }
    )
}

/**
 * Promo section screen: a top bar with back navigation, a sticky header, the scrollable
 * header items and promo content, the incentive snackbar container and the cart footer.
 *
 * @param viewModel The ViewModel holding the screen state.
 * @param rootComponent The component holding the promo section data.
 * @param onBack Callback invoked when the user taps the back button.
 */
@Composable
fun PromoSectionScreen(
    viewModel: PromoSectionViewModel,
    rootComponent: PromoSectionComponent,
    onBack: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Remembered so that the event collector below adds snackbars to the same instance the
    // container shows, across recompositions.
    val snackbarRepository = remember { IncentiveSnackbarDataRepository() }
    val interactionTrigger = LocalInteractionTrigger.current

    // Header components split by whether they match the selected header id
    val headerItems = filterHeaderItems(rootComponent, isSelected = true)
    // These are the header components that do not match the header id, and the scroll effect uses
    // their count as its target index.
    val contentItems = filterHeaderItems(rootComponent, isSelected = false)

    val listState = rememberLazyListState()

    LaunchedEffect(Unit) {
        // When componentEvents() returns null, nothing is tracked, but the performance trace is
        // still ended.
        val componentContent = rootComponent.componentEvents()
        componentContent
            ?.filter { it.status() == "loaded" }
            ?.forEach { firedComponent ->
                trackInteraction(interactionTrigger, firedComponent, null)
            }
        viewModel.endPerformanceTrace()
    }

    // Scrolls past the scrollable header items when the view model asks for it
    LaunchedEffect(Unit) {
        // collectLatest cancels a running scroll animation when a newer value arrives. The
        // comparison with true also skips null values.
        viewModel.listenScrollContent.collectLatest { shouldScroll ->
            if (shouldScroll == true && listState.canScrollForward) {
                // With three such items, this animates to index 3, the first entry after them, and
                // it is skipped when the list cannot scroll further forward.
                listState.animateScrollToItem(contentItems.size, 0)
            }
        }
    }

    Column(
        modifier = Modifier
            .windowInsetsPadding(
                WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
            .fillMaxSize()
    ) {
        val promoItems = rootComponent.items()
        // Collected inside the Column, starting from Loading until the view model's flow emits.
        val contentState = viewModel.scrollableContentState
            .collectAsState(initial = ContentUiState.Loading)
        // The weight of 1f lets the header and list fill the height left over after the footer
        // below.
        StickyHeader(
            Modifier.weight(1f),
            listState,
            { _ ->
                PromoSectionTopBar(
                    onClickBack = onBack,
                    modifier = Modifier.statusBarsPadding()
                )
            },
            {
                // Only the first selected header item is shown, and the slot stays empty when none
                // matches.
                headerItems.firstOrNull()?.let { item ->
                    SearchComponentView(item)
                }
            },
            {
                IncentiveSnackBarContainer(
                    Modifier.align(Alignment.BottomCenter),
                    Modifier.incentiveSnackbarPadding(),
                    snackbarRepository
                )
            },
            {
                items(contentItems, key = { it.id }) { item ->
                    SearchComponentView(item)
                }
            },
            contentItems.size,
            { promoSectionContent(promoItems, contentState.value) }
        )
        // Any missing link in this chain yields a null store id.
        val selectedStoreId = rootComponent.promoData()?.store()?.id()
        PromoSectionFooter(viewModel, selectedStoreId)
    }

    // Shows the incentive snackbars emitted by the view model
    LaunchedEffect(Unit) {
        // Each event is handled in its own launched coroutine, so resolving one message does not
        // hold up the collection of the next event.
        viewModel.getCartSnackBarEvents().collect { event ->
            coroutineScope.launch {
                val message = event.resolveMessage(context)

                // A null or blank message shows no snackbar, but the tracking step below still
                // runs for that event.
                if (!message.isNullOrBlank()) {
                    // A missing action text becomes an empty string.
                    val tap = event.actionText.orEmpty()

                    snackbarRepository.addSnackbar(
                        message = message,
                        actionText = tap,
                        title = event.title,
                        onActionClick = {
                            event.action?.let { viewModel.snackBarInteractionHandler.onClick(it) }
                        }
                    )
                }

                // Tracking is independent of whether a snackbar was shown.
                event.trackingEvents?.let {
                    viewModel.snackBarInteractionHandler.track(it)
                }
            }
        }
    }
}

/**
 * Returns the header components whose id matches the selected header id when [isSelected]
 * is true, and the remaining header components otherwise.
 */
fun filterHeaderItems(
    rootComponent: PromoSectionComponent,
    isSelected: Boolean
): List<SearchComponent> {
    // A null header list gives an empty list for both the selected and the remaining calls.
    val componentList = rootComponent.headerComponents() ?: return emptyList()

    // When the promo data or its header id is null, only items whose id is also null count as
    // selected.
    return componentList.filter { item ->
        (item.id == rootComponent.promoData()?.headerId()) == isSelected
    }
}
