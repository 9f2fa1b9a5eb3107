/*
 * Serves as the Koin definition for AffordableProductItemRenderer, usable wherever Koin expects a
 * (Scope, DefinitionParameters) lambda; the renderer needs no dependencies or parameters.
 */
package com.renretix.home

import com.renretix.home.ui.component.affordable.item.AffordableProductItemRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [AffordableProductItemRenderer]
 */
internal object AffordableProductItemRendererDefinition :
    (Scope, DefinitionParameters) -> AffordableProductItemRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AffordableProductItemRenderer {
        return AffordableProductItemRenderer()
    }
}
