/*
 * Supplies EmailValidationService as a NetworkEmailValidator, using the apiClient and
 * appProperties looked up in the Koin scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.model.EmailValidationService
import com.renretix.useraccount.v1.infrastructure.repositories.NetworkEmailValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailValidationServiceDefinition :
    (Scope, DefinitionParameters) -> EmailValidationService {
    /**
     * Both lookups run on every call, so the module registration decides whether the validator is
     * cached.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): EmailValidationService =
        NetworkEmailValidator(
            apiClient = scope.get(),
            appProperties = scope.get()
        )
}
