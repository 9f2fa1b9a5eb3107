/*
 * Koin definition that builds a VerifySuspiciousEmail action on top of the AuthRepository resolved
 * from the calling scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.actions.VerifySuspiciousEmail
import com.renretix.useraccount.v1.infrastructure.repositories.AuthRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VerifySuspiciousEmailDefinition : Function2<Scope, DefinitionParameters, VerifySuspiciousEmail> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VerifySuspiciousEmail {
        // AuthRepository is registered as a single, so this action shares its state with every
        // other consumer of it.
        return VerifySuspiciousEmail(scope.get<AuthRepository>())
    }
}
