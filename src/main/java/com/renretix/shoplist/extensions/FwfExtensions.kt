/*
 * Tests a feature-flag result against the delivery experiment. A result matches only when its key
 * equals the flag's name and its variation equals the given string exactly. The three helpers fix
 * the flag to OX_SHOP_LIST_TAG_DELIVERY and each checks a different constant, so at most one of
 * them is true for a given result.
 */
package com.renretix.shoplist.extensions

import com.renretix.models.fwf.FwfResult
import com.renretix.shoplist.businesslogic.entities.ShopListFlags

const val VAR_DELIVERY_BY_PEYA = "Control"
const val VAR_DELIVERY_BY_PARTNER = "Variation1"
const val VAR_WITHOUT_DELIVERY = "Variation2"

fun FwfResult.checkVariation(flags: ShopListFlags, variationKey: String) =
    keyName == flags.flagName && variation == variationKey

fun FwfResult.isDeliveryByPartnerVariation() = checkVariation(
    flags = ShopListFlags.OX_SHOP_LIST_TAG_DELIVERY,
    variationKey = VAR_DELIVERY_BY_PARTNER
)

fun FwfResult.isDeliveryByPeyaVariation() = checkVariation(
    flags = ShopListFlags.OX_SHOP_LIST_TAG_DELIVERY,
    variationKey = VAR_DELIVERY_BY_PEYA
)

fun FwfResult.isWithoutDeliveryVariation() = checkVariation(
    flags = ShopListFlags.OX_SHOP_LIST_TAG_DELIVERY,
    variationKey = VAR_WITHOUT_DELIVERY
)
