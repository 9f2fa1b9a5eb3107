/*
 * Koin definition function that creates an FwfAdapter from the Context in the scope and ignores
 * the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.view.debug.adapter.FwfAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FwfAdapterDefinition : Function2<Scope, DefinitionParameters, FwfAdapter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FwfAdapter {
        return FwfAdapter(scope.get<Context>())
    }
}
