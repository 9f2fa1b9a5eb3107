package com.renretix.food_home.presentation.screen.food_home

/**
 * Emits a pre-search deeplink built from preSearchParams on jokerAcceptFlow, then passes
 * isDynamicSearchbar to the search bar state.
 */
internal suspend fun FoodHomeViewModel.onSearchBarClicked(isDynamicSearchbar: Boolean) {
    val deeplink = buildPreSearchDeeplinkUseCase.execute(preSearchParams)
    jokerAcceptFlow.emit(deeplink)
    searchBarState.applyDynamic(isDynamicSearchbar)
}
