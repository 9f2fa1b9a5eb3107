/*
 * Fetches lazily loaded components on the injected dispatcher and converts the response into
 * LazyComponents, passing component lists through the broker and copying each tracking event.
 */
package com.renretix.food_discovery.services.repositories

import com.renretix.alchemist_one.api.ComponentBroker
import com.renretix.alchemist_one.api.ComponentBrokerImpl
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.food_discovery.services.apiclient.LazyComponentApiClient

import dispatchers.IoDispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import model.TrackingEvent

class LazyComponentRepository(
    private val apiClient: LazyComponentApiClient,
    broker: ComponentBrokerImpl,
    dispatcher: IoDispatcher,
) {
    /**
     * The constructor takes the concrete types but keeps them only as ComponentBroker and
     * CoroutineDispatcher.
     */
    private val broker: ComponentBroker = broker
    private val dispatcher: CoroutineDispatcher = dispatcher

    suspend fun fetchLazyComponents(path: String, body: Map<String, Any>): LazyComponents? {
        return withContext(dispatcher) {
            // A null response skips mapping, so the method returns null.
            apiClient.getLazyData(path, body)?.mapResponse()
        }
    }

    private fun ComponentResponse.mapResponse(): LazyComponents {
        // Null tracking events stay null; each present one becomes a TrackingEvent with its fourth
        // argument set to null.
        return LazyComponents(
            // Empty component lists are not handed to the broker.
            components = components?.takeIf { it.isNotEmpty() }?.let { broker.mapComponents(it) },
            trackingEvents = trackingEvents?.map { tracking ->
                TrackingEvent(
                    tracking.componentUniqueId,
                    tracking.type,
                    tracking.eventName,
                    null,
                    tracking.trackingInfo,
                )
            },
        )
    }
}
