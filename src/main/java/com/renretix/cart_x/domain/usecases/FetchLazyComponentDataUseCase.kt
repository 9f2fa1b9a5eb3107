/*
 * Fetches lazily loaded children through the repository and merges them into the cached basket
 * component held by SnapShotComponents. The fetch runs first. If the snapshot then holds anything
 * other than a Success, the fetched children are dropped and nothing changes. Otherwise the
 * provider merges them into the current children at params.replaceId, and the snapshot is replaced
 * with a copy of the component that carries the merged list.
 */
package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.services.providers.AlchemistComponentsProvider
import com.renretix.cart_x.services.repositories.BasketDataRepository
import com.renretix.cart_x.view.interactions.LazyComponentActionProperties
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FetchLazyComponentDataUseCase(
    private val repository: BasketDataRepository,
    private val alchemistComponentsProvider: AlchemistComponentsProvider,
    private val snapshotComponents: SnapShotComponents
) {

    companion object {
        const val JOKER_KEY = "isJoker"
    }

    // Serializes updates of the cached basket components
    private val mutex = Mutex()

    suspend fun execute(params: LazyComponentActionProperties) {

        val lazyChildren = repository.execute(params)

        val basketState = snapshotComponents.get()
        if (basketState !is ComponentsState.Success) {
            return
        }
        mutex.withLock {
            // A null children list is treated as empty, so the merge still runs for a component
            // that has no children yet.
            val currentChildren = basketState.component.children.orEmpty()

            val updatedChildren = alchemistComponentsProvider.mergeLazyComponents(
                params.replaceId,
                currentChildren,
                lazyChildren
            )

            val component = basketState.component
            // The existing component is rebuilt with the merged children, leaving the other
            // fields of the cached component as copied.
            val updatedComponent = component.copy(children = updatedChildren)
            snapshotComponents.update(ComponentsState.Success(updatedComponent))
        }
    }
}
