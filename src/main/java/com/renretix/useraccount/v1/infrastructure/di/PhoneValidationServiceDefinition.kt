/*
 * Creates the PhoneValidationService as a NetworkPhoneValidator fed the apiClient, userProperties
 * and sessionProperties held by the Koin scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.model.PhoneValidationService
import com.renretix.useraccount.v1.infrastructure.repositories.NetworkPhoneValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneValidationServiceDefinition :
    (Scope, DefinitionParameters) -> PhoneValidationService {
    /**
     * The definition parameters are ignored, so callers cannot override any of these three
     * arguments at injection time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PhoneValidationService = NetworkPhoneValidator(
        apiClient = scope.get(),
        userProperties = scope.get(),
        sessionProperties = scope.get()
    )
}
