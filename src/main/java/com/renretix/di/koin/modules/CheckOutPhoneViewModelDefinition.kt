/*
 * Koin definition that builds CheckOutPhoneViewModel from the scope's Android context and one
 * further dependency.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.phone.CheckOutPhoneViewModel

internal object CheckOutPhoneViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutPhoneViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckOutPhoneViewModel {
        // scope.get(null, null) resolves the second argument by its inferred type, with no
        // qualifier.
        return CheckOutPhoneViewModel(scope.androidContext(), scope.get(null,null))
    }
}
