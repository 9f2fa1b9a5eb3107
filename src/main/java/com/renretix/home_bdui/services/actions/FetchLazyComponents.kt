/*
 * Splices lazily fetched components into the cached home tree in place of a placeholder child,
 * then saves the result back to the cache. invoke does nothing when no home is cached. A failed
 * fetch yields an empty list, which simply removes the placeholder. replaceComponent throws when
 * the placeholder is missing, and invoke catches that and returns without saving.
 */
package com.renretix.home_bdui.services.actions

import cache.HomeComponentsCache
import com.renretix.home_bdui.businesslogic.entities.HomeComponent
import com.renretix.home_bdui.services.datasource.HomeRemoteDataSource
import datasource.HomeDataSource

/**
 * The logic related to fetching the Lazy Components.
 */
class FetchLazyComponents(
    homeDataSource: HomeRemoteDataSource,
    private val cacheRepository: HomeComponentsCache
) {

    private val homeDataSource: HomeDataSource = homeDataSource

    /**
     *  Loads the home component from cache and merges it with the newly fetched lazy components.
     */
    suspend operator fun invoke(lazyId: String, placeholderId: String) {
        val homeComponent = cacheRepository.get() ?: return
        val lazyComponents = try {
            homeDataSource.getLazyComponents(lazyId)
        } catch (e: Exception) {
            emptyList()
        }
        try {
            val updatedChildren = replaceComponent(
                placeholderId,
                homeComponent.children,
                lazyComponents
            )
            val updatedHomeComponents = HomeComponent.copyWithChildren(
                homeComponent,
                updatedChildren
            )
            cacheRepository.save(updatedHomeComponents)
        } catch (e: IndexToBeReplacedNotFoundException) {
            return
        }
    }

    /**
     * Replaces the sent Placeholder component with the lazy loaded components.
     */
    private fun replaceComponent(
        placeholderId: String,
        previousChildren: List<HomeComponent>,
        lazyComponents: List<HomeComponent>
    ): List<HomeComponent> {
        val index = previousChildren.indexOfFirst { it.id == placeholderId }
            .takeIf { it != -1 }

        return index?.let {
            val lazyComponentsAux: MutableList<HomeComponent> = previousChildren.toMutableList()
            // Example: children [A, P, B], placeholder P, lazy [X, Y]. The index is 1, so
            // inserting gives [A, X, Y, P, B], and filtering gives [A, X, Y, B].
            lazyComponentsAux.addAll(index, lazyComponents)
            // The filter also drops any child or lazy component that shares the placeholder id.
            lazyComponentsAux.filterNot { it.id == placeholderId }
        } ?: throw IndexToBeReplacedNotFoundException()
    }
}
