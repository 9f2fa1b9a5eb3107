/*
 * Creates ShopCardRenderer for Koin; neither the resolving scope nor the passed parameters are
 * consulted, so the renderer has no injected dependencies.
 */
package com.renretix.home

import com.renretix.home.ui.component.shopcategory.shopcard.ShopCardRenderer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [ShopCardRenderer]
 */
internal object ShopCardRendererDefinition : (Scope, DefinitionParameters) -> ShopCardRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopCardRenderer {
        return ShopCardRenderer()
    }
}
