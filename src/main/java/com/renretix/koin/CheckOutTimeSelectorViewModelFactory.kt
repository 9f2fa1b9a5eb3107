/*
 * Creates a CheckOutTimeSelectorViewModel from the scope's androidContext() and the
 * CheckoutStateRepository, both taken from the same scope that requested the view model.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.timerange.CheckOutTimeSelectorViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTimeSelectorViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutTimeSelectorViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutTimeSelectorViewModel {
    // With no qualifier given, the repository is the scope's unqualified CheckoutStateRepository
    // definition.
    return CheckOutTimeSelectorViewModel(
    scope.androidContext(), scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
