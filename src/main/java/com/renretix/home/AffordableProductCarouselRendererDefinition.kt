/*
 * Gives Koin a definition function for AffordableProductCarouselRenderer; invoke ignores both the
 * resolving scope and any passed parameters and just calls the no-argument constructor.
 */
package com.renretix.home

import com.renretix.home.ui.component.affordable.AffordableProductCarouselRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [AffordableProductCarouselRenderer]
 */
internal object AffordableProductCarouselRendererDefinition : (Scope, DefinitionParameters) -> AffordableProductCarouselRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AffordableProductCarouselRenderer {
        return AffordableProductCarouselRenderer()
    }
}
