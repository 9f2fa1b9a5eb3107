/*
 * Loads a screen's content and publishes it through ContentStateCache. invoke marks the cache as
 * Loading, then fetches content for the current coordinates. It drops body and header components
 * whose ids repeat, turns each list into children through the broker, and copies tracking events.
 * It finishes by storing Success or Empty.
 */
package com.renretix.qc_category_detail.domain.usecases

import com.renretix.qc_category_detail.data.model.TrackingEvent
import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.qc_category_detail.data.repositories.ContentRepository
import com.renretix.qc_category_detail.data.cache.ContentStateCache
import com.renretix.qc_category_detail.data.cache.ContentData
import com.renretix.qc_category_detail.data.cache.ContentState
import com.renretix.qc_category_detail.domain.model.ContentDataParams

/**
 * Use case that fetches initial content from the API and populates the ContentStateCache.
 */
internal class FetchContentDataUseCase(
    private val repository: ContentRepository,
    private val alchemistOneBroker: AlchemistOneBroker,
    private val contentStateCache: ContentStateCache,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val sendDuplicatedKeyLog: SendDuplicatedKeyLog
) : FetchContentData {
    override suspend operator fun invoke(requestBody: ContentDataParams) {
        // Loading is published before both suspending calls, the location lookup and the request,
        // so observers see it while either is running.
        contentStateCache.setState(ContentState.Loading)

        val coordinates = getCurrentLocation()
        val response = repository.getContent(requestBody, coordinates)

        val components = response?.components
        val header = response?.header

        // Both lists must be non-null to succeed; a null response or a missing list gives Empty,
        // while empty lists still give Success.
        val newState = if (components != null && header != null) {
            // Filter duplicate keys before sending data to Alchemist
            val uniqueComponents = components.filterDuplicateComponents()
            // Body and header are deduplicated separately, so the same id may appear once in each.
            val children = alchemistOneBroker.buildChildren(uniqueComponents)

            val uniqueHeader = header.filterDuplicateComponents()
            val headerChildren = alchemistOneBroker.buildChildren(uniqueHeader)

            // A null trackingEvents list stays null; each copied event gets null as its fourth
            // argument.
            val trackingEvents = response?.trackingEvents?.let { events ->
                ArrayList<TrackingEvent>(events.size).also { list ->
                    events.forEach { event ->
                        list.add(
                            TrackingEvent(
                                event.screen,
                                event.action,
                                event.event,
                                null,
                                event.properties
                            )
                        )
                    }
                }
            }

            ContentState.Success(
                ContentData(
                    children = children,
                    header = headerChildren,
                    trackingEvents = trackingEvents
                )
            )
        } else {
            ContentState.Empty
        }

        contentStateCache.setState(newState)
    }

    /**
     * Filters components with duplicate keys, keeping only the first occurrence.
     *
     * When duplicates are found, reports the duplicated key.
     */
    fun List<ComponentResponse>.filterDuplicateComponents(): ArrayList<ComponentResponse> {
        // A null id is tracked like any other key, so only the first component with a null id is
        // kept.
        val seenKeys = ArrayList<String?>()
        val uniqueComponents = ArrayList<ComponentResponse>()

        forEach { component ->
            val key = component.id
            if (seenKeys.contains(key)) {
                // This logs once for each repeated occurrence. For ids [a, b, a, a], it keeps [a,
                // b] and sends two logs for a.
                sendDuplicatedKeyLog.send(
                    key = key,
                )
            } else {
                seenKeys.add(key)
                uniqueComponents.add(component)
            }
        }

        return uniqueComponents
    }
}
