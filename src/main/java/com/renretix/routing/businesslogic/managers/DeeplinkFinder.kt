package com.renretix.routing.businesslogic.managers

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.entities.DeeplinkType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Finds what a deeplink leads to: its registry entry, the screen handler or the service handler.
 */
interface DeeplinkFinder {

    fun getDeepLinkEntry(deeplink: String, type: DeeplinkType): DeepLinkEntry?

    fun findHandler(deeplinkStr: String?): BaseDeeplinkHandler

    fun findService(deeplink: String): DeeplinkServiceHandler<*>?
}
