package com.renretix.searchx_web.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.renretix.searchx_web.businesslogic.viewmodels.GroceriesWebViewModel
import com.renretix.searchx_web.businesslogic.viewmodels.MultiVerticalWebViewModel
import com.renretix.searchx_web.businesslogic.viewstate.MultiVerticalViewState
import com.renretix.searchx_web.businesslogic.viewstate.SearchViewState
import com.renretix.searchx_web.view.activities.MultiVerticalWebViewActivity
import com.renretix.searchx_web.view.uimodels.Vertical

/**
 * The multi-vertical search: the search header (the bar and, once something is searched, the
 * verticals' tabs) over the restaurants and groceries pages; the restaurants page is loaded for the
 * screen's parameters once they are complete, the groceries page for each groceries search.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MultiVerticalWebViewScreen(onLoadingFinished: () -> Unit) {
    val activity = LocalContext.current as MultiVerticalWebViewActivity
    val viewModel: MultiVerticalWebViewModel = viewModel()
    val groceriesViewModel: GroceriesWebViewModel = viewModel()
    val state by viewModel.multiVerticalViewState.observeAsState(MultiVerticalViewState(verticalIndex = 0))
    val params by viewModel.params.observeAsState()
    val groceriesQuery by viewModel.groceriesQuery.observeAsState()
    val showSkeleton by viewModel.showSkeleton.observeAsState(true)
    val pagerState = rememberPagerState(initialPage = state.verticalIndex)
    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(params) { params?.let { viewModel.initWebView(it) } }
    LaunchedEffect(groceriesQuery) {
        groceriesQuery?.let {
            groceriesViewModel.updateDeeplinkParams(params.orEmpty())
            groceriesViewModel.search(it.query, it.source)
        }
    }
    LaunchedEffect(state.verticalIndex) {
        if (pagerState.currentPage != state.verticalIndex) pagerState.animateScrollToPage(state.verticalIndex)
    }
    LaunchedEffect(showSkeleton) { if (!showSkeleton) onLoadingFinished() }

    SearchScreen(
        viewState = SearchViewState(
            inputSearchText = state.query,
            tabs = Vertical.entries,
            showTabs = state.query.isNotEmpty(),
        ),
        focusRequester = focusRequester,
        showStroke = true,
        pagerState = pagerState,
        onInputChanged = viewModel::onInputChanged,
        onBackPressed = { activity.finish() },
        onManualSearch = viewModel::onManualSearch,
        onFocusSearch = viewModel::onSearchBoxTapped,
        onFocusLost = {},
        restaurantContent = { RestaurantPage(activity, viewModel) },
        groceriesContent = { GroceriesWebViewComposable(viewModel = groceriesViewModel) },
    )
}

/**
 * The search detail: the restaurants search page alone, for the screen's parameters.
 */
@Composable
fun SearchDetailWebViewScreen(onLoadingFinished: () -> Unit) {
    val activity = LocalContext.current as MultiVerticalWebViewActivity
    val viewModel: MultiVerticalWebViewModel = viewModel()
    val params by viewModel.params.observeAsState()
    val showSkeleton by viewModel.showSkeleton.observeAsState(true)
    LaunchedEffect(params) { params?.let { viewModel.initWebView(it) } }
    LaunchedEffect(showSkeleton) { if (!showSkeleton) onLoadingFinished() }
    Box(modifier = Modifier.fillMaxSize()) { RestaurantPage(activity, viewModel) }
}

/** The restaurants search page, its events handed to the view model (an event it does not know is dropped). */
@Composable
private fun RestaurantPage(activity: MultiVerticalWebViewActivity, viewModel: MultiVerticalWebViewModel) {
    val url by viewModel.urlSite.observeAsState()
    url?.let {
        RestaurantWebViewComposable(
            modifier = Modifier.fillMaxSize(),
            url = it,
            javaWebInterface = activity.searchXJavaWebInterface,
            performanceWebInterface = activity.performanceTraceWebInterface,
            onScrollChanged = {},
            onReceivedGenericEvent = { event -> runCatching { viewModel.onWebEvent(event) } },
            onWebViewError = { activity.finish() },
            onBack = { activity.finish() },
        )
    }
}
