/*
 * Provides a Koin definition that builds a RegisterEmailViewModel from an email code sender and
 * the checkout state repository, both resolved from the calling scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.useraccount.v1.delivery.emailValidation.RegisterEmailViewModel
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterEmailViewModelDefinition: Function2<Scope, DefinitionParameters, RegisterEmailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RegisterEmailViewModel {
        // Neither dependency is optional: a missing binding for either one throws before
        // construction.
        return RegisterEmailViewModel(
            scope.get<SendCodeViaEmail>(),
            scope.get<CheckoutStateRepository>()
        )
    }
}
