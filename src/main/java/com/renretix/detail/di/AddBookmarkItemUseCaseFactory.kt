/*
 * Builds an AddBookmarkItemUseCase by asking the Koin scope for its one constructor argument.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.AddBookmarkItemUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object AddBookmarkItemUseCaseFactory : Function2<Scope, DefinitionParameters, AddBookmarkItemUseCase> {
    /**
     * The parameters are ignored, and each call returns a new instance.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AddBookmarkItemUseCase = AddBookmarkItemUseCase(scope.get())
}
