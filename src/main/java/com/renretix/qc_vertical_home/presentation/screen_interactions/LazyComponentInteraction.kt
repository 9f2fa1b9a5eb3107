/*
 * Registers a handler for the "lazyLoad" interaction that reads replaceId, path and body from a
 * deeplink event's params and passes them to the callback as a LazyComponentLoaded.
 */
package com.renretix.qc_vertical_home.presentation.screen_interactions

import com.renretix.alchemist_one.interactions.service.InteractionService
import deeplink.DeeplinkEvent
import extensions.DoubleUtils

/**
 * A null event or null params skips the callback. replaceId and path use hard casts, so an absent
 * or non-string value throws, while a missing or non-map body becomes null.
 */
fun InteractionService.registerGetLazyComponentInteraction(
    onLazyComponentLoaded: (LazyComponentLoaded) -> Unit,
): InteractionService = register(LAZY_INTERACTION_ID) { lazyEvent: DeeplinkEvent? ->
    lazyEvent?.params?.let { data ->
        onLazyComponentLoaded(
            LazyComponentLoaded(
                replaceId = DoubleUtils.getValue(REPLACE_ID, data) as String,
                path = DoubleUtils.getValue(PATH, data) as String,
                body = DoubleUtils.getValue(BODY, data) as? Map<String, Any>
            )
        )
    }
}
private const val LAZY_INTERACTION_ID = "lazyLoad"
private const val REPLACE_ID = "replaceId"
private const val PATH = "path"
private const val BODY = "body"
