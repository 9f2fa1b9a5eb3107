/*
 * Declares a Koin module that binds three flow interfaces to their implementations, building a new
 * instance on each request.
 */
package com.renretix.koin

import com.renretix.command.CartFlowsImpl
import com.renretix.command.ProductDetailFlowsImpl
import com.renretix.command.ShopDetailFlowsImpl
import com.renretix.commons.flows.CartFlows
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.commons.flows.shopping.ShopDetailFlows
import org.koin.core.module.Module
import org.koin.dsl.module

val flowsImplModule: Module = module {
    factory<CartFlows> { CartFlowsImpl() }
    factory<ProductDetailFlows> { ProductDetailFlowsImpl() }
    // Both arguments are resolved by get() when this factory runs, so modules providing them must
    // also be loaded.
    factory<ShopDetailFlows> {
        ShopDetailFlowsImpl(
            shopDataRepository = get(),
            navigationCommand = get()
        )
    }
}
