/*
 * Creates a CheckOutDeliveryTypeViewModel from the scope's androidContext() and its
 * CheckoutStateRepository, so both must be resolvable in the requesting scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.deliverytype.CheckOutDeliveryTypeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutDeliveryTypeViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutDeliveryTypeViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutDeliveryTypeViewModel {
    // If the repository has no definition, scope.get throws, and the view model is not created.
    return CheckOutDeliveryTypeViewModel(
    scope.androidContext(), scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
