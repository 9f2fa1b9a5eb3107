/*
 * Flow collector that passes each emitted header preference, including null, to the view model.
 */
package com.renretix.food_home.presentation.screen.food_home

import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferencesCollector(val viewModel: FoodHomeViewModel) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        viewModel.updateHeaderVisibility(value)
    }
}
