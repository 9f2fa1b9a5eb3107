/*
 * Supplies GetAllProductOptionsUseCase to Koin and hands it the ProductRepository found in the
 * calling scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ProductRepository
import com.renretix.detail.businesslogic.usecases.GetAllProductOptionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllProductOptionsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetAllProductOptionsUseCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetAllProductOptionsUseCase {
        // Resolves the same ProductRepository type as GetProductByIdUseCaseFactory, so both use
        // cases get whatever the scope yields for that type.
        return GetAllProductOptionsUseCase(repository = scope.get<ProductRepository>(qualifier = null, parameters = null))
    }
}
