package com.renretix.qc_vertical_home.presentation.producer.content

import com.renretix.qc_vertical_home.presentation.producer.Producer
import contentcache.ContentStateCache
import contentevent.ContentEvent
import contentmapper.ContentToScreenStateMapper
import contentmapper.ContentToScreenStateMapperImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uistate.ContentState

/**
 * Producer that forwards [ContentEvent]s from [ContentStateCache]
 * and maps each event to the presentation-level [ContentState] via [ContentToScreenStateMapper].
 *
 * @property contentStateCache The cache responsible for storing the latest [ContentEvent].
 * @property contentToScreenStateMapper Mapper used to convert domain content events
 * into [ContentState]s consumed by the UI.
 */
internal class ContentStateProducer(
    private val contentStateCache: ContentStateCache,
    contentToScreenStateMapper: ContentToScreenStateMapperImpl,
) : Producer<ContentState, Unit> {

    /**
     * The implementation is taken by its concrete type but stored as the interface, so the nested
     * collector depends only on the map contract. The nested classes can read this private field
     * because they are nested in the same class.
     */
    private val contentToScreenStateMapper: ContentToScreenStateMapper = contentToScreenStateMapper

    /**
     * Collects [ContentEvent]s from the [ContentStateCache] and maps them
     * into UI-consumable [ContentState] instances.
     *
     * @param param Ignored in this implementation (Unit).
     * @return A cold [Flow] of [ContentState] that the screen view consumes.
     */
    override fun produce(param: Unit): Flow<ContentState> {
        // The cache flow is read once, when produce is called, and each collect of the returned
        // flow collects that same upstream. Whether the latest event is replayed to a new
        // collector depends on what getState returns.
        return ContentStateFlow(
            contentStateCache.getState(),
            this
        )
    }

    /**
     * Internal Flow wrapper to attach the mapping logic from [ContentEvent] to [ContentState].
     *
     * Uses a custom [FlowCollector] to preserve access to the outer [ContentStateProducer]
     * instance for the mapper.
     */
    private class ContentStateFlow(
        private val upstream: Flow<ContentEvent>,
        private val producer: ContentStateProducer,
    ) : Flow<ContentState> {
        override suspend fun collect(collector: FlowCollector<ContentState>) {
            // Every upstream event produces exactly one mapped state, in order; no filtering or
            // deduplication happens here.
            upstream.collect(
                ContentStateCollector(
                    collector,
                    producer
                )
            )
        }
    }

    /**
     * Internal collector that maps each emitted [ContentEvent] via the [ContentToScreenStateMapper]
     * and forwards the resulting [ContentState].
     */
    private class ContentStateCollector(
        private val downstream: FlowCollector<ContentState>,
        private val producer: ContentStateProducer,
    ) : FlowCollector<ContentEvent> {
        override suspend fun emit(value: ContentEvent) {
            // The mapper is reached through the producer, so all collectors share one mapper
            // instance.
            downstream.emit(producer.contentToScreenStateMapper.map(value))
        }
    }
}
