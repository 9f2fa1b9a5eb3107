/*
 * Builds a category detail screen in Compose: a header, a scrolling list of components from a
 * RootComponent, and a cart footer, all driven by QcCategoryDetailViewModel. CategoryDetailScreen
 * lays the three parts out and asks the view model to load the category once. Body collects the
 * view model's flows for screen snackbars, cart incentive snackbars and anchor scroll requests. It
 * also fires the root's "loaded" events on first composition and sends "shown" tracking whenever
 * the first visible component changes.
 */
package com.renretix.qc_category_detail.presentation.categorydetail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainer
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.system.SnackbarType
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.qc_inshop_shared_components.cart.message.model.resolveMessage
import com.renretix.qc_category_detail.presentation.root.QcCategoryDetailViewModel
import com.renretix.qc_inshop_shared_components.footer.presentation.ui.components.renderFooter
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState

import kotlinx.coroutines.launch

import com.renretix.qc_category_detail.presentation.categorydetail.model.dispatchAction
import com.renretix.qc_category_detail.presentation.categorydetail.model.AnchorTrackingAction
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.qc_category_detail.presentation.categorydetail.model.RootComponent
import com.renretix.fenix.patterns.snackbar.incentive.incentiveSnackbarPadding
import com.renretix.qc_category_detail.presentation.categorydetail.model.findEvent
import com.renretix.qc_category_detail.presentation.categorydetail.model.triggerEvent
import com.renretix.qc_category_detail.presentation.categorydetail.model.Component

/**
 * Gap kept above an anchored item after a programmatic scroll; Body converts it to pixels with the
 * current density.
 */
private val ANCHOR_SCROLL_OFFSET = 20.dp

@Composable
fun CategoryDetailScreen(
    viewModel: QcCategoryDetailViewModel,
    content: RootComponent,
) {
    // The footer state is null until the flow emits, and renderFooter receives that null on the
    // first frames.
    val footerUiState by viewModel.footerState.collectAsState(initial = null)
    val cartStoreInfo = content.cartStoreInfo

    // Only the horizontal and bottom safe-drawing insets are applied here, so the top edge is left
    // to the header's own padding.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
            .fillMaxSize(),
    ) {
        CategoryHeader(
            modifier = Modifier.padding(top = 4.dp),
            onBack = viewModel::navigateBack,
            onSearch = viewModel::onSearchBarClicked,
            component = cartStoreInfo,
        )
        // weight(1f) gives the body all height left between the header and the footer.
        Body(
            modifier = Modifier.weight(1f),
            rootComponent = content,
            viewModel = viewModel,
        )
        renderFooter(
            footerState = footerUiState,
            onGoToCartClicked = { cartDeeplink ->
                viewModel.getFooterInteractionHandler().onFooterNavigationClicked(cartDeeplink, null)
            },
        )
    }

    // The key null never changes, so loadCategory runs once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(null) {
        viewModel.loadCategory()
    }
}

