package com.renretix.home_bdui.v2.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.renretix.home_bdui.businesslogic.viewmodels.StickySearchViewModel
import com.renretix.home_bdui.v2.ui.components.coachmark.Coachmark
import com.renretix.home_bdui.v2.ui.fragments.CoachmarkTarget
import com.renretix.home_bdui.v2.ui.viewmodels.HomeDataAlchemistOneViewModel
import com.renretix.home_bdui.v2.ui.viewmodels.HomeViewState
import v1.p0_2

/**
 * Stateful Compose Screen for BDUI V2.
 * Listens to the ViewModel and delegates to Stateless components.
 *
 * @param viewModel The ViewModel managing the screen state.
 * @param stickySearchViewModel The ViewModel managing the sticky search state.
 * @param onDataLoaded Callback when data is successfully loaded.
 * @param onError Callback when the screen is in the error state.
 * @param onRefresh Callback to trigger a manual refresh.
 * @param onScrollUpFinished Callback when scrolling to top is complete.
 * @param onTargetBounds Callback to report coachmark target bounds.
 * @param onCoachmarkLoaded Callback when the coachmark is loaded.
 * @param onCoachMarkDismiss Callback when the coachmark is dismissed.
 * @param saveDeeplinkForLater Callback to save a deep link for later.
 * @param onRedirect Callback to redirect from the coachmark.
 * @param coachmarkTarget The coachmark to show.
 * @param showCoachmark Whether the coachmark is shown.
 */
@Composable
internal fun HomeScreen(
    viewModel: HomeDataAlchemistOneViewModel,
    stickySearchViewModel: StickySearchViewModel,
    onDataLoaded: () -> Unit,
    onError: () -> Unit,
    onRefresh: () -> Unit,
    onScrollUpFinished: () -> Unit,
    onTargetBounds: (Any) -> Unit,
    onCoachmarkLoaded: () -> Unit,
    onCoachMarkDismiss: (Any) -> Unit,
    saveDeeplinkForLater: (String) -> Unit,
    onRedirect: (String) -> Unit,
    coachmarkTarget: CoachmarkTarget?,
    showCoachmark: p0_2<Boolean>
) {
    // Each new viewState emission recomposes the screen and picks the branch again.
    val viewState by viewModel.viewState.collectAsState()

    // Binding the delegated value to a local lets the when branches smart-cast it to ContentState
    // or ErrorState.
    when (val state = viewState) {
        is HomeViewState.ContentState -> {
            ShowContentState(
                state,
                stickySearchViewModel,
                viewModel.isRefreshing,
                onDataLoaded,
                onRefresh,
                onScrollUpFinished,
                onTargetBounds,
                saveDeeplinkForLater,
                showCoachmark
            )

            // The coachmark is only shown over the content
            if (showCoachmark.value) {
                Coachmark(
                    coachmarkTarget,
                    onCoachmarkLoaded,
                    onCoachMarkDismiss,
                    onRedirect
                )
            }
        }
        is HomeViewState.ErrorState -> ShowErrorState(viewState, onError)
    }
}

@Composable
internal fun ShowContentState(
    viewState: HomeViewState.ContentState,
    stickySearchViewModel: StickySearchViewModel,
    isRefreshing: Boolean,
    onDataLoaded: () -> Unit,
    onRefresh: () -> Unit,
    onScrollUpFinished: () -> Unit,
    onTargetBounds: (Any) -> Unit,
    saveDeeplinkForLater: (String) -> Unit,
    showCoachmark: p0_2<Boolean>
) {
    // Keyed on the state's hash code, so the effect restarts whenever a ContentState with
    // different contents arrives, and onDataLoaded fires once per finished (not loading) state
    // instead of on every recomposition.
    LaunchedEffect(viewState.hashCode()) {
        if (!viewState.isLoading) {
            onDataLoaded()
        }
    }

    // scrollToTop comes from the state itself, so a new ContentState with scrollToTop set asks the
    // list to scroll; onScrollUpFinished reports when that is done.
    PullToRefreshContent(viewState, isRefreshing, stickySearchViewModel, onRefresh, viewState.scrollToTop, onScrollUpFinished, onTargetBounds, saveDeeplinkForLater, showCoachmark)
}

@Composable
private fun ShowErrorState(viewState: HomeViewState, onError: () -> Unit) {
    // Keyed on the state's hash code so onError runs once per distinct error state; recomposing
    // with an equal state does not call it again.
    LaunchedEffect(viewState.hashCode()) {
        onError()
    }
}
