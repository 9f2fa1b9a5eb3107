/*
 * Finds a shop's Plus delivery-fee discount, which is the first discount with project LOYALTY and
 * type DELIVERY_FEE. On top of that it answers whether one shop or any shop in a list has such a
 * discount, and whether that discount is free delivery. The JvmName exposes these to Java as
 * PlusDiscountsValidator.
 */
@file:JvmName("PlusDiscountsValidator")

package com.renretix.shoplist.utils

import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.model.ShopListShop
import com.renretix.shoplist.services.dtos.shoplist.ShopDiscount

const val PLUS_INITIATIVE_PROJECT = "LOYALTY"
const val DELIVERY_FEE = "DELIVERY_FEE"
const val FREE_DELIVERY = 100.0

fun ShopListShop.hasPlusDeliveryFeeDiscount(): Boolean =
    getPlusDeliveryFeeDiscount() != null

/**
 * Entries that are not ShopListShop are skipped, so an empty or non-matching list gives false.
 */
fun hasPlusDeliveryFeeDiscounts(shops: List<Shop>): Boolean {
    return shops
        .filterIsInstance<ShopListShop>()
        .any(ShopListShop::hasPlusDeliveryFeeDiscount)
}

/**
 * A null discounts list is treated as empty and gives null; among several matches, the first one
 * wins.
 */
fun ShopListShop.getPlusDeliveryFeeDiscount(): ShopDiscount? =
    discounts.orEmpty().firstOrNull { discount ->
        discount.initiativeProject == PLUS_INITIATIVE_PROJECT &&
            discount.type == DELIVERY_FEE
    }

/**
 * This is an exact double comparison: an amount of 100.0 is free delivery, while 99.99 is not.
 */
fun ShopDiscount.isFreeDelivery() =
    amount == FREE_DELIVERY
