/*
 * Registers wallet flows and the three deep-link handlers as Koin singles, created on first
 * request and then shared across the container.
 */
package com.renretix.wallet.delivery.di

import org.koin.dsl.module

internal val navigation = module {
    single(definition = WalletFlowsDefinition)

    single(definition = WalletHomeDeepLinkHandlerDefinition)

    single(definition = CorporateEmailDeepLinkHandlerDefinition)

    single(definition = ExpirationsDeepLinkHandlerDefinition)
}
