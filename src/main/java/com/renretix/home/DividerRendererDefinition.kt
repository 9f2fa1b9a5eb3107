/*
 * Koin definition function for DividerRenderer; invoke needs nothing from Koin and calls the
 * no-argument constructor each time.
 */
package com.renretix.home

import com.renretix.home.ui.component.renderer.DividerRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [DividerRenderer]
 */
internal object DividerRendererDefinition : (Scope, DefinitionParameters) -> DividerRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DividerRenderer {
        return DividerRenderer()
    }
}
