/*
 * Renders a promo section in a full-height column: a skeleton layout holds a top bar, one sticky
 * category item, a header row of the other category items, a snackbar host and a list, with a
 * footer message below. The list shows the root component's section items first and then the items
 * from the view model's scrollable content state. Footer and content state are collected from the
 * view model as Compose state, so the screen recomposes when either one emits. Three effects keyed
 * on Unit run once per entry into composition: the first tracks loaded components, the second
 * handles header collapse events and the third hands snackbar events to SnackbarEventCollector.
 */
package com.renretix.qc_category_detail.presentation.ui.screens.promosection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import com.renretix.qc_category_detail.presentation.ui.compose.common_components.CategoryListContentSkeletonLayout
import com.renretix.qc_category_detail.presentation.viewmodels.PromoSectionViewModel
import com.renretix.qc_inshop_shared_components.footer.presentation.ui.components.FooterMessageContainer

import componentmodels.ComponentModel
import componentviews.ComponentView

import interactiontracking.trackLoaded
import interactiontrigger.LocalLifecycleInteractionTrigger

import kotlinx.coroutines.flow.collectLatest

import sectioncomponent.PromoSectionComponent
import sectioncomponent.ScrollableContentState

import snackbarmodifiers.snackBarModifier

@Composable
internal fun PromoSectionScreen(
    viewModel: PromoSectionViewModel,
    rootComponent: PromoSectionComponent,
    onBack: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember keeps one repository across recompositions, and the snackbar container reads the
    // same instance the event collector writes to; with a fresh instance on each recomposition,
    // added snackbars would not reach the container.
    val snackBarDataRepository = remember { IncentiveSnackbarDataRepository() }

    val interactionTrigger = LocalLifecycleInteractionTrigger.current
    // Stays null until the view model's first footer emission, and the footer container is given
    // that null.
    val footerState by viewModel.footerState.collectAsState(initial = null)
    // IDLE is the starting state, so its items can be listed before the view model emits anything.
    val scrollableContentState by viewModel.scrollableContentState.collectAsState(
        initial = ScrollableContentState.IDLE,
    )

    // Sticky header: the items whose id matches the selected category.
    val stickyHeaderItems = rootComponent.filterCategoryItems(isSelected = true)
    // Header row: the remaining items.
    val scrollableHeaderItems = rootComponent.filterCategoryItems(isSelected = false)

    val headerScrollState = rememberLazyListState()

    Column(modifier = Modifier.fillMaxSize()) {
        // This weight is taken in the Column scope and lets the content fill the height the footer
        // leaves free.
        val contentModifier = Modifier.weight(1f)
        val headerScrollItemCount = scrollableHeaderItems.size

        // The sticky slot shows only the first matching item, and it is empty when no category
        // item matches the selected id.
        CategoryListContentSkeletonLayout(
            contentModifier = contentModifier,
            headerScrollState = headerScrollState,
            topBar = {
                PromoSectionTopBar(onBack)
            },
            stickyHeaderContent = {
                stickyHeaderItems.firstOrNull()?.let { item ->
                    ComponentView(item)
                }
            },
            snackBarContent = {
                IncentiveSnackBarContainer(
                    Modifier.align(Alignment.BottomCenter),
                    Modifier.snackBarModifier(),
                    snackBarDataRepository,
                )
            },
            headerScrollContent = {
                items(scrollableHeaderItems) { item ->
                    ComponentView(item)
                }
            },
            headerItemsCount = headerScrollItemCount,
            itemsSlot = {
                items(rootComponent.sectionItems) { item ->
                    ComponentView(item)
                }
                items(scrollableContentState.items) { item ->
                    ComponentView(item)
                }
            },
        )

        FooterMessageContainer(
            state = footerState,
            onAction = { action -> viewModel.onFooterAction(action, rootComponent) },
        )
    }

    // Only components whose _type is "loaded" are traced. If trackableComponents is null, tracking
    // is skipped but the performance trace is still stopped.
    LaunchedEffect(Unit) {
        rootComponent.trackableComponents?.filter { it._type == "loaded" }?.forEach { component ->
            interactionTrigger.trackLoaded(
                trace = component,
                data = null,
            )
        }
        viewModel.stopPerformanceTrace()
    }

    // Scrolls the header row past its items whenever the view model emits true.
    LaunchedEffect(Unit) {
        // collectLatest cancels a scroll that is still running when a newer event arrives; null
        // and false do nothing.
        viewModel.headerCollapseEvents.collectLatest { animate ->
            val shouldAnimate = animate == true
            // canScrollForward skips the scroll when the row is already at its end.
            if (shouldAnimate && headerScrollState.canScrollForward) {
                // An index equal to the item count points just past the last header item, so with
                // 4 header items this calls scrollToItem(4).
                headerScrollState.scrollToItem(index = scrollableHeaderItems.size, scrollOffset = 0)
            }
        }
    }

    LaunchedEffect(Unit) {
        // Each event goes to the collector's emit, which launches its own work and returns.
        viewModel.incentiveSnackBarEvents.collect(
            SnackbarEventCollector(
                scope = coroutineScope,
                context = context,
                snackBarDataRepository = snackBarDataRepository,
                viewModel = viewModel,
            ),
        )
    }
}

/**
 * Splits the root component's items by whether their id equals the id of the selected
 * category. `isSelected = true` yields the sticky-header items; `isSelected = false`
 * yields the header row items.
 */
internal fun PromoSectionComponent.filterCategoryItems(isSelected: Boolean): List<ComponentModel> =
    categoryItems?.filter { (it.id == selectedCategory?.id) == isSelected } ?: emptyList()
