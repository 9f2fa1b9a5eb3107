/*
 * Builds an AddressFieldValidator for Koin by resolving the CheckoutStateRepository from the scope
 * it is called with.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.validators.AddressFieldValidator
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddressFieldValidatorFactory : (Scope, DefinitionParameters) -> AddressFieldValidator {

    /**
     * The definition parameters are ignored, and each call builds a new validator.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressFieldValidator =
        AddressFieldValidator(scope.get<CheckoutStateRepository>())
}
