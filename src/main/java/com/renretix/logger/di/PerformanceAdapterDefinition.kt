/*
 * Koin definition function that creates a PerformanceAdapter from the scope's Context and ignores
 * the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.view.debug.adapter.PerformanceAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PerformanceAdapterDefinition : Function2<Scope, DefinitionParameters, PerformanceAdapter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PerformanceAdapter {
        // Each call constructs a new adapter.
        return PerformanceAdapter(scope.get<Context>())
    }
}
