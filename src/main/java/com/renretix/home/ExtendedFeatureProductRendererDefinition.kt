/*
 * Lets Koin create ExtendedFeatureProductRenderer instances; the definition takes the usual scope
 * and parameters but uses neither, because the renderer's constructor has no arguments.
 */
package com.renretix.home

import com.renretix.home.ui.component.featureproduct.item.extended.ExtendedFeatureProductRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [ExtendedFeatureProductRenderer]
 */
internal object ExtendedFeatureProductRendererDefinition : (Scope, DefinitionParameters) -> ExtendedFeatureProductRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExtendedFeatureProductRenderer {
        return ExtendedFeatureProductRenderer()
    }
}
