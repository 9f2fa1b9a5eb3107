/*
 * Supplies EmptyResultRenderer to Koin through a (Scope, DefinitionParameters) function whose
 * arguments are unused, since the renderer takes no constructor arguments.
 */
package com.renretix.home

import com.renretix.home.ui.component.renderer.EmptyResultRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [EmptyResultRenderer]
 */
internal object EmptyResultRendererDefinition : (Scope, DefinitionParameters) -> EmptyResultRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmptyResultRenderer {
        return EmptyResultRenderer()
    }
}
