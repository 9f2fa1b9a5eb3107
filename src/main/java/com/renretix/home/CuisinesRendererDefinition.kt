/*
 * Koin definition that builds a CuisinesRenderer with no arguments, ignoring both the scope and
 * the parameters it is called with.
 */
package com.renretix.home

import com.renretix.home.ui.component.cuisines.CuisinesRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [CuisinesRenderer]
 */
internal object CuisinesRendererDefinition : (Scope, DefinitionParameters) -> CuisinesRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CuisinesRenderer {
        return CuisinesRenderer()
    }
}
