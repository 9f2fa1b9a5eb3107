/*
 * Provides a Koin definition that builds a CheckYourEmailViewModel around a SendCodeViaEmail
 * resolved from the calling scope; the definition parameters are ignored.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.delivery.emailValidation.CheckYourEmailViewModel
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckYourEmailViewModelDefinition: Function2<Scope, DefinitionParameters, CheckYourEmailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckYourEmailViewModel {
        // Koin's get throws when no SendCodeViaEmail binding is reachable from this scope.
        return CheckYourEmailViewModel(
            scope.get<SendCodeViaEmail>()
        )
    }
}
