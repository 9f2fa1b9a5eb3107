/*
 * Exposes WalletNavigation itself as the WalletFLows implementation, so Koin returns that value
 * rather than constructing one.
 */
package com.renretix.wallet.delivery.di

import com.renretix.commons.flows.WalletFLows
import com.renretix.wallet.infrastructure.WalletNavigation
import org.koin.core.definition.Definition

internal val WalletFlowsDefinition: Definition<WalletFLows> = {
    WalletNavigation
}
