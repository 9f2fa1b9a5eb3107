/*
 * Supplies VerticalTitleRenderer to Koin; the definition ignores its scope and parameters because
 * the renderer is built with a no-argument constructor.
 */
package com.renretix.home

import com.renretix.home.ui.component.verticaltitle.VerticalTitleRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [VerticalTitleRenderer]
 */
internal object VerticalTitleRendererDefinition : (Scope, DefinitionParameters) -> VerticalTitleRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VerticalTitleRenderer {
        return VerticalTitleRenderer()
    }
}
