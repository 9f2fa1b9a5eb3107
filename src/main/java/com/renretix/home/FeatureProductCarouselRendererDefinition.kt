/*
 * Koin definition function for FeatureProductCarouselRenderer; invoke builds it with the
 * no-argument constructor, leaving the scope and definition parameters unused.
 */
package com.renretix.home

import com.renretix.home.ui.component.featureproduct.FeatureProductCarouselRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [FeatureProductCarouselRenderer]
 */
internal object FeatureProductCarouselRendererDefinition : (Scope, DefinitionParameters) -> FeatureProductCarouselRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeatureProductCarouselRenderer {
        return FeatureProductCarouselRenderer()
    }
}
