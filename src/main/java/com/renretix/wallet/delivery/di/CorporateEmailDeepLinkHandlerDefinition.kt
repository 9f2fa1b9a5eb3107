/*
 * Koin definition that builds the corporate email deep-link handler, resolving both constructor
 * dependencies by type from the container.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.deeplinks.CorporateEmailDeepLinkHandler
import org.koin.core.definition.Definition

internal val CorporateEmailDeepLinkHandlerDefinition: Definition<CorporateEmailDeepLinkHandler> = {
    CorporateEmailDeepLinkHandler(fwfExecutor = get(), currentState = get())
}
