/*
 * Builds a header data holder from a shop that may be null, copying its delivery, pricing, id,
 * discount and business-type values.
 */
package com.renretix.detail.entities.ui.header

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop
import com.renretix.ncr_banners.extensions.getTrackingBusinessType

/**
 * The receiver is never read, so walking, distance, isRestaurantDeepLinking and isPlusEnabled take
 * constructor defaults, not the receiver's values. For a null shop every safe call yields null,
 * and toNotNullable supplies each field.
 */
fun HeaderInfoDataHolder.fromShop(shop: Shop?): HeaderInfoDataHolder =
    HeaderInfoDataHolder(
        deliveryTime = shop?.deliveryTime.toNotNullable(),
        deliveryTimeMin = shop?.deliveryTimeMinMinutes.toNotNullable(),
        deliveryTimeMax = shop?.deliveryTimeMaxMinutes.toNotNullable(),
        shippingAmount = shop?.shippingAmount.toNotNullable(),
        minDeliveryAmount = shop?.minDeliveryAmount.toNotNullable(),
        isRestaurantShippingAmountIsPerecentage = shop?.isRestaurantShippingAmountIsPerecentage.toNotNullable(),
        variableShippingFee = shop?.variableShippingFee.toNotNullable(),
        shopId = shop?.id.toNotNullable(),
        pickup = shop?.isPickUp.toNotNullable(),
        shopDiscount = shop?.discount.toNotNullable(),
        businessType = shop?.getTrackingBusinessType().toNotNullable()
    )
