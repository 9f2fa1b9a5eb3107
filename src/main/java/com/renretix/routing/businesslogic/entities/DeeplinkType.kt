package com.renretix.routing.businesslogic.entities

/**
 * What a deeplink entry leads to: a screen opened by a handler, or a service run for a result.
 */
enum class DeeplinkType {
    SCREEN,
    SERVICE
}

/**
 * An entry whose class is a service handler is a SERVICE; any other is a SCREEN.
 */
fun com.airbnb.deeplinkdispatch.DeepLinkEntry.deeplinkType(): DeeplinkType =
    if (com.renretix.routing.businesslogic.DeeplinkServiceHandler::class.java.isAssignableFrom(activityClass)) {
        DeeplinkType.SERVICE
    } else {
        DeeplinkType.SCREEN
    }
