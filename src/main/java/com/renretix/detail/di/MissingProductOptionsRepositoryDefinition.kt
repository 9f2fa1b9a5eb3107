/*
 * Gives Koin a MissingProductOptionsRepository built from the MissingProductService in the scope.
 * The concrete class itself is the registered type, not an interface.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.apiclient.MissingProductService
import com.renretix.detail.businesslogic.usecases.MissingProductOptionsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MissingProductOptionsRepositoryDefinition : (Scope, DefinitionParameters) -> MissingProductOptionsRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MissingProductOptionsRepository =
        MissingProductOptionsRepository(
            scope.get<MissingProductService>(),
        )
}
