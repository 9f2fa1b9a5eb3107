/*
 * Creates a GetSectionsListPagingUseCase from the sectiongrid repository package, with its one
 * dependency taken from the Koin scope.
 */
package com.renretix.detail.di

import com.renretix.detail.views.sectiongrid.repository.GetSectionsListPagingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object GetSectionsListPagingUseCaseFactory : Function2<Scope, DefinitionParameters, GetSectionsListPagingUseCase> {
    /**
     * The inferred type of get() follows the constructor parameter, so changing that parameter
     * changes what is resolved.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetSectionsListPagingUseCase = GetSectionsListPagingUseCase(scope.get())
}
