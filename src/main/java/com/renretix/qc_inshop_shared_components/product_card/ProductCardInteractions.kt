package com.renretix.qc_inshop_shared_components.product_card

import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.OctaRemoveItemHandler
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.OctaValueChangeHandler
import com.renretix.qc_inshop_shared_components.product_card.stateholder.InShopProductCardStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the product cards' octa interactions on the screen's register: a quantity picked puts the product in the
 * cart with it, the delete button takes it out (in [scope]). Returns the register, for the screen's own interactions.
 */
fun registerProductCardInteractions(
    interactionRegister: InteractionRegister,
    productCardStateHolder: InShopProductCardStateHolder,
    scope: CoroutineScope,
): InteractionRegister = interactionRegister.apply {
    register(
        OCTA_VALUE_CHANGE to OctaValueChangeHandler(scope, productCardStateHolder.inShopOctaStateHolder),
        OCTA_REMOVE_ITEM to OctaRemoveItemHandler(scope, productCardStateHolder.inShopOctaStateHolder),
    )
}

private const val OCTA_VALUE_CHANGE = "octa.didAmountChange"
private const val OCTA_REMOVE_ITEM = "octa.didRemovedItem"
