/*
 * Koin factory function that assembles a OneClickToAddRepositoryImp from three collaborators, each
 * pulled from the calling scope by its declared parameter type.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.impl.OneClickToAddRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OneClickToAddRepositoryFactory : (Scope, DefinitionParameters) -> OneClickToAddRepository {
    /**
     * The definition parameters are ignored, so callers cannot pass arguments into this
     * construction.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): OneClickToAddRepository =
        OneClickToAddRepositoryImp(
            fwfExecutor = scope.get(),
            fwfManager = scope.get(),
            optionsRepository = scope.get()
        )
}
