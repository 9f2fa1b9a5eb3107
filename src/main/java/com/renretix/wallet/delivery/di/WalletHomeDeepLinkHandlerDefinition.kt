/*
 * Koin definition for the wallet home deep-link handler, resolving the same two dependencies as
 * the corporate email handler.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.deeplinks.WalletHomeDeepLinkHandler
import org.koin.core.definition.Definition

internal val WalletHomeDeepLinkHandlerDefinition: Definition<WalletHomeDeepLinkHandler> = {
    WalletHomeDeepLinkHandler(fwfExecutor = get(), currentState = get())
}
