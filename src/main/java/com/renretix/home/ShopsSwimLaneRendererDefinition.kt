/*
 * Provides ShopsSwimLaneRenderer to Koin as a (Scope, DefinitionParameters) function; both
 * arguments are ignored and a new renderer is built on each call.
 */
package com.renretix.home

import com.renretix.home.ui.component.shop.renderer.ShopsSwimLaneRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [ShopsSwimLaneRenderer]
 */
internal object ShopsSwimLaneRendererDefinition : (Scope, DefinitionParameters) -> ShopsSwimLaneRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopsSwimLaneRenderer {
        return ShopsSwimLaneRenderer()
    }
}
