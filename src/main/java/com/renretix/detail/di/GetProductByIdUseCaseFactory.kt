/*
 * Constructs GetProductByIdUseCase for Koin with the scope's ProductRepository.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ProductRepository
import com.renretix.detail.businesslogic.usecases.GetProductByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetProductByIdUseCaseFactory : Function2<Scope, DefinitionParameters, GetProductByIdUseCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetProductByIdUseCase {
        // Ignores its DefinitionParameters, so at build time the use case receives nothing beyond
        // the repository.
        return GetProductByIdUseCase(repository = scope.get<ProductRepository>(qualifier = null, parameters = null))
    }
}
