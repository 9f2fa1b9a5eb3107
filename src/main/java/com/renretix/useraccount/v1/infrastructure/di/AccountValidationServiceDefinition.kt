/*
 * Builds the AccountValidationService binding as a NetworkAccountValidator, taking both
 * constructor arguments from the Koin scope that resolves it.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.model.AccountValidationService
import com.renretix.useraccount.v1.infrastructure.repositories.NetworkAccountValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountValidationServiceDefinition :
    (Scope, DefinitionParameters) -> AccountValidationService {
    /**
     * Each scope.get() infers its type from the parameter it fills, and the passed definition
     * parameters are never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AccountValidationService =
        NetworkAccountValidator(
            apiClient = scope.get(),
            userProperties = scope.get()
        )
}
