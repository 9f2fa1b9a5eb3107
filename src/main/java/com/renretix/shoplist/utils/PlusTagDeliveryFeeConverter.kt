/*
 * Turns a shop's Plus delivery-fee discount into the model for its delivery-fee tag. With no
 * discount the model is non-Plus. A free-delivery discount gives a Plus, free model. Any other
 * discount gives a model carrying the currency, the current shipping amount as price and the
 * original shipping amount as old price.
 */
package com.renretix.shoplist.utils

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.shoplist.model.ShopListShop
import com.renretix.shoplist.view.uimodels.PlusTagDeliveryFeeUiModel

fun ShopListShop.getPlusTagDeliveryFeeUiModel(currency: String): PlusTagDeliveryFeeUiModel {
    val plusDeliveryFeeDiscount = getPlusDeliveryFeeDiscount()
        ?: return PlusTagDeliveryFeeUiModel(false)

    return if (plusDeliveryFeeDiscount.isFreeDelivery()) {
        PlusTagDeliveryFeeUiModel(true, true)
    } else {
        PlusTagDeliveryFeeUiModel(
            isPlus = true,
            isPlusFreeDelivery = false,
            currency = currency,
            price = this.shippingAmount.toDouble(),
            oldPrice = this.originalShippingAmount.toNotNullable()
        )
    }
}
