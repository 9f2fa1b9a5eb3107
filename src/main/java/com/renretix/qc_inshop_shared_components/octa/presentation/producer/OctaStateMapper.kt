package com.renretix.qc_inshop_shared_components.octa.presentation.producer

import com.renretix.fenix_bdui.v2.stateholders.octa.OctaState
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateKey
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartResult

/** A shop's cart as the octa states of its products: each product's quantity in the cart. */
class OctaStateMapper {
    fun mapToOctaState(cart: CartResult, vendorId: Long): Map<OctaStateKey, OctaState> =
        (cart as? CartResult.CartResultSuccess)?.quantities.orEmpty().map { (productId, quantity) ->
            OctaStateKey(productId.toString(), vendorId.toString()) to OctaState(productId.toString(), quantity.toFloat())
        }.toMap()
}
