/*
 * Maps CountryRepository to a NetworkCountryRepository built on the apiClient found in the Koin
 * scope that resolves it.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.model.CountryRepository
import com.renretix.useraccount.v1.infrastructure.repositories.NetworkCountryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountryRepositoryDefinition :
    (Scope, DefinitionParameters) -> CountryRepository {
    /**
     * Koin infers the requested type from the apiClient parameter, and nothing from params is
     * read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CountryRepository =
        NetworkCountryRepository(apiClient = scope.get())
}
