/*
 * Shows the food home screen based on the view model's screen state flow. While content is shown,
 * it runs composable helpers that collect view model flows and report their current values through
 * LocalCoreAnalytics. These helpers run again on each recomposition of the content branch, so
 * their track calls repeat whenever a collected value changes. The content branch then hands the
 * unwrapped ContentState to another FoodHomeScreen overload.
 */
package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renretix.food_discovery.businesslogic.viewmodels.FoodHomeViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.ScreenState
import com.renretix.food_discovery.view.compose.skeletons.FoodHomeContentLoading
import com.renretix.food_discovery.view.extensions.scrollToSelectedChip
import com.renretix.food_discovery.view.extensions.updateChipsScreenState

@Composable
fun FoodHomeScreen(
    modifier: Modifier,
    viewModel: FoodHomeViewModel,
    onBack: () -> Unit,
    onSearchBarClick: () -> Unit,
    onJokerStickyWidgetClick: () -> Unit
) {
    // collectAsState subscribes within the composition, so any new emission recomposes this
    // function.
    val screenState by viewModel.screenState.collectAsState()
    val shouldShowHeader by viewModel.shouldShowHeader.collectAsState()

    when (screenState) {
        // shouldShowHeader can be null, and null is passed on as false.
        ScreenState.IdleState -> FoodHomeContentLoading(modifier, shouldShowHeader ?: false)
        ScreenState.LoadingState -> FoodHomeContentError(onBack)
        is ScreenState.ContentState -> {
            // These helpers hold state and effects inside the composition, so they exist only
            // while the state is ContentState and are dropped when it leaves.
            viewModel.trackLayoutMode()
            viewModel.chips.updateChipsScreenState()
            viewModel.filterIndexToScroll.scrollToSelectedChip()
            viewModel.trackSelectedCategory()
            viewModel.manageJokerWidgetDfState()
            viewModel.trackFavoriteStatus()
            // A delegated `by` property cannot be smart cast, so screenState is cast explicitly
            // twice.
            FoodHomeScreen(
                modifier = modifier, screenState = screenState as ScreenState.ContentState,
                isRefreshing = (screenState as ScreenState.ContentState).isLoading.collectAsState().value, indexElementXSelling = viewModel.indexElementXSelling,
                onBack = onBack, onSearchBarClick = onSearchBarClick,
                onJokerStickyWidgetClick = onJokerStickyWidgetClick
            )
        }
    }
}

@Composable
fun FoodHomeViewModel.trackFavoriteStatus() {
    val favoriteState = updatedFavoriteState.collectAsState()
    // Nothing is tracked until a non-null favorite state arrives.
    favoriteState.value?.let { state ->
        LocalCoreAnalytics.current.track(
            mapOf(Pair("isFavorite", state.isFavorite)), state.id
        )
    }
}

@Composable
fun FoodHomeViewModel.trackLayoutMode() {
    // With a null initial value, nothing is tracked before the first emission; true sends
    // "landscape" and false sends "list" to both properties.
    val shouldShowHeader = shouldShowHeader.collectAsState(null)
    shouldShowHeader.value?.let { isExpanded ->
        LocalCoreAnalytics.current.track(
            property = "title_m_selected_segment_id",
            data = if (isExpanded) "landscape" else "list"
        )
        LocalCoreAnalytics.current.track(
            property = "headlineMode",
            data = if (isExpanded) "landscape" else "list"
        )
    }
}

@Composable
fun FoodHomeViewModel.trackSelectedCategory() {
    val selectedCategory = currentSelectedCategory.collectAsState(initial = null)
    // Unlike the other helpers, this one tracks even with no category, sending null as data.
    LocalCoreAnalytics.current.track(
        property = "sendSelectedCategory",
        data = selectedCategory.value?.let {
            mapOf(
                Pair("id", it.id),
                Pair("text", it.name),
                Pair("imageURL", it.imageUrl)
            )
        }
    )
}

@Composable
fun FoodHomeViewModel.manageJokerWidgetDfState() {
    val timeStateWidgetDf = LocalCoreAnalytics.current
        .getValue("screen_state_widget_df_timestate")
        .collectAsState()

    val isWidgetClose = isWidgetClose.collectAsState()
    LocalCoreAnalytics.current.track(
        property = "screen_state_widget_df_is_closed",
        data = isWidgetClose.value
    )

    val timeLeftInSecondsWidgetDF = timeLeftInSecondsWidgetDF.collectAsState()
    LocalCoreAnalytics.current.track(
        property = "screen_state_widget_df_timestate",
        data = (timeStateWidgetDf.value as? WidgetTimeState)
            ?.apply { secondsLeft.intValue = timeLeftInSecondsWidgetDF.value.toInt() }
    )

    // Without a WidgetTimeState the key is 0L, so the effect runs once and does not restart until
    // a timestamp appears.
    val delay = (timeStateWidgetDf.value as? WidgetTimeState)?.timestamp ?: 0L
    // Restarts the countdown whenever the widget's timestamp changes
    LaunchedEffect(delay) {
        // When the key changes, the earlier coroutine is cancelled and this one reads the state as
        // it is at launch.
        val delayState = timeStateWidgetDf.value as? WidgetTimeState
        widgetDFUpdateCountdown(delayState?.timestamp ?: 0L)
    }
}
