/*
 * Registers six singleton bindings on the Koin module it receives, each backed by one of the
 * definition objects; Koin builds each instance on its first lookup and reuses it afterwards.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.movements.BalanceRepository
import com.renretix.wallet.delivery.movements.drawer.TooltipRepository
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.domain.entities.Payment
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.infrastructure.WalletConfiguration
import org.koin.core.module.Module

internal object RepositoriesModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<Wallet>(definition = WalletDefinition)
        module.single<BalanceRepository>(definition = BalanceRepositoryDefinition)
        module.single<WalletConfiguration>(definition = WalletConfigurationDefinition)
        module.single<TooltipRepository>(definition = TooltipRepositoryDefinition)
        // These two are bound under the Checkout and Payment interfaces, so lookups must ask for
        // those types and not for the concrete repository classes.
        module.single<Checkout>(definition = CheckoutRepositoryDefinition)
        module.single<Payment>(definition = PaymentRepositoryDefinition)
    }
}
