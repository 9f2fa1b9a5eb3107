/*
 * Koin definition for ShopperMessageRender; invoke constructs a new renderer without reading
 * anything from the scope or the definition parameters.
 */
package com.renretix.home

import com.renretix.home.ui.component.messagecard.ShopperMessageRender
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [ShopperMessageRender]
 */
internal object ShopperMessageRenderDefinition : (Scope, DefinitionParameters) -> ShopperMessageRender {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopperMessageRender {
        return ShopperMessageRender()
    }
}
