/*
 * Fetches replacement components and splices them into the displayed content list at the component
 * whose id equals replaceId, keeping the current pages.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import utils.ComponentsUtil

internal suspend fun FoodHomeViewModel.updateLazyLoadedComponents(path: String, body: Map<String, Any>, replaceId: String) {
    val updatedComponents =
        fetchLazyLoadComponentsUseCase.execute(path, body, filterState.discoveryUpdateEvent())
    updatedComponents?.let {
        val contentState = mutableScreenState.value as? ScreenState.ContentState

        val currentBody = contentState?.components

        // Nothing changes if the fetch returned null, the screen isn't ContentState, or no id
        // matches.
        if (currentBody != null) {
            val markDealsIndex = currentBody.indexOfFirst { component ->
                component.id == replaceId
            }

            if (markDealsIndex >= 0) {
                // contentState!! holds because currentBody came from it; a match at index 2 passes
                // 2 to ComponentsUtil.replaceAt.
                mutableScreenState.value = ScreenState.ContentState(
                    contentState!!.pages,
                    ComponentsUtil.replaceAt(
                        markDealsIndex,
                        currentBody,
                        updatedComponents
                    )
                )
            }
        }
    }
}
