/*
 * Creates an AddProductUseCase, resolving its single dependency from the given Koin scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.AddProductUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object AddProductUseCaseFactory : Function2<Scope, DefinitionParameters, AddProductUseCase> {
    /**
     * get() infers the type from the constructor and throws if the scope has no matching
     * definition.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AddProductUseCase = AddProductUseCase(scope.get())
}