@Composable
fun Body(
    modifier: Modifier,
    rootComponent: RootComponent,
    viewModel: QcCategoryDetailViewModel,
) {
    val lazyListState = rememberLazyListState()
    val snackbarDataRepository = remember { IncentiveSnackbarDataRepository() }
    val snackBarHostState = remember { FenixSnackbarHostState() }
    val context = LocalContext.current

    // Runs for as long as Body stays composed. An event whose resolved message is null or blank is
    // dropped entirely, tracking included.
    LaunchedEffect(Unit) {
        viewModel.getScreenSnackEvents().collect { event ->
            val snackBarMessage = event.resolveMessage(context)
            if (!snackBarMessage.isNullOrBlank()) {
                event.trackingEvents?.let {
                    viewModel.getSnackbarInteractionHandler().track(it)
                }
                // Maps the shared snackbar style onto the design-system type; any style not listed
                // falls back to Informative.
                val snackBarType = when (event.style) {
                    QcSnackBarStyleState.Informative -> SnackbarType.Informative
                    QcSnackBarStyleState.Positive -> SnackbarType.Positive
                    QcSnackBarStyleState.Warning -> SnackbarType.Warning
                    QcSnackBarStyleState.Error -> SnackbarType.Error
                    else -> SnackbarType.Informative
                }
                snackBarHostState.showSnackbar(
                    message = snackBarMessage,
                    actionLabel = event.actionText,
                    state = snackBarType.state,
                    onCLick = {
                        event.action?.let { viewModel.getSnackbarInteractionHandler().onClick(it) }
                    },
                )
            }
        }
    }

    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // Each cart event gets its own coroutine in scope. Unlike screen snackbars, its tracking
        // events are sent even when the message is blank, and only the visible snackbar depends on
        // the message.
        viewModel.getCartSnackEvents().collect { event ->
            scope.launch {
                val detailMessage = event.resolveMessage(context)

                if (!detailMessage.isNullOrBlank()) {
                    // A missing actionText is passed as an empty string; tapping the action only
                    // reports actionTracking.
                    snackbarDataRepository.addSnackbar(
                        detailMessage,
                        event.actionText ?: "",
                        event.title,
                        onActionClick = {
                            viewModel.getSnackbarInteractionHandler().trackActionClick(event.actionTracking)
                        },
                    )
                }

                event.trackingEvents?.let {
                    viewModel.getSnackbarInteractionHandler().track(it)
                }
            }
        }
    }

    val components = rootComponent.components
    val interactionTrigger = getLocalInteractionTrigger().current

    // Keyed on the list state and the root, so a new RootComponent rebuilds the derived value.
    // derivedStateOf changes only when the component at firstVisibleItemIndex changes, not on
    // every scrolled pixel. getOrNull yields null for an empty list or an index past its end.
    val visibleAnchor by remember(lazyListState, rootComponent) {
        derivedStateOf { components.getOrNull(lazyListState.firstVisibleItemIndex) }
    }

    val scrollToAnchor by viewModel.getScrollToAnchor().collectAsState(initial = null)

    // Fires each root event whose trigger is "loaded" once. A null events list fires nothing.
    LaunchedEffect(null) {
        rootComponent.events
            ?.filter { it.trigger == "loaded" }
            ?.forEach { interactionTrigger.triggerEvent(it, null) }
    }

    // Reruns whenever the first visible component changes. The extra scroll event is sent only
    // while a scroll is in progress and an anchor request has already arrived.
    LaunchedEffect(visibleAnchor) {
        visibleAnchor?.let { anchor ->
            val shownEvent = anchor.tracking?.findEvent("shown", null)
            if (shownEvent != null) {
                dispatchAction(AnchorTrackingAction(shownEvent.event, null, shownEvent.properties), null, interactionTrigger)
                if (lazyListState.isScrollInProgress && scrollToAnchor != null) {
                    dispatchAction(AnchorTrackingAction(null, shownEvent.scrollEvent, null), null, interactionTrigger)
                }
            }
        }
    }

    // Example: at density 3.0, 20.dp becomes 60f pixels.
    val extraTopOffsetPx = with(LocalDensity.current) { ANCHOR_SCROLL_OFFSET.toPx() }

    // Example: anchorId "Fruits" matches a component with id "fruits" at index 5. scrollToItem(5)
    // puts it flush at the top, then scrollBy(-60f) moves the content down to leave the gap. When
    // no id matches, indexOfFirst returns -1 and nothing scrolls.
    LaunchedEffect(scrollToAnchor) {
        scrollToAnchor?.let { event ->
            val targetIndex = components.indexOfFirst { component ->
                component.id.equals(event.anchorId, ignoreCase = true)
            }
            if (targetIndex >= 0) {
                lazyListState.scrollToItem(targetIndex, scrollOffset = 0)
                // Leaves a small gap above the anchored item unless the list is at its very top.
                if (lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0) {
                    lazyListState.scrollBy(-extraTopOffsetPx)
                }
            }
        }
    }

    // The Box stacks the list under both snackbar hosts, which are aligned to its bottom center.
    Box(
        modifier = modifier,
    ) {
        // The outer modifier, including weight, is applied again on the list as well as on the
        // Box.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(LocalColorTheme.current.shapeColorSurfacePrimary),
            state = lazyListState,
            contentPadding = PaddingValues(top = LocalSizingTheme.current.spacingLayoutSmall),
        ) {
            items(components) { component ->
                CategoryComponent(component)
            }
        }
        // Shows the cart snackbars queued in snackbarDataRepository by the cart event collector.
        IncentiveSnackBarContainer(
            modifier = Modifier.align(Alignment.BottomCenter),
            Modifier.incentiveSnackbarPadding(),
            snackbarDataRepository = snackbarDataRepository,
        )
        // Shows the screen snackbars posted through snackBarHostState by the first collector.
        FenixSnackBarHost(
            snackBarHostState = snackBarHostState,
            modifier = Modifier
                .padding(LocalSizingTheme.current.spacingLayoutLarge)
                .align(Alignment.BottomCenter),
            Modifier,
        )
    }
}

/**
 * Wraps FenixHeader with a title built from the cart store info, which may be null, and back and
 * search actions that call straight into the view model.
 */
@Composable
fun CategoryHeader(
    modifier: Modifier,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    component: Component?,
) = FenixHeader(
    modifier = modifier,
    fenixHeaderUiModel = FenixHeaderUiModel(
        titleContent = { HeaderTitle(component) },
    ),
    { HeaderActions(onBack = onBack, onSearch = onSearch) },
)
