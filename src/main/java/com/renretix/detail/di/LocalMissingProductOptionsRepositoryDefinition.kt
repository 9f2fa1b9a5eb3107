/*
 * Gives Koin a LocalMissingProductRepository as a LocalMissingProductOptionsRepositoryImp, which
 * needs nothing from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.LocalMissingProductOptionsRepositoryImp
import com.renretix.models.missingproduct.LocalMissingProductRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalMissingProductOptionsRepositoryDefinition : (Scope, DefinitionParameters) -> LocalMissingProductRepository {
    /**
     * Every call returns a new instance built with no arguments.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalMissingProductRepository =
        LocalMissingProductOptionsRepositoryImp()
}
