/*
 * Supplies the DiscountManager interface with its DiscountManagerImpl implementation, wired from
 * the checkout state, the cart manager and ShopUtils. OrderBuilderFactory resolves DiscountManager
 * from the scope, so order building depends on this definition.
 */
package com.renretix.koin

import com.renretix.cart.service.CartManager
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.accounting.DiscountManager
import com.renretix.presenters.checkout.accounting.DiscountManagerImpl
import com.renretix.utils.ShopUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DiscountManagerFactory : Function2<Scope, DefinitionParameters, DiscountManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DiscountManager {
        return DiscountManagerImpl(scope.get<CheckoutStateRepository>(), scope.get<CartManager>(), scope.get<ShopUtils>())
    }
}
