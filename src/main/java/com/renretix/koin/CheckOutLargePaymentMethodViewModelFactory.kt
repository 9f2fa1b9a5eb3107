/*
 * Gives Koin a new CheckOutLargePaymentMethodViewModel on each call, with no dependencies taken
 * from the scope.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.paymentmethod.CheckOutLargePaymentMethodViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object holds no state, so this one instance can serve every lookup that uses it as a
 * definition.
 */
internal object CheckOutLargePaymentMethodViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutLargePaymentMethodViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutLargePaymentMethodViewModel {
    return CheckOutLargePaymentMethodViewModel()
  }
}
