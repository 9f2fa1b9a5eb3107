package com.renretix.qc_inshop_shared_components.footer.presentation.producer

import com.renretix.qc_inshop_shared_components.cart.domain.model.CartResult
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartUseCase
import com.renretix.qc_inshop_shared_components.footer.domain.model.CartHeaderModel
import com.renretix.qc_inshop_shared_components.footer.domain.model.FooterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The cart footer of a shop's screen, from the shop's cart: shown while the cart has products, its subtotal in the
 * cart's terms, and the cart-x link of the cart (the app's cart of the shop, opened from [screenName] of [moduleName]).
 */
class FooterStateProducer(private val getCart: GetCartUseCase) {
    fun state(shopId: Long, screenName: String, moduleName: String): Flow<FooterState?> = getCart.execute(shopId).map { cart ->
        (cart as? CartResult.CartResultSuccess)?.takeIf { it.totalQuantity > 0 }?.let {
            FooterState(
                cartHeaderModel = CartHeaderModel(
                    totalQuantity = it.totalQuantity,
                    subTotal = "%.2f".format(it.summaryPrice),
                    businessDeepLink = "renretix://cart-x?origin=$moduleName&vendorId=${it.shopId}&occasion=DELIVERY" +
                        "&basketId=${it.cartGuid}&businessType=${it.businessType.orEmpty()}",
                ),
                deliveryFeeMessageState = null,
            )
        }
    }
}
