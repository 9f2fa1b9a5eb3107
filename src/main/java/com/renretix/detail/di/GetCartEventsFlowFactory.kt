/*
 * Supplies a GetCartEventsFlow built from one dependency that the Koin scope resolves by type.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.GetCartEventsFlow
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object GetCartEventsFlowFactory : Function2<Scope, DefinitionParameters, GetCartEventsFlow> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetCartEventsFlow = GetCartEventsFlow(scope.get())
}
