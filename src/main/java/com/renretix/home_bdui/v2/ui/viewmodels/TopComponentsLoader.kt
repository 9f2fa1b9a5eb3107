/*
 * Loads top components and either updates or clears them in the view model, recording no trace.
 */
package com.renretix.home_bdui.v2.ui.viewmodels

/**
 * Handles top components loading with Result type
 */
private class TopComponentsLoader(
    private val viewModel: HomeDataAlchemistOneViewModel,
) {

    suspend fun load() {
        val result = viewModel.topComponentsUseCase.execute()

        result.onSuccess { topComponents ->
            if (topComponents.isNotEmpty()) {
                viewModel.updateTopComponents(
                    topComponents.filter { viewModel.shouldKeep(it) }
                )
            } else {
                viewModel.clearTopComponents()
            }
        }

        result.onFailure {
            viewModel.clearTopComponents()
        }
    }
}
