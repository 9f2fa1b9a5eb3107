package com.renretix.qc_inshop_shared_components.octa.presentation.stateholder

import com.renretix.qc_inshop_shared_components.cart.domain.usecase.AddProductToCartUseCaseImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.RemoveProductFromCartUseCase
import com.renretix.qc_inshop_shared_components.octa.presentation.producer.OctaStateProducer

/** Makes the octa state holder of a screen's shop ([vendorId]; -1: the screen shows several shops). */
class InShopOctaStateHolderFactory(
    private val octaStateProducer: OctaStateProducer,
    private val addProductToCart: AddProductToCartUseCaseImpl,
    private val removeProductFromCart: RemoveProductFromCartUseCase,
) {
    fun create(vendorId: Long, moduleName: String): InShopOctaStateHolder =
        InShopOctaStateHolder(octaStateProducer, addProductToCart, removeProductFromCart, vendorId, moduleName)
}
