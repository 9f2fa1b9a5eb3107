/*
 * Koin definition function that builds a PaymentDataManager from a PaymentDataProvider and the
 * CheckOutOrderWrapper.
 */
package com.renretix.koin

import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.paymentmethods.PaymentDataManager
import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentDataManagerFactory : Function2<Scope, DefinitionParameters, PaymentDataManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PaymentDataManager {
        // The resulting manager is itself resolved by OrderBuilderFactory, so the order builder
        // reaches the wrapper both directly and through this object.
        return PaymentDataManager(scope.get<PaymentDataProvider>(), scope.get<CheckOutOrderWrapper>())
    }
}
