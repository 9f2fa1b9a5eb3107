/*
 * Requests the components tied to targetUrl and triggerComponentId, hands those passing shouldKeep
 * to the view model's updateComponents, and records a LAZY_COMPONENTS_V2 trace marked as success
 * or error.
 */
package com.renretix.home_bdui.v2.ui.viewmodels

import com.renretix.home_bdui.services.performance.HomeTrace

/**
 * Handles lazy components loading with Result type
 */
private class LazyComponentsLoader(
    private val viewModel: HomeDataAlchemistOneViewModel,
    private val targetUrl: String,
    private val triggerComponentId: String,
) {

    suspend fun load() {
        val result = viewModel.lazyComponentsUseCase.execute(targetUrl, triggerComponentId)

        result.onSuccess { lazyComponents ->
            viewModel.updateComponents(
                lazyComponents.filter { viewModel.shouldKeep(it) }
            )
            viewModel.trackHome(HomeTrace.LAZY_COMPONENTS_V2, "response" to "success_response")
        }

        // Failure touches no components; only the error trace is recorded.
        result.onFailure {
            viewModel.trackHome(HomeTrace.LAZY_COMPONENTS_V2, "response" to "error_response")
        }
    }
}
