/*
 * Koin definition function that builds a fresh DeepLinkViewerAdapter with no dependencies,
 * ignoring both the scope and the definition parameters.
 */
package com.renretix.logger.di

import com.renretix.logger.view.debug.adapter.DeepLinkViewerAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeepLinkViewerAdapterDefinition :
    Function2<Scope, DefinitionParameters, DeepLinkViewerAdapter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeepLinkViewerAdapter = DeepLinkViewerAdapter()
}
