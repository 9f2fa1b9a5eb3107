/*
 * Builds an AddressValidator for Koin, taking its single dependency from the scope and ignoring
 * the parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.validator.AddressValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddressValidatorDefinition : Function2<Scope, DefinitionParameters, AddressValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressValidator {
        // get() picks the type to resolve from the constructor's parameter type and throws if Koin
        // has no definition for it.
        return AddressValidator(
            scope.get()
        )
    }

}
