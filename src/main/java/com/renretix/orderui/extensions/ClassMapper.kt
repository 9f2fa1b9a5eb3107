/*
 * Maps a Shop to a Partner in two ways: the deprecated form takes delivery time, shipping amount
 * and minimum order from the shop itself, while the other takes them from a cart result.
 */
package com.renretix.orderui.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.GetCartResult
import com.renretix.orderui.businesslogic.entities.Partner

@Deprecated("Info is also updated with the cart result")
fun Shop.toPartner() = Partner(
    id.toLong(),
    logo,
    name,
    isExpress,
    deliveryTime,
    variableShippingFee.toNotNullable(),
    shippingAmount.toDouble(),
    isRestaurantShippingAmountIsPerecentage,
    minDeliveryAmount.toDouble()
)

/**
 * Delivery time becomes a range string built from the cart's minutes, e.g. 20 and 35 give "20 -
 * 35"; a null cart result leaves both amounts at 0.0.
 */
fun Shop.toPartner(getCartResult: GetCartResult?) = Partner(
    id.toLong(),
    logo,
    name,
    isExpress,
    "${getCartResult?.deliveryTime?.minMinutes} - ${getCartResult?.deliveryTime?.maxMinutes}",
    variableShippingFee.toNotNullable(),
    getCartResult?.shippingAmount ?: 0.0,
    isRestaurantShippingAmountIsPerecentage,
    getCartResult?.minDeliveryAmount ?: 0.0
)
