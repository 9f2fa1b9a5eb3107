/*
 * Builds the RegisterUser action around a UserRegistry taken from the scope; in appModule that
 * registry is a LegacyAuthService created by a factory.
 */
package com.renretix.di.koin.modules

import com.renretix.useraccount.v1.domain.actions.RegisterUser
import com.renretix.useraccount.v1.domain.model.UserRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterUserDefinition : (Scope, DefinitionParameters) -> RegisterUser {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RegisterUser {
        return RegisterUser(
            scope.get<UserRegistry>(),
        )
    }
}
