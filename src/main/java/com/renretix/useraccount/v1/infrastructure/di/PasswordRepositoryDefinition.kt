/*
 * Binds PasswordRepository to a PasswordRepositoryImpl wired with the account data source and
 * error handler from the Koin scope that resolves it.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.repositories.PasswordRepository
import com.renretix.useraccount.repositories.PasswordRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordRepositoryDefinition : (Scope, DefinitionParameters) -> PasswordRepository {
    /**
     * Both dependencies are resolved here each time Koin creates the repository, not when the
     * module loads.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PasswordRepository =
        PasswordRepositoryImpl(
            myAccountDataSource = scope.get(),
            myAccountErrorHandler = scope.get()
        )
}
