/*
 * Finds the service handler for a deeplink, where null means none matches.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain

import com.renretix.routing.businesslogic.DeeplinkServiceHandler

interface DeeplinkMatcher {

    fun findHandlerBy(deeplink: String): DeeplinkServiceHandler<*>?
}
