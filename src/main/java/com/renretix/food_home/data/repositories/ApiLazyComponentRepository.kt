/*
 * Fetches lazily loaded components for a path on the provider's dispatcher and sends the raw
 * client response through ResponseHandler with the report handler, operation name and path. A
 * non-null response becomes a ComponentResult: components are converted by the broker, and each
 * tracking event is copied field by field.
 */
package com.renretix.food_home.data.repositories

import com.renretix.alchemist_one.api.ComponentBroker
import com.renretix.alchemist_one.api.ComponentBrokerImpl
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.food_discovery.services.apiclient.LazyComponentApiClient
import de1.ResponseHandler
import e60.TrackingEvent
import ge1.DispatcherProvider
import ie1.ComponentResult
import ie1.LazyComponentRepository
import kotlinx.coroutines.withContext
import qe1.DispatcherProviderImpl
import com.renretix.logger.businesslogic.report.ReportHandler

internal class ApiLazyComponentRepository(
    private val apiClient: LazyComponentApiClient,
    broker: ComponentBrokerImpl,
    private val reportHandler: ReportHandler,
    dispatcher: DispatcherProviderImpl
) : LazyComponentRepository {

    private val broker: ComponentBroker = broker
    private val dispatcher: DispatcherProvider = dispatcher

    override suspend fun fetchLazyComponents(path: String, body: Map<String, Any>): ComponentResult? {
        return withContext(dispatcher.dispatcher) {
            // A null from the handler ends the safe call, so the method returns null without
            // mapping.
            ResponseHandler.handle(
                apiClient.getLazyData(path, body),
                reportHandler,
                FETCH_LAZY_COMPONENT,
                path
            )?.mapToComponentResult()
        }
    }

    private fun ComponentResponse.mapToComponentResult(): ComponentResult {
        // An empty or null component list skips the broker and leaves components null; a null
        // tracking list leaves events null.
        val components = this.getComponents()
            ?.takeIf { it.isNotEmpty() }
            ?.let { broker.toSearchComponents(it) }
        val events = this.getTrackingEvents()
            ?.map { tracking -> TrackingEvent(tracking.getId(), tracking.getTrigger(), tracking.getProperties(), tracking.getComponentActionId()) }

        return ComponentResult(events, components)
    }

    companion object {
        /**
         * Operation name given to ResponseHandler along with the path.
         */
        const val FETCH_LAZY_COMPONENT = "fetchLazyComponent"
    }

}
