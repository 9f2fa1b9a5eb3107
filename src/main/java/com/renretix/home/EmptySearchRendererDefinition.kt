/*
 * Koin definition for EmptySearchRenderer: invoke discards the scope and parameters and constructs
 * a new renderer with no dependencies.
 */
package com.renretix.home

import com.renretix.home.ui.component.empty.EmptySearchRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [EmptySearchRenderer]
 */
internal object EmptySearchRendererDefinition : (Scope, DefinitionParameters) -> EmptySearchRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmptySearchRenderer {
        return EmptySearchRenderer()
    }
}
