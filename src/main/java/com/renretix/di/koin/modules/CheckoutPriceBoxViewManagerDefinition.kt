/*
 * Supplies a CheckoutPriceBoxViewManager to Koin without any dependencies; neither scope nor
 * parameters are read.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.header.CheckoutPriceBoxViewManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutPriceBoxViewManagerDefinition :
    Function2<Scope, DefinitionParameters, CheckoutPriceBoxViewManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutPriceBoxViewManager {
        // Fresh object on each call; any caching is left to the surrounding Koin module.
        return CheckoutPriceBoxViewManager()
    }

}
