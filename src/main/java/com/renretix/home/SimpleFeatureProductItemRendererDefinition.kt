/*
 * Koin definition for SimpleFeatureProductItemRenderer; invoke takes no dependencies from the
 * scope or parameters and returns a freshly constructed renderer each time it runs.
 */
package com.renretix.home

import com.renretix.home.ui.component.featureproduct.item.simple.SimpleFeatureProductItemRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [SimpleFeatureProductItemRenderer]
 */
internal object SimpleFeatureProductItemRendererDefinition : (Scope, DefinitionParameters) -> SimpleFeatureProductItemRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SimpleFeatureProductItemRenderer {
        return SimpleFeatureProductItemRenderer()
    }
}
