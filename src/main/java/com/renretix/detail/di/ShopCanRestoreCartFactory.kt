/*
 * Builds a ShopCanRestoreCart from the Koin scope, resolving its single constructor argument by
 * type.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.ShopCanRestoreCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object ShopCanRestoreCartFactory : Function2<Scope, DefinitionParameters, ShopCanRestoreCart> {
    /**
     * Each invocation constructs a separate instance and ignores the passed parameters.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ShopCanRestoreCart = ShopCanRestoreCart(scope.get())
}
