package com.renretix.qc_vertical_home.presentation.producer.content

import com.renretix.qc_vertical_home.domain.usecases.PlusFloatingBannerDeeplink
import com.renretix.qc_vertical_home.presentation.producer.Producer
import contentcache.ContentStateCache
import contentevent.ContentEvent
import deeplink.DeeplinkBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uistate.ComponentState

/**
 * Producer responsible for mapping [ContentEvent]s from the [ContentStateCache] (Domain layer)
 * into presentation-level [ComponentState]s (Declarative UI layer).
 *
 * This class subscribes to the latest content event from [ContentStateCache] and applies
 * a transformation to determine which component state should be reflected in the UI.
 *
 * It is also responsible for producing the Plus banner deeplink if the content event
 * signals that it should be visible.
 *
 * @property contentStateCache Cache that stores the latest [ContentEvent] emitted from domain logic.
 * @property plusFloatingBannerDeeplink Use case for the Plus banner deeplink.
 */
internal class GetPlusComponentStateProducer(
    private val contentStateCache: ContentStateCache,
    private val plusFloatingBannerDeeplink: PlusFloatingBannerDeeplink,
) : Producer<ComponentState, Unit> {

    /**
     * Creates a cold flow subscribed to the latest [ContentEvent] from the [ContentStateCache],
     * and maps it into a corresponding [ComponentState].
     *
     * If the event is [ContentEvent.PlusBannerRequested], the state becomes
     * [ComponentState.PlusFloatingBanner]. Otherwise, the state defaults to [ComponentState.Hidden].
     *
     * @param param Ignored Unit parameter, not used in this implementation.
     * @return A cold [Flow] emitting the latest [ComponentState] based on the current [ContentEvent].
     */
    override fun produce(param: Unit): Flow<ComponentState> {
        // The producer is passed along but the collector is built without it, so
        // plusFloatingBannerDeeplink is not consulted when building the banner link.
        return GetPlusComponentStateFlow(
            contentStateCache.getState(),
            this
        )
    }

    /**
     * Internal [Flow] implementation that wraps the [ContentEvent] upstream
     * and maps each emitted value to a [ComponentState] using a collector.
     */
    private class GetPlusComponentStateFlow(
        private val upstream: Flow<ContentEvent>,
        private val producer: GetPlusComponentStateProducer,
    ) : Flow<ComponentState> {
        override suspend fun collect(collector: FlowCollector<ComponentState>) {
            // Each upstream event yields one state, including repeats, so consecutive identical
            // Hidden states are emitted again.
            upstream.collect(
                GetPlusComponentStateCollector(collector)
            )
        }
    }

    /**
     * A [FlowCollector] implementation that maps each [ContentEvent] to its
     * corresponding [ComponentState] and emits it to the downstream collector.
     *
     * If the Plus banner is requested, emits [ComponentState.PlusFloatingBanner] with its deeplink,
     * otherwise emits [ComponentState.Hidden].
     */
    private class GetPlusComponentStateCollector(
        private val downstream: FlowCollector<ComponentState>,
    ) : FlowCollector<ContentEvent> {

        override suspend fun emit(value: ContentEvent) {
            downstream.emit(
                when (value) {
                    is ContentEvent.PlusBannerRequested -> {
                        // A new builder is made for every banner event, so settings from one event
                        // cannot leak into the next.
                        val builder = DeeplinkBuilder()
                        builder.setHost("real-estate")
                        builder.setPath("view/fixed-footer/v2")
                        // Both query parameters are fixed, so every banner link carries the same
                        // origin and style regardless of the event's contents.
                        builder.setQueryParams(
                            mapOf(
                                "origin" to "qc-shoplist",
                                "style" to "extended",
                            ),
                            false,
                        )
                        // Host, path and query are set before build, so the built link contains
                        // all of them; the boolean flags are passed through as given.
                        val deeplink = builder.build(false)

                        // Only the deeplink is taken into the state; no other field of the
                        // PlusBannerRequested event is used.
                        ComponentState.PlusFloatingBanner(
                            deeplink = deeplink
                        )
                    }

                    else -> ComponentState.Hidden
                }
            )
        }
    }
}
