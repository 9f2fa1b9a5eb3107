/*
 * Sends a batch of event hits by reading the Perseus config on the IO dispatcher, checking that no
 * hitMatchId gets more than one routing match, grouping hits by endpoint, and issuing one request
 * per endpoint. The API client for an endpoint comes from a per-instance cache or the factory,
 * falling back to the injected default client, and all responses are folded into one.
 */
package com.taltedex.perseus.data.remote

import com.taltedex.perseus.PerseusHitsRemoteDataStore
import com.taltedex.perseus.data.remote.api.PerseusHitsApi
import com.taltedex.perseus.data.remote.api.model.HitDetails
import com.taltedex.perseus.data.remote.api.model.HitsRequest
import com.taltedex.perseus.data.remote.api.model.HitsResponse
import com.taltedex.perseus.di.CoreModule
import com.taltedex.perseus.di.LoggerModule
import com.taltedex.perseus.config.PerseusConfig
import com.taltedex.perseus.dates.formatTimestamp
import java.net.URI
import java.util.Calendar
import kotlinx.coroutines.withContext
import com.taltedex.perseus.network.ApiClientFactory

internal class PerseusHitsRemoteDataStoreImpl(
    private val defaultEndpoint: PerseusHitsApi,
    private val apiFactory: ApiClientFactory?
) : PerseusHitsRemoteDataStore {

    private val apiCache = mutableMapOf<String, PerseusHitsApi>()

    override suspend fun sendEventsHits(hits: HitsRequest): HitsResponse {
        try {
            val config = withContext(CoreModule.ioDispatcher) {
                CoreModule.perseusConfig.getConfig()
            }
            // A failed check throws IllegalArgumentException, which the catch below logs and
            // rethrows.
            require(oneRoutingOnlyAcceptsSingleEvent(config, hits)) { "one event should not accept more than one routing. hit information: $hits" }

            // hits without a matching routing go to the default endpoint
            val hitsToSend = hits.hits.flatMap { hit ->
                config.routing
                    .filter { (_, matcher) -> matcher(hit) }
                    .map { (endpoint, _) -> endpoint to hit }
                    .ifEmpty { listOf(config.defaultEndpoint to hit) }
            }.groupBy({ it.first }, { it.second })
            // Only returned when no groups exist, which happens only for an empty hits list.
            val successResponse = HitsResponse("success", formatTimestamp(Calendar.getInstance()), "")
            // The fold keeps the earlier response when its message is non-empty and the next one
            // reports "success". Otherwise the later response replaces it. For example, a response
            // with a message followed by a success keeps the first, and a failure after anything
            // wins.
            return hitsToSend.map { (baseUrl, hits) ->
                // endpoints without a scheme are sent over https
                val scheme = if (baseUrl.startsWith("http")) "" else "https://"
                val endpointUrl = "$scheme$baseUrl"
                val uri = URI(endpointUrl)

                val request = HitsRequest(hits = hits.toMutableList())
                // A null factory, a thrown creation error or a null client all fall back to
                // defaultEndpoint. Nothing is cached then, so creation is retried on the next
                // send.
                val api = apiCache[endpointUrl] ?: runCatching {
                    apiFactory?.createClient(endpointUrl)?.create(PerseusHitsApi::class.java)?.also { createdApi ->
                        apiCache[endpointUrl] = createdApi
                    }
                }.getOrNull() ?: defaultEndpoint
                api.sendEventsHits(uri.path, request)
            }.reduceOrNull { current, response ->
                if (current.message.isNotEmpty() && response.status == "success") current else response
            } ?: successResponse
        } catch (e: Exception) {
            // Logged and then rethrown, so callers still see the original exception.
            LoggerModule.getLogger().error("Error sending event hits: ", e)
            throw e
        }
    }

    /**
     * Returns true when every hitMatchId is paired with exactly one routing entry across all hits.
     * Hits matching no routing add no pairs and never fail the check.
     */
    fun oneRoutingOnlyAcceptsSingleEvent(config: PerseusConfig, request: HitsRequest): Boolean {
        val getAllMatchingRouters = { hit: HitDetails ->
            config.routing
                .filter { (_, matcher) ->
                    matcher(hit)
                }
                .map { (name, _) ->
                    hit.hitMatchId to name
                }
        }
        return request.hits.flatMap(getAllMatchingRouters)
            .groupBy(
                { it.first },
                { it.second }
            )
            .all { (_, values) -> values.size == 1 }
    }

}
