package com.renretix.alchemist_resolver_client.domain.resolver

/**
 * What the components resolver is asked to resolve: the [url] of the page, its [body] parameters and the [headers]
 * to send with it.
 */
data class DomainResolverRequest(
    val body: Map<String, Any?>,
    val url: String,
    val headers: Map<String, String>,
)
