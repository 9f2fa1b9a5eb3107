/*
 * Builds a BillingApiClientImpl for Koin, resolving both constructor arguments from the given
 * scope by their inferred types; the definition parameters are never read, and a missing binding
 * makes scope.get() throw.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.apiclient.BillingApiClient
import com.renretix.checkout.services.apiclient.BillingApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillingApiClientFactory : Function2<Scope, DefinitionParameters, BillingApiClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BillingApiClient {
        return BillingApiClientImpl(
            apiClient = scope.get(),
            apiManager = scope.get()
        )
    }
}
