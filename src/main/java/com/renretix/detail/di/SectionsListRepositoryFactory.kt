/*
 * Koin factory function that returns a new SectionsListRepository with no injected dependencies;
 * neither the scope nor the definition parameters are read.
 */
package com.renretix.detail.di

import com.renretix.detail.views.sectiongrid.repository.SectionsListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SectionsListRepositoryFactory : (Scope, DefinitionParameters) -> SectionsListRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): SectionsListRepository =
        SectionsListRepository()
}
