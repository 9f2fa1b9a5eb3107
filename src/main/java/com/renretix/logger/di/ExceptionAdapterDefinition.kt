/*
 * Koin definition function that creates an ExceptionAdapter from the scope's Context and ignores
 * the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.view.debug.adapter.ExceptionAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExceptionAdapterDefinition : Function2<Scope, DefinitionParameters, ExceptionAdapter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ExceptionAdapter {
        // Each call constructs a new adapter.
        return ExceptionAdapter(scope.get<Context>())
    }
}
