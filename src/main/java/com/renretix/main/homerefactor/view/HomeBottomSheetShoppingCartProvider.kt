/*
 * Supplies a ShoppingCart as a plain function, looking it up in Koin with the given qualifier and
 * parameters.
 */
package com.renretix.main.homerefactor.view

import com.renretix.models.models.shopping.ShoppingCart
import di.KoinAware
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeBottomSheetShoppingCartProvider(
    private val koinAware: KoinAware,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ShoppingCart {
    /**
     * The lookup runs again on every call, so whether callers share one cart depends on its Koin
     * definition.
     */
    override fun invoke(): ShoppingCart = koinAware.getKoin().get<ShoppingCart>(qualifier, parameters)
}
