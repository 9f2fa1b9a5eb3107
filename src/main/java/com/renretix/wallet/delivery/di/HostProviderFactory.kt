/*
 * Builds a HostProvider from the app properties in the scope. UtilsModuleInit registers this as a
 * factory, so each lookup gets a new HostProvider.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet_npo.bills.utils.HostProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HostProviderFactory : (Scope, DefinitionParameters) -> HostProvider {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HostProvider {
        return HostProvider(appProperties = scope.get())
    }
}
