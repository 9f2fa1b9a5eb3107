/*
 * Provides a Koin definition that builds a ValidationConfirmationViewModel from the
 * PhoneValidationGTMHandler in the calling scope, ignoring the definition parameters.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.delivery.phoneValidation.ValidationConfirmationViewModel
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidationConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, ValidationConfirmationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ValidationConfirmationViewModel {
        // The same handler type also feeds PhoneValidationViewModel, so both resolve whatever
        // binding the scope holds for it.
        return ValidationConfirmationViewModel(
            scope.get<PhoneValidationGTMHandler>()
        )
    }
}
