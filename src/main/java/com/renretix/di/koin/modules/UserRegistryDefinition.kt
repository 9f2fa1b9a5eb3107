/*
 * Satisfies the UserRegistry domain model type with a LegacyAuthService; as a factory in
 * appModule, each lookup, including the one made for RegisterUser, constructs a separate service.
 */
package com.renretix.di.koin.modules

import com.renretix.auth.LegacyAuthService
import com.renretix.useraccount.v1.domain.model.UserRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserRegistryDefinition : (Scope, DefinitionParameters) -> UserRegistry {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): UserRegistry {
        return LegacyAuthService()
    }
}
