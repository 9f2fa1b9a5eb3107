/*
 * Fetches the main components, passes those accepted by shouldKeep to updateComponents, and
 * records a MAIN_COMPONENTS_V2 trace whose response value separates success from error.
 */
package com.renretix.home_bdui.v2.ui.viewmodels

import com.renretix.home_bdui.services.performance.HomeTrace

/**
 * Handles main components loading with Result type
 */
private class MainComponentsLoader(
    private val viewModel: HomeDataAlchemistOneViewModel,
) {

    suspend fun load() {
        val result = viewModel.mainComponentsUseCase.execute()

        result.onSuccess { mainComponents ->
            viewModel.updateComponents(
                mainComponents.filter { viewModel.shouldKeep(it) }
            )
            viewModel.trackHome(HomeTrace.MAIN_COMPONENTS_V2, "response" to "success_response")
        }

        result.onFailure {
            // Here failure also calls clearMainComponents, which the lazy loader does not do.
            viewModel.clearMainComponents()
            viewModel.trackHome(HomeTrace.MAIN_COMPONENTS_V2, "response" to "error_response")
        }
    }
}
