/*
 * Binds PaymentStateRepository to PaymentStateRepositoryImpl and wraps the PaymentState resolved
 * from the Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.repository.PaymentStateRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentStateRepositoryDefinition : (Scope, DefinitionParameters) -> PaymentStateRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentStateRepository =
        PaymentStateRepositoryImpl(
            paymentState = scope.get<PaymentState>(),
        )
}
