/*
 * Builds an EnoughCashValidator whose only input is the scope's androidContext; lookup parameters
 * go unused.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.validator.EnoughCashValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnoughCashValidatorDefinition :
    Function2<Scope, DefinitionParameters, EnoughCashValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnoughCashValidator {
        // The context is fetched when the validator is built, so it must already be available in
        // the scope.
        return EnoughCashValidator(
            scope.androidContext()
        )
    }

}
