/*
 * Builds a CheckOutDeliveryTypeViewModel from the scope's androidContext plus one other
 * scope-resolved dependency; lookup parameters are ignored.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.deliverytype.CheckOutDeliveryTypeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutDeliveryTypeViewModelDefinition :
    Function2<Scope, DefinitionParameters, CheckOutDeliveryTypeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutDeliveryTypeViewModel {
        // Order follows the constructor: context first, then whatever type get() infers from the
        // second parameter.
        return CheckOutDeliveryTypeViewModel(
            scope.androidContext(),
            scope.get()
        )
    }

}
