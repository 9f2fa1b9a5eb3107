/*
 * Produces a GetLastCartGuidSaved whose single constructor argument is looked up in the Koin
 * scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.GetLastCartGuidSaved
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object GetLastCartGuidSavedFactory : Function2<Scope, DefinitionParameters, GetLastCartGuidSaved> {
    /**
     * Nothing is cached here, so a fresh object results on every invocation.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetLastCartGuidSaved = GetLastCartGuidSaved(scope.get())
}
