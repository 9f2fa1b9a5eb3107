package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.phone.CheckOutPhoneViewModel

/**
 * Registered as a plain factory rather than via the viewModel DSL, so each injection gets a new
 * instance.
 */
internal object CheckOutPhoneViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutPhoneViewModel> {
    override fun invoke(_this: org.koin.core.scope.Scope, useParameters: org.koin.core.parameter.DefinitionParameters): CheckOutPhoneViewModel {
        return CheckOutPhoneViewModel(_this.androidContext(), _this.get(null,null))
    }
}
