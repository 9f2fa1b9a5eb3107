/*
 * Koin definition for VerticalsRenderer, which pulls its VerticalsOldViewModel dependency from the
 * Koin scope instead of from passed parameters.
 */
package com.renretix.home

import com.renretix.home.ui.component.verticals.VerticalsRenderer
import com.renretix.home.ui.viewmodels.VerticalsOldViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [VerticalsRenderer]
 */
internal object VerticalsRendererDefinition : (Scope, DefinitionParameters) -> VerticalsRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VerticalsRenderer {
        // The view model is looked up in the scope Koin passes in, so it must be resolvable from
        // there or get fails.
        return VerticalsRenderer(scope.get<VerticalsOldViewModel>())
    }
}
