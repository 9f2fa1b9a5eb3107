/*
 * Koin definition function that creates a ShareItemListAdapter from the scope's Context and
 * ignores the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.view.debug.adapter.ShareItemListAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareItemListAdapterDefinition : Function2<Scope, DefinitionParameters, ShareItemListAdapter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ShareItemListAdapter {
        // Each call constructs a new adapter.
        return ShareItemListAdapter(scope.get<Context>())
    }
}
