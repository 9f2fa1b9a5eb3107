/*
 * Turns a cart init request into root screen data by fetching a raw response through the
 * repository and converting it. mapAlchemistRoot does the work: it maps the three component lists
 * through toComponentResponse, rebuilds actions and tracking events as response DTOs, and decodes
 * the optional json payload into a caller-chosen type with Gson. getAlchemistRoot calls it and
 * copies every field except the decoded content into AlchemistRoot. A failed fetch gives null, not
 * an exception.
 */
package com.renretix.alchemist_resolver_client.api

import com.google.gson.JsonObject
import com.renretix.alchemist_one.api.data.dto.ActionResponse
import com.renretix.alchemist_one.api.data.dto.TrackingEventResponse
import com.renretix.alchemist_resolver_client.data.repository.RawComponentRepository
import com.renretix.alchemist_resolver_client.domain.entities.RawRootResponse
import kotlin.reflect.typeOf
import com.renretix.alchemist_resolver_client.mapping.AlchemistRootMapper
import com.renretix.alchemist_resolver_client.mapping.toComponentResponse
import com.renretix.alchemist_resolver_client.types.toJavaType
import jsonparsing.GsonProvider

class DefaultAlchemistResolverService(
    @PublishedApi internal val repository: RawComponentRepository,
    private val mapper: AlchemistRootMapper,
) : AlchemistResolverService {
    /**
     * With Any as the type argument the payload is still decoded, but that result is not passed
     * into AlchemistRoot.
     */
    override suspend fun getAlchemistRoot(input: InitCartUseCase): AlchemistRoot? =
        mapAlchemistRoot<Any>(input)?.let {
            AlchemistRoot(
                it.title,
                it.subtitle,
                it.topComponents,
                it.bottomComponents,
                it.sideComponents,
                it.actions,
                it.trackingEvents,
            )
        }

    /**
     * Reified so that typeOf can read RootContent at run time; null component, action or event
     * lists stay null.
     */
    suspend inline fun <reified RootContent> mapAlchemistRoot(input: InitCartUseCase): AlchemistRootContent<RootContent>? =
        repository.getAlchemistRoot(input.domainResolverRequest)
            .getOrNull()?.let { response: RawRootResponse ->
                AlchemistRootContent(
                    response.title,
                    response.subtitle,
                    response.topComponents?.map { it.toComponentResponse() },
                    response.bottomComponents?.map { it.toComponentResponse() },
                    response.sideComponents?.map { it.toComponentResponse() },
                    response.actions?.map {
                        ActionResponse(it.id, it.properties, it.trigger, it.componentActionId)
                    },
                    response.trackingEvents?.map {
                        TrackingEventResponse(it.id, it.properties, it.trigger, it.componentActionId)
                    },
                    response.json
                        // An empty JSON object carries no root content.
                        ?.takeIf { it !is JsonObject || it.asJsonObject.size() != 0 }
                        ?.let {
                            // A payload that does not fit RootContent gives null content instead
                            // of failing the whole root.
                            try {
                                GsonProvider.instance().fromJson<RootContent>(it, toJavaType(typeOf<RootContent>()))
                            } catch (e: Exception) {
                                null
                            }
                        },
                )
            }
}
