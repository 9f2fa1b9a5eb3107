/*
 * Returns a new ShopHeaderHelper from each invoke, built with no arguments. Nothing is resolved
 * from the Koin scope or parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.shopdetail.header.ShopHeaderHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopHeaderHelperFactory : Function2<Scope, DefinitionParameters, ShopHeaderHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ShopHeaderHelper()
}
