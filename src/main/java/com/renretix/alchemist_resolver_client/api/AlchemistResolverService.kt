package com.renretix.alchemist_resolver_client.api

import com.renretix.alchemist_one.api.data.dto.ActionResponse
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.api.data.dto.TrackingEventResponse
import com.renretix.alchemist_resolver_client.domain.resolver.DomainResolverRequest

/**
 * Resolves a screen's component tree through the components resolver; null when the call fails.
 */
interface AlchemistResolverService {
    suspend fun getAlchemistRoot(input: InitCartUseCase): AlchemistRoot?
}

/** A resolved root: its texts, its components by place, actions and tracking events. */
data class AlchemistRoot(
    val title: String?,
    val subtitle: String?,
    val topComponents: List<ComponentResponse>?,
    val bottomComponents: List<ComponentResponse>?,
    val sideComponents: List<ComponentResponse>?,
    val actions: List<ActionResponse>?,
    val trackingEvents: List<TrackingEventResponse>?,
)

/** A resolved root with its own [content] read as [RootContent]. */
data class AlchemistRootContent<RootContent>(
    val title: String?,
    val subtitle: String?,
    val topComponents: List<ComponentResponse>?,
    val bottomComponents: List<ComponentResponse>?,
    val sideComponents: List<ComponentResponse>?,
    val actions: List<ActionResponse>?,
    val trackingEvents: List<TrackingEventResponse>?,
    val content: RootContent?,
)

/** Where the user is, which the resolved screen is for. */
data class AlchemistLocation(val latitude: Double, val longitude: Double)

/**
 * The resolver's input for a screen: the screen [screenId] at [location], asked as the page of that id with the
 * coordinates as its parameters.
 */
data class InitCartUseCase(val screenId: String, val location: AlchemistLocation) {
    val domainResolverRequest: DomainResolverRequest
        get() = DomainResolverRequest(
            body = mapOf("latitude" to location.latitude, "longitude" to location.longitude),
            url = screenId,
            headers = emptyMap(),
        )
}
