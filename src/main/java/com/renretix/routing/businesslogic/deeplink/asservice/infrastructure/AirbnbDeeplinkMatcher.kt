/*
 * Resolves a deeplink string to a DeeplinkServiceHandler. Each injected Parser tries the URI in
 * list order, and the first non-null entry's activityClass is passed to PeyaKoinJavaComponent. The
 * returned instance is cast to a handler, and a null result means no parser matched.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.infrastructure

import com.airbnb.deeplinkdispatch.Parser
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkMatcher
import javax.inject.Inject
import javax.inject.Named

internal class AirbnbDeeplinkMatcher @Inject constructor(@Named("deeplinkHandlers") private val handlers: List<@JvmSuppressWildcards Parser>) : DeeplinkMatcher {

    /**
     * The lazy sequence stops parsing at the first parser that matches, so later parsers are never
     * asked.
     */
    private fun List<Parser>.findEntry(deeplink: String) = asSequence()
            .map { it.parseUri(deeplink) }
            .firstOrNull { it != null }

    override fun findHandlerBy(deeplink: String): DeeplinkServiceHandler<*>? = handlers.findEntry(deeplink)
            ?.let { it.activityClass }
            ?.let { PeyaKoinJavaComponent.get(it) as DeeplinkServiceHandler<*> }
}
