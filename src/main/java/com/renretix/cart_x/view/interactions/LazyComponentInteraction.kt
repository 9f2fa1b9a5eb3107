/*
 * Registers the "lazyLoad" interaction. Each event's data map is read for replaceId, path and an
 * optional body, packed into LazyComponentActionProperties and handed to onLazyComponentShown; the
 * register is returned for chaining.
 */
package com.renretix.cart_x.view.interactions

import com.renretix.alchemist_one.interactions.service.InteractionRegister

fun InteractionRegister.registerLazyComponentInteraction(
    onLazyComponentShown: (LazyComponentActionProperties) -> Unit,
): InteractionRegister {
    register(LAZY_INTERACTION_ID to { event ->
        event?.data?.let {
            val replaceId: String = it[REPLACE_ID] as String
            val path: String = it[PATH] as String

            // Body is optional: an absent or non-map value gives null.
            val bodyMap = it[BODY] as? Map<String, String>

            onLazyComponentShown(
                LazyComponentActionProperties(
                    replaceId = replaceId,
                    path = path,
                    body = bodyMap,
                ),
            )
        }
    })
    return this
}

private const val LAZY_INTERACTION_ID = "lazyLoad"
private const val REPLACE_ID = "replaceId"
private const val PATH = "path"
private const val BODY = "body"
