/*
 * Fetches components for a screen interaction and splices them into the root children of the
 * cached content state through the broker's updateChildren. The network fetch runs outside the
 * mutex, while reading, merging and writing the cache happen under it, so concurrent calls on one
 * instance do not overwrite each other's merges.
 */
package com.renretix.qc_shop_detail.domain.usecases

import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.alchemist_one.api.AlchemistOneBrokerImpl
import com.renretix.qc_shop_detail.data.repositories.LazyComponentRepository
import com.renretix.qc_shop_detail.data.repositories.LazyComponentRepositoryImpl
import com.renretix.qc_shop_detail.presentation.screen_interactions.ScreenInteraction
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches a lazily loaded component and merges it into the cached content state.
 */
public class FetchLazyComponentDataUseCase(
    repository: LazyComponentRepositoryImpl,
    private val contentStateCache: contentcache.ContentStateCache,
    alchemistOneBroker: AlchemistOneBrokerImpl,
) {
    private val repository: LazyComponentRepository = repository
    private val alchemistOneBroker: AlchemistOneBroker = alchemistOneBroker

    // Serializes read-modify-write updates of the cached content state
    private val mutex = Mutex()

    suspend operator fun invoke(screenInteraction: ScreenInteraction) {
        // Runs before the lock is taken, so a slow fetch does not hold up other merges.
        val components = repository.getLazyComponentData(screenInteraction)
        mutex.withLock {
            val contentState = contentStateCache.current()
            // Any state other than Success, such as Loading or Empty, is treated as empty
            // ContentData, and the merged result is always published as Success.
            val currentData = (contentState as? contentstate.ContentState.Success)?.data
                ?: contentstate.ContentData()
            val currentComponents = currentData.rootChildren
            val updatedComponents = alchemistOneBroker.updateChildren(
                componentId = screenInteraction.componentId,
                currentComponents = currentComponents,
                newComponents = components,
            )
            contentStateCache.update(
                contentstate.ContentState.Success(
                    currentData.copy(rootChildren = updatedComponents)
                )
            )
        }
    }
}
