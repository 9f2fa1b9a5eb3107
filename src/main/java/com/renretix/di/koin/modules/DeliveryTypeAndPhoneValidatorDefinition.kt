/*
 * Builds a DeliveryTypeAndPhoneValidator for Koin, resolving its one constructor dependency from
 * the scope and ignoring parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.validator.DeliveryTypeAndPhoneValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryTypeAndPhoneValidatorDefinition :
    Function2<Scope, DefinitionParameters, DeliveryTypeAndPhoneValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliveryTypeAndPhoneValidator {
        // The resolved type is whatever the constructor declares, so a missing Koin definition
        // makes get() throw here.
        return DeliveryTypeAndPhoneValidator(
            scope.get()
        )
    }

}
