package com.renretix.alchemist_resolver_client.data.remote

/**
 * The body posted to the components resolver: the page's [url], its [body] parameters and [headers].
 */
data class ResolverRequestBody(
    val body: Map<String, Any?>,
    val url: String,
    val headers: Map<String, String>,
)
