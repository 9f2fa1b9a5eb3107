/*
 * Creates a ShopDetailViewModel for Koin with five positional scope lookups, each typed by the
 * matching constructor parameter, and never reads the definition parameters.
 */
package com.renretix.detail.di

import com.renretix.detail.views.shopdetail.ShopDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ShopDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ) = ShopDetailViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
