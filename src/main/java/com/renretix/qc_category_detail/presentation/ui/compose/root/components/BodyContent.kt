/*
 * Shows a list of child components in a lazy column, with a snackbar host laid over its bottom
 * edge, and connects the list state to view-model flows in both directions. Snackbar events are
 * collected once for the life of the composition and shown through SnackbarStateCollector.
 * Scroll-position indexes move the list directly. Lazy-resolution actions are debounced and turned
 * into scroll requests by content id. Each time scrolling stops, the first visible index is sent
 * back to the view model, and a load trace starts once on first composition.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.root.components

import com.renretix.alchemist_one.engine.ui.ComposableChild
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.qc_category_detail.presentation.viewmodels.QCCategoryDetailViewModel
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcFenixSnackbarHost
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcFenixSnackbarHostState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Debounce window in milliseconds: lazy-resolution emissions that arrive less than 500 ms apart
 * collapse into the last one.
 */
private const val LAZY_RESOLUTION_DELAY = 500L

@Composable
@OptIn(FlowPreview::class)
fun renderBodyContent(modifier: Modifier, viewModel: QCCategoryDetailViewModel, items: List<ComposableChild>) {
    val state = rememberLazyListState()
    val snackbarHostState = remember { QcFenixSnackbarHostState() }
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once and is cancelled only when this composable leaves
    // the composition.
    LaunchedEffect(Unit) {
        viewModel.getQcSnackBarEvent().collect(SnackbarStateCollector(context, snackbarHostState, viewModel))
    }

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(LocalColorTheme.current.shapeColorSurfacePrimary, RectangleShape),
            state = state,
            contentPadding = PaddingValues(
                top = LocalSizingTheme.current.spacingLayoutSmall,
                bottom = LocalSizingTheme.current.spacingLayoutLarge,
            ),
            verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacing06),
            reverseLayout = false
        ) {
            items.forEach { item ->
                item(key = item.id) {
                    UI(item)
                }
            }
        }
        QcFenixSnackbarHost(
            snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = LocalSizingTheme.current.spacingLayoutMedium)
        )
    }

    // collectLatest cancels an unfinished scroll when a newer index arrives, and a different flow
    // instance restarts the effect.
    LaunchedEffect(viewModel.getScrollPositionState()) {
        viewModel.getScrollPositionState().collectLatest { index ->
            state.scrollToItem(index)
        }
    }

    LaunchedEffect(viewModel.getLazyResolution()) {
        viewModel.getLazyResolution().debounce(LAZY_RESOLUTION_DELAY).collectLatest {
            // Null emissions are skipped, and only the last action in each debounce window
            // triggers scrollToContentById.
            it?.let { action -> viewModel.scrollToContentById(id = action.contentId) }
        }
    }

    // Reports the first visible item whenever scrolling stops.
    LaunchedEffect(state) {
        // snapshotFlow also emits the initial false, so the first visible index is reported once
        // on first composition as well as after every scroll.
        snapshotFlow { state.isScrollInProgress }.collectLatest { isScrolling ->
            if (!isScrolling) viewModel.notifyVisibleComponent(state.firstVisibleItemIndex)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.startLoadTrace()
    }
}
