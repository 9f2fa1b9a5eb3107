/*
 * Waits 300 ms, then shows mutableBody with the pages taken from value.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import com.renretix.alchemist.core.component.data.Component
import kotlinx.coroutines.delay

internal suspend fun FoodHomeViewModel.updateScreenWithXsellingComponents(value: ScreenState, mutableBody: List<Component>) {
    delay(300)
    // A non-ContentState value makes this cast throw ClassCastException.
    mutableScreenState.value = ScreenState.ContentState(
        (value as ScreenState.ContentState).pages,
        mutableBody
    )
}
