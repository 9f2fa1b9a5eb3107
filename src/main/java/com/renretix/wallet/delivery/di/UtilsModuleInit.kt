/*
 * Adds utility bindings to a Koin module. HostProvider is a factory, so each request runs
 * HostProviderFactory again.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet_npo.bills.utils.HostProvider
import org.koin.core.module.Module

internal object UtilsModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            factory<HostProvider>(definition = HostProviderFactory)
        }
    }
}
