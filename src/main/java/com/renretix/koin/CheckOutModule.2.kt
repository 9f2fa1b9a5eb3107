/*
 * Registers the checkout factory functions in one Koin module. Each entry is a factory definition,
 * so every lookup runs the function again and yields a new instance rather than a shared one.
 * Inside each lambda, this is the resolving Scope and it is the definition parameters.
 */
package com.renretix.koin

import org.koin.core.module.Module
import org.koin.dsl.module

val checkOutModule: Module = module {
    factory { WalletCheckOutManagerFactory(this, it) }
    factory { WalletWidgetInteractorFactory(this, it) }
    factory { CheckOutHeaderModelFactory(this, it) }
    factory { CheckOutDonationsUIModelFactory(this, it) }
    factory { CheckOutTipsUIModelFactory(this, it) }
    factory { CheckOutHeaderMakerFactory(this, it) }
    factory { WalletCheckOutViewModelFactory(this, it) }
    factory { PlusCheckOutViewModelFactory(this, it) }
    factory { PlusCheckOutManagerFactory(this, it) }
    factory { PlusGtmHandlerFactory(this, it) }
    factory { CheckOutPhoneViewModelFactory(this, it) }
    factory { PaymentMethodsEventsFactory(this, it) }
    factory { CartServiceEnablerFactory(this, it) }
    factory { DemandCapacityRepositoryFactory(this, it) }
}
