/*
 * Maps a deeplink string to the screen handler or service handler registered for it.
 * getDeepLinkEntry asks the injected parser set first and deeplinkModules second, keeping only an
 * entry whose deeplinkType equals the requested type. findHandler and findService then look up a
 * provider keyed by that entry's activityClass. findHandler never returns null, falling back to
 * the factory's default or empty-link handler.
 */
package com.renretix.routing.businesslogic.managers

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.renretix.routing.businesslogic.entities.DeeplinkType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.DeeplinkHandlerFactory
import com.renretix.routing.businesslogic.entities.deeplinkType
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import javax.inject.Provider

class DeeplinkFinderImpl(
    private val deeplinkModules: DeeplinkModules,
    private val deeplinkModulesByHilt: Set<@JvmSuppressWildcards Parser>,
    private val deeplinkHandlersMap: Map<Class<out BaseDeeplinkHandler>, @JvmSuppressWildcards Provider<BaseDeeplinkHandler>>,
    private val deeplinkServicesMap: Map<Class<out DeeplinkServiceHandler<*>>, @JvmSuppressWildcards Provider<DeeplinkServiceHandler<*>>>,
    private val deeplinkHandlerFactory: DeeplinkHandlerFactory
) : DeeplinkFinder {

    override fun getDeepLinkEntry(deeplink: String, type: DeeplinkType): DeepLinkEntry? {
        // The first parser that yields an entry of the requested type wins. An entry of another
        // type counts as no match, so the search goes on.
        deeplinkModulesByHilt.firstNotNullOfOrNull { parser ->
            with(parser.parseUri(deeplink)) {
                val deep = this
                if (deep != null && type == deep.deeplinkType()) {
                    deep
                } else {
                    null
                }
            }
        }?.also {
            return it
        }
        // Reached only when no injected parser matched; the same type rule is applied through
        // deeplinkModules.
        return deeplinkModules.findEntry { parser ->
            with(parser.parseUri(deeplink)) {
                val deep = this
                if (deep != null && type == deep.deeplinkType()) {
                    deep
                } else {
                    null
                }
            }
        }
    }

    /**
     * A null string gives the empty-link handler. A missing SCREEN entry, or no provider for its
     * class, gives the default handler.
     */
    override fun findHandler(deeplinkStr: String?): BaseDeeplinkHandler {
        return deeplinkStr?.let {
            getDeepLinkEntry(it, DeeplinkType.SCREEN)?.let { entry ->
                deeplinkHandlersMap[entry.activityClass]?.get() ?: deeplinkHandlerFactory.defaultHandler()
            } ?: deeplinkHandlerFactory.defaultHandler()
        } ?: deeplinkHandlerFactory.emptyDeeplinkHandler()
    }

    /**
     * Returns null when no SERVICE entry matches or no provider is registered for the entry's
     * class.
     */
    override fun findService(deeplink: String): DeeplinkServiceHandler<*>? {
        return getDeepLinkEntry(deeplink, DeeplinkType.SERVICE)?.let { entry ->
            deeplinkServicesMap[entry.activityClass]?.get()
        }
    }
}
