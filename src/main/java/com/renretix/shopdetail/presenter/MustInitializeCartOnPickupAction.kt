package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop
import kotlin.jvm.internal.Ref

/**
 * Preserves the exact pickup-cart initialization predicate.
 *
 * Sets the flag when the presenter is in pickup flow or the shop has pickup as its delivery type.
 */
internal class MustInitializeCartOnPickupAction(private val flag: Ref.BooleanRef, private val presenter: ShopDetailPresenter) : (Shop) -> Unit {

    override fun invoke(shop: Shop) {
        // The value is overwritten, never combined with an earlier one: true if either condition
        // holds, false otherwise.
        flag.element = presenter.isPickupFlow || shop.hasDeliveryTypeEnumAsPickUp()
    }
}
