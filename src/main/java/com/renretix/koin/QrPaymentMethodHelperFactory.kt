/*
 * Builds a QrPaymentMethodHelper from the PaymentState resolved from the scope; unlike the
 * validators, it depends on no CheckoutStateRepository.
 */
package com.renretix.koin

import com.renretix.paymentmethods.utils.QrPaymentMethodHelper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrPaymentMethodHelperFactory : Function2<Scope, DefinitionParameters, QrPaymentMethodHelper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): QrPaymentMethodHelper {
    // A missing PaymentState definition makes this call throw rather than return a helper.
    return QrPaymentMethodHelper(scope.get(
    com.renretix.models.models.payment.PaymentState::class,
     null, null)
      )
  }
}
