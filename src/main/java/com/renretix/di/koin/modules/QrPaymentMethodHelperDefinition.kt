/*
 * Creates QrPaymentMethodHelper for Koin around the PaymentState object resolved from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.utils.QrPaymentMethodHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrPaymentMethodHelperDefinition : Function2<Scope, DefinitionParameters, QrPaymentMethodHelper> {
    /**
     * Unlike the checkout definitions, this one needs no repository or context, and the definition
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrPaymentMethodHelper =
        QrPaymentMethodHelper(
            scope.get<PaymentState>(),
        )
}
