/*
 * Constructs GetFwfFlagValue from the Koin scope, passing whatever instance the scope resolves for
 * its constructor.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.GetFwfFlagValue
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object GetFwfFlagValueFactory : Function2<Scope, DefinitionParameters, GetFwfFlagValue> {
    /**
     * DefinitionParameters go unused, so caller-supplied parameters never reach it.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetFwfFlagValue = GetFwfFlagValue(scope.get())
}
