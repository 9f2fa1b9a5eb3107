/*
 * Fetches the "home" screen via the view model's service and writes its state into homeState.
 */
package com.renretix.home_bdui.v2.ui.viewmodels

import kotlinx.coroutines.flow.update

/**
 * Handles loading the home screen state
 */
private class HomeScreenStateLoader(
    private val viewModel: HomeDataAlchemistOneViewModel,
) {

    suspend fun load() {
        val result = viewModel.homeActionsService.loadScreen("home")

        // On failure nothing changes, and homeState keeps its last value.
        result.onSuccess { resolvedState ->
            viewModel.homeState.update { resolvedState.state }
        }
    }
}
