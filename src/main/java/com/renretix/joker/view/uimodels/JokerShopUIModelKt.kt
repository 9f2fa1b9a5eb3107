/*
 * Turns a Shop into JokerShopUIModel; JokerOffer.toUIModel calls it for each offer's shop.
 */
@file:JvmName("JokerShopUIModelKt")

package com.renretix.joker.view.uimodels

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop

/**
 * id goes through toLong, generalScore and isWithLogistics pass through toNotNullable to fill
 * non-null fields, and businessType adds only its name.
 */
fun Shop.toUIModel(): JokerShopUIModel {
    return JokerShopUIModel(
            this.id.toLong(),
            this.name,
            this.logo,
            this.generalScore.toNotNullable(),
            this.deliveryTime,
            this.isWithLogistics.toNotNullable(),
            this.shopMainCuisine,
            this.businessType.name
    )
}
