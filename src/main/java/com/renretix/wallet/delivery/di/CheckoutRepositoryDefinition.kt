/*
 * Supplies the Checkout dependency as a CheckoutRepository built on the ApiClient found in the
 * Koin scope, so callers see only the Checkout type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.infrastructure.repositories.CheckoutRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutRepositoryDefinition : Function2<Scope, DefinitionParameters, Checkout> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Checkout = CheckoutRepository(scope.get<ApiClient>())
}
