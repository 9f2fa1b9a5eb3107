/*
 * Koin definition function that creates a RequestAdapter from the Context bound in the scope and
 * ignores the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.view.debug.adapter.RequestAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestAdapterDefinition : Function2<Scope, DefinitionParameters, RequestAdapter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RequestAdapter {
        return RequestAdapter(scope.get<Context>())
    }
}
