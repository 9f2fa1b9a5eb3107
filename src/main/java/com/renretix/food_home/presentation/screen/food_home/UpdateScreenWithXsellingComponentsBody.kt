/*
 * After a short pause, publishes a new success state that keeps the current header components and
 * replaces the body with the given list.
 */
package com.renretix.food_home.presentation.screen.food_home

import com.renretix.food_home.presentation.screen.food_home.FoodHomeUiState.FoodHomeUiStateSuccess
import com.renretix.alchemist.core.component.data.Component
import kotlinx.coroutines.delay

internal suspend fun FoodHomeViewModel.updateScreenWithXsellingComponentsBody(
    value: FoodHomeUiState,
    mutableBody: List<Component>,
) {
    // If the calling coroutine is cancelled during this 300 ms wait, the state is never updated.
    delay(300)
    mutableStateFlow.value = FoodHomeUiStateSuccess(
        fhVersion = 4,
        components = (value as FoodHomeUiStateSuccess).components,
        body = mutableBody
    )
}
