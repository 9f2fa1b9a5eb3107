/*
 * Supplies the Payment dependency as a PaymentRepository built on the scope's ApiClient, so
 * consumers depend on the Payment type rather than on the concrete repository.
 */
package com.renretix.wallet.delivery.di

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.Payment
import com.renretix.wallet.infrastructure.repositories.PaymentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentRepositoryDefinition : Function2<Scope, DefinitionParameters, Payment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Payment = PaymentRepository(scope.get<ApiClient>())
}
