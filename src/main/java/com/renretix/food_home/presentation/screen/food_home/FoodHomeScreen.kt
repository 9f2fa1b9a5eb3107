/*
 * Renders the food home screen from the view model's UI state. An error state shows an error view
 * with a callback that passes that error to viewModel.onError. Loading shows a loading view. On
 * success, several manager composables run before the main content. Each one collects a view model
 * flow and writes its value into the shared LocalStateStore under a fixed key, so that other
 * widgets can read it. The joker widget manager both reads and writes the same timestate key, and
 * it forwards the stored timestamp to the view model.
 */
package com.renretix.food_home.presentation.screen.food_home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renretix.food_home.presentation.extensions.NavigateToScreenManager
import com.renretix.food_home.presentation.extensions.StatePresentScreenManager
import com.renretix.food_home.presentation.screen.food_home.content.FoodHomeContent
import com.renretix.food_home.presentation.screen.food_home.content.FoodHomeLoadingContent
import com.renretix.food_home.presentation.screen.food_home.content.FoodHomeSuccessContent
import localstate.LocalStateStore
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.TimeState

@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun FoodHomeScreen(
    modifier: Modifier,
    viewModel: FoodHomeViewModel,
    onBack: () -> Unit,
    onSearchBarClick: (Any) -> Unit,
    onJokerStickyWidgetClick: () -> Unit,
    onDynamicSearchBarShown: (ClientSearchBarUiModel, String?) -> Unit,
) {
    val foodHomeUiState by viewModel.uiState.collectAsState()
    // The refreshing flag can be null, and each use below treats null as false.
    val isRefreshing by viewModel.isRefreshing.collectAsState()

    when (val uiState = foodHomeUiState) {
        is FoodHomeUiState.Error ->
            FoodHomeContent(
                modifier,
                onBack,
                { viewModel.onError(uiState) },
            )
        FoodHomeUiState.Loading ->
            FoodHomeLoadingContent(modifier = modifier, isRefreshing = isRefreshing ?: false)
        is FoodHomeUiState.Success -> {
            // These managers are composed only while the state is Success, so the store is not
            // written during loading or error.
            LayoutModeManager(viewModel)
            NavigateToScreenManager(viewModel.navigateToScreen)
            StatePresentScreenManager(viewModel.presentScreenState)
            SelectedCategoryManager(viewModel)
            StateManagerJokerWidgetDF(viewModel)
            FavoriteStateManager(viewModel)

            FoodHomeSuccessContent(
                modifier = modifier,
                foodHomeUiState = uiState,
                isRefreshing = isRefreshing ?: false,
                screenCapabilities = viewModel.screenCapabilities,
                onBack = onBack,
                onSearchBarClick = onSearchBarClick,
                onJokerStickyWidgetClick = onJokerStickyWidgetClick,
                onDynamicSearchBarShown = onDynamicSearchBarShown,
            )
        }
    }
}

@Composable
fun FavoriteStateManager(model: FoodHomeViewModel) {
    val favoriteState by model.favoriteState.collectAsState()

    // A null favorite state writes nothing, so the store keeps whatever isFavorite value it last
    // held for that key.
    favoriteState?.let { currentState ->
        LocalStateStore.current.setValue(
            mapOf("isFavorite" to currentState.isFavorite),
            currentState.key,
        )
    }
}

@Composable
fun LayoutModeManager(model: FoodHomeViewModel) {
    // With initial null, no layout mode is written until the flow first emits.
    val isGridActive by model.isLandscapeMode.collectAsState(initial = null)

    isGridActive?.let {
        // true maps to "landscape" and false to "list". The same string is written to both store
        // keys.
        val screenStateLayout = if (it) "landscape" else "list"
        LocalStateStore.current.setValue(
            screenStateLayout,
            "title_m_selected_segment_id",
        )
        LocalStateStore.current.setValue(
            screenStateLayout,
            "headlineMode",
        )
    }
}

@Composable
fun SelectedCategoryManager(model: FoodHomeViewModel) {
    val selectedCategoryState by model.selectedCategory.collectAsState(initial = null)
    // Unlike the favorite and layout managers, this writes even when the category is null, which
    // stores null under sendSelectedCategory.
    LocalStateStore.current.setValue(
        selectedCategoryState?.let { category ->
            mapOf(
                "id" to category.id,
                "text" to category.name,
                "imageURL" to category.imageUrl,
            )
        },
        "sendSelectedCategory",
    )
}

// Shares the joker widget state through the local state store and reports its timestamp to the view model.
@Suppress("ComposableNaming")
@Composable
fun StateManagerJokerWidgetDF(model: FoodHomeViewModel) {
    // Reads back the same key that the setValue call further down writes, so the stored TimeState
    // is updated in place.
    val currentMonotonicTimestampStateWidgetDF =
        LocalStateStore.current.getValue("screen_state_widget_df_timestate")
            .collectAsState()

    val isWidgetClosed by model.isJokerWidgetClosed
        .collectAsState()

    // Runs on every recomposition, so the store always mirrors the view model's closed flag.
    LocalStateStore.current.setValue(
        isWidgetClosed,
        "screen_state_widget_df_is_closed",
    )

    val timer by model.jokerWidgetTimer
        .collectAsState()

    // If the stored value is a TimeState, the current timer is copied into its timerState and the
    // same object is written back; for example, timer 42 sets intValue to 42. Any other stored
    // value writes null, which replaces it.
    LocalStateStore.current.setValue(
        currentMonotonicTimestampStateWidgetDF.value.let {
            if (it is TimeState) {
                it.apply {
                    timerState.intValue = timer.toInt()
                }
            } else {
                null
            }
        },
        "screen_state_widget_df_timestate",
    )

    // The effect is keyed on the timestamp, so it reruns only when the timestamp changes. When no
    // TimeState is stored, the key is 0L and the view model receives 0.
    LaunchedEffect(
        currentMonotonicTimestampStateWidgetDF.value.let {
            if (it is TimeState) {
                it.timestamp
            } else {
                0L
            }
        },
    ) {
        model.updateJokerWidgetTimestamp(
            currentMonotonicTimestampStateWidgetDF.value
                .let { if (it is TimeState) it.timestamp else 0L },
        )
    }
}
