/*
 * Fetches lazily loaded components and puts them into the current Success state in place of the
 * component whose id matches replaceId, keeping filters and content. Nothing changes if the use
 * case returns null, the state is not Success, or no id matches.
 */
package com.renretix.food_home.presentation.screen.food_home

internal suspend fun FoodHomeViewModel.onLazyLoadComponents(
    path: String,
    body: Map<String, Any?>,
    replaceId: String
) {
    fetchLazyLoadComponentsUseCase.execute(path, body, discoveryFilter.toUpdateEvent())?.let { lazyLoadComponents ->
        val currentState = mutableState.value as? FoodHomeUiState.Success
        val componentsList = currentState?.components
        val replaceIdIndex = componentsList?.indexOfFirst { it.id == replaceId } ?: -1

        // Swap the component with the given id for the lazily loaded ones
        if (currentState != null && componentsList != null && replaceIdIndex >= 0) {
            val subListBeforeSearchReplaceId = componentsList.subList(0, replaceIdIndex)
            // When the replaced component is last there is no tail, so with size 3 and index 2 the
            // list becomes items 0 and 1 followed by the loaded components.
            val subListAfterSearchReplaceId = if (replaceIdIndex + 1 < componentsList.size) {
                componentsList.subList(replaceIdIndex + 1, componentsList.size)
            } else {
                emptyList()
            }

            mutableState.value = FoodHomeUiState.Success(
                currentState.filters,
                subListBeforeSearchReplaceId + lazyLoadComponents + subListAfterSearchReplaceId,
                currentState.content
            )
        }
    }
}
