/*
 * Renders the food home screen from a content state: a header, a scrollable list of server-driven
 * components and a footer pinned over the bottom. FoodHomeScreen lays out the frame and passes the
 * state to Content. Content splits header from body components, can move a category carousel into
 * the list's first item, and hands each body component to BodyComponentsSetup. An index flow
 * drives programmatic scrolling, and the scroll position decides whether the joker widget has been
 * passed.
 */
package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.food_discovery.businesslogic.viewmodels.ScreenState
import com.renretix.food_discovery.view.compose.HeaderComponentsSetup
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.alchemist_one.engine.ui.ComposableChild
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
fun FoodHomeScreen(
    modifier: Modifier,
    screenState: ScreenState.ContentState,
    isRefreshing: Boolean,
    indexElementXSelling: StateFlow<Int?>,
    onBack: () -> Unit,
    onSearchBarClick: () -> Unit,
    onJokerStickyWidgetClick: () -> Unit,
) {
    // The outer Box stacks its children, so the footer is drawn over the lower part of the column
    // rather than after it.
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(top = LocalSizingTheme.current.spacingComponentMedium)) {

            HeaderView(back = onBack, onSearchBarClick = onSearchBarClick)

            // weight(1f) gives Content the height left after HeaderView, so the LazyColumn has a
            // bounded height to scroll in.
            Content(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                screenState = screenState,
                isRefreshing = isRefreshing,
                indexElementXSelling = indexElementXSelling,
                onJokerStickyWidgetClick = onJokerStickyWidgetClick
            )
        }
        // Fixed footer anchored to the bottom of the screen
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            DeeplinkComposableRouter("exampleapp://real-state/view/fixed-footer?origin=food-shoplist")
        }
    }
}

@Composable
fun Content(
    modifier: Modifier,
    screenState: ScreenState.ContentState,
    isRefreshing: Boolean,
    indexElementXSelling: StateFlow<Int?>,
    onJokerStickyWidgetClick: () -> Unit
) {
    val header = screenState.header
    val body = screenState.body // Componentes dinámicos
    val scrollCategoryCarousel = screenState.body?.find { it.id == "fenixVendorCategoryCarousel" }

    // With the carousel present, the first body entry is dropped and the carousel is rendered as
    // the list's first item instead.
    val finalBody = if (scrollCategoryCarousel != null) body?.drop(1) else body

    val lazyListState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()

    // Index within body, or null when no component has the jokerWidget id, since takeIf turns the
    // -1 from indexOfFirst into null.
    val jokerWidgetIndex = body?.indexOfFirst { component ->
        component.id == "jokerWidget"
    }?.takeIf { it >= 0 }

    // Rebuilt when the widget's index changes. It turns true once the list reaches or passes the
    // widget: with the widget at 3, first visible item 2 gives false and 3 gives true.
    val lastIndexXSelling = remember(jokerWidgetIndex) {
        derivedStateOf {
            jokerWidgetIndex != null && lazyListState.firstVisibleItemIndex >= jokerWidgetIndex
        }
    }

    // Reruns only when the emitted index changes, so emitting the same index again does not scroll
    // again; null skips scrolling.
    LaunchedEffect(indexElementXSelling.collectAsState().value) {
        val indexXSelling = indexElementXSelling.value

        if (indexXSelling != null) {
            scrollScope.launch {
                // The header is rendered outside the list, so the target index is used as is.
                lazyListState.animateScrollToItem(
                    index = indexXSelling
                )
            }
        }
    }

    header?.let { headerContent ->
        HeaderComponentsSetup(
            header = headerContent
        )
        ConfigureHeaderShownTracking(header = header)
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
    ) {
        if (scrollCategoryCarousel != null) {
            item {
                HeaderComponentsSetup(
                    header = listOf(scrollCategoryCarousel)
                )
            }
        }

        if (finalBody != null) {
            // Keys from getRenderKey must be unique within the list, as LazyColumn requires.
            items(
                count = finalBody.size,
                key = { index -> finalBody[index].getRenderKey(index) }
            ) {
                BodyComponentsSetup(
                    component = finalBody[it],
                    index = it,
                    total = finalBody.size,
                    modifier = Modifier,
                    lastIndexXSelling = lastIndexXSelling.value,
                    isRefreshing = isRefreshing,
                    onJokerStickyWidgetClick = onJokerStickyWidgetClick
                )
            }
        }
    }
}

@Composable
fun ConfigureHeaderShownTracking(
    header: List<ComposableChild>,
) {
    val interactionTrigger = LocalInteractionTrigger.current
    // rememberSaveable keeps the flag across configuration changes, so shown events are not sent
    // again after recreation.
    var hasBeenShown by rememberSaveable { mutableStateOf(false) }
    // A new header list reruns the effect, but the flag limits sending to the first run.
    LaunchedEffect(header) {
        if (!hasBeenShown) {
            hasBeenShown = true
            // Only components with a shown interaction send an event, using its id and properties.
            header.forEach { component ->
                component.interactions?.findInteraction("shown", null)?.let { event ->
                    interactionTrigger.send(event.id, event.properties)
                }
            }
        }
    }
}
