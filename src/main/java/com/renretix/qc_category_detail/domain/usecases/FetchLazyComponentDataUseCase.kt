package com.renretix.qc_category_detail.domain.usecases

import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.qc_category_detail.data.repositories.LazyComponentRepository
import com.renretix.qc_category_detail.presentation.screen_interactions.ScreenInteraction
import com.renretix.qc_category_detail.data.cache.ContentStateCache
import com.renretix.qc_category_detail.data.cache.ContentData
import com.renretix.qc_category_detail.data.cache.ContentState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Use case that fetches lazy components and adds them to the current content.
 *
 * The Mutex makes the read-modify-write of the content state atomic, so concurrent
 * executions cannot overwrite each other's changes when calling setState().
 */
class FetchLazyComponentDataUseCase(
    private val repository: LazyComponentRepository,
    private val contentStateCache: ContentStateCache,
    private val pendingLazyComponentNotifier: PendingLazyComponentNotifier,
    private val alchemistOneBroker: AlchemistOneBroker
) : FetchLazyComponentData {
    private val mutex = Mutex()

    override suspend operator fun invoke(interaction: ScreenInteraction) {
        // The fetch runs outside the lock, so slow requests do not hold up other invocations. Only
        // the state update is serialized.
        val lazyComponents = repository.getLazyComponents(interaction)

        // The lock belongs to this instance. It only orders calls made through the same use case
        // object.
        mutex.withLock {
            // Read current content from state
            val currentContent = when (val state = contentStateCache.getState()) {
                is ContentState.Success -> state.data
                else -> ContentData(children = emptyList(), header = emptyList(), trackingEvents = null)
            }

            // Build new children with lazy components appended after current content
            val newChildren = alchemistOneBroker.buildLazyChildren(
                interaction.id,
                currentContent.children,
                lazyComponents
            )

            // Create new ContentData with appended children
            val updatedData = currentContent.copy(children = newChildren)
            // Success is written even if the state was Loading or Empty, since those are read as
            // empty content.
            contentStateCache.setState(ContentState.Success(updatedData))
        }

        // Called after the lock is released and the state is written, so listeners see the
        // appended children.
        pendingLazyComponentNotifier.onLazyComponentLoaded(interaction.id)
    }
}
