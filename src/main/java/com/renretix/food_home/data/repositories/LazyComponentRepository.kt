/*
 * Fetches lazily loaded component data for a path on the IO dispatcher and maps the response into
 * LazyComponentData. The component part is converted through the broker, and each tracking entry
 * becomes a TrackModalitySwitchLoadedImpl.
 */
package com.renretix.food_home.data.repositories

import com.renretix.alchemist_one.api.ComponentBroker
import com.renretix.food_discovery.services.apiclient.LazyComponentApiClient
import ef1.report
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlinx.coroutines.withContext
import v30.TrackModalitySwitchLoadedImpl
import ve1.CoroutineDispatcherProvider

internal class LazyComponentRepository(
    private val apiClient: LazyComponentApiClient,
    private val broker: ComponentBroker,
    private val reportHandler: ReportHandler,
    private val dispatcher: CoroutineDispatcherProvider,
) {
    suspend fun fetchLazyComponents(path: String, body: Map<String, Any>): LazyComponentData? =
        withContext(dispatcher.io()) {
            try {
                // A null response yields null, and an empty component value is turned into null so
                // the broker is only called for non-empty input.
                apiClient.getLazyData(path = path, body = body)?.let { response ->
                    LazyComponentData(
                        mapComponent = response.c()?.ifEmpty { null }?.let {
                            broker.b(it)
                        },
                        trackingEvent = response.h()?.map {
                            // The fourth constructor argument is always null.
                            TrackModalitySwitchLoadedImpl(it.b(), it.d(), it.a(), null, it.c())
                        }
                    )
                }
            } catch (e: Exception) {
                // Failures are reported with the path as the URL and then swallowed, so callers
                // get null just as for a null response.
                reportHandler.report(
                    cause = e,
                    url = path,
                    flow = FETCH_LAZY_COMPONENT
                )
                null
            }
        }

    companion object {
        /**
         * This flow name tags every report sent from fetchLazyComponents.
         */
        const val FETCH_LAZY_COMPONENT = "fetchLazyComponent"
    }
}
