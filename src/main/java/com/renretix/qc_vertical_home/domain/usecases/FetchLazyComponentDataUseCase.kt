package com.renretix.qc_vertical_home.domain.usecases

import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.alchemist_one.api.AlchemistOneBrokerImpl
import com.renretix.qc_vertical_home.data.repositories.BasketDataRepository
import com.renretix.qc_vertical_home.data.repositories.BasketDataRepositoryImpl
import com.renretix.qc_vertical_home.presentation.screen_interactions.ScreenInteractions
import cache.ContentStateCache
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import content.ContentSnapshot
import content.ContentState

/**
 * Fetches component data and merges it into the cached content state.
 * Acquires [mutex] before reading the cache snapshot and releases it only after writing
 * back, so that concurrent dispatches serialize using the same mutex and cannot
 * overwrite each other's results.
 */
internal class FetchLazyComponentDataUseCase(
    repository: BasketDataRepositoryImpl,
    private val contentStateCache: ContentStateCache,
    alchemistOneBroker: AlchemistOneBrokerImpl
) {
    private val repository: BasketDataRepository = repository
    private val alchemistOneBroker: AlchemistOneBroker = alchemistOneBroker
    /**
     * The mutex belongs to this instance, so writes are serialized only among calls made through
     * the same use case object.
     */
    private val mutex = Mutex()

    suspend operator fun invoke(interactions: ScreenInteractions) {
        // The network fetch runs before taking the lock, so a slow request never blocks other
        // dispatches; only the read-merge-write of the cache is serialized.
        val componentsData = repository.fetchComponents(interactions)
        mutex.withLock {
            // Read inside the lock so the snapshot is consistent with the write below.
            val cached = contentStateCache.load()
            // Any state other than Loaded starts the merge from an empty component list with no
            // header or footer, so the first result still produces a Loaded state.
            val cacheSnapshot = when (cached) {
                is ContentState.Loaded -> ContentSnapshot(cached.components, cached.header, cached.footer)
                else -> ContentSnapshot(emptyList(), null, null)
            }

            val updatedComponents = alchemistOneBroker.updateComponents(
                interactionId = interactions.interactionId,
                currentComponents = cacheSnapshot.components,
                newDataComponent = componentsData
            )

            // Header and footer are carried over unchanged from the snapshot; only the components
            // are replaced by the merged list.
            val updatedSnapshot = cacheSnapshot.copy(components = updatedComponents)
            contentStateCache.save(
                ContentState.Loaded(
                    updatedSnapshot.header,
                    updatedSnapshot.components,
                    updatedSnapshot.footer,
                )
            )
        }
    }
}
