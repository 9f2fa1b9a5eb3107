/*
 * Hands the loaded placeholder text and search list to searchBarState without any other handling.
 */
package com.renretix.food_home.presentation.screen.food_home

import com.renretix.food_home.domain.models.Search

internal suspend fun FoodHomeViewModel.onSearchBarLoaded(
    currentPlaceholder: String,
    searches: List<Search>
) {
    searchBarState.update(currentPlaceholder, searches)
}
