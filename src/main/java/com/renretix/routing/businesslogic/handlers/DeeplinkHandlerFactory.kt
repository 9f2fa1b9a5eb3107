package com.renretix.routing.businesslogic.handlers

/**
 * Handlers used when a deeplink has no handler of its own.
 */
class DeeplinkHandlerFactory {

    /** For a link that no handler matches. */
    fun defaultHandler(): BaseDeeplinkHandler = InvalidDeepLinkHandler()

    /** For a missing link. */
    fun emptyDeeplinkHandler(): BaseDeeplinkHandler = InvalidDeepLinkHandler()
}
