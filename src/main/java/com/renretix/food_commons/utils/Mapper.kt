/*
 * Converts a MenuProductV2 into the older MenuProduct model, and a MenuProduct into a cart
 * Product. Small helpers turn null lists and numbers into empty or zero defaults so the old model
 * gets non-null values. In the mapping, the V2 legacyId becomes the old id and the V2 id becomes
 * itemId.
 */
package com.renretix.food_commons.utils

import com.renretix.models.cart.data.Product
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.SubsidizedProduct
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.product.MenuProduct

fun MenuProductV2.toOldMenuProduct(): MenuProduct {
    return MenuProduct().apply {
        id = this@toOldMenuProduct.legacyId
        itemId = this@toOldMenuProduct.id
        name = this@toOldMenuProduct.name
        description = this@toOldMenuProduct.description
        price = this@toOldMenuProduct.price.finalPrice
        // A SubsidizedProduct is created only when the V2 price has an originalPrice. It is keyed
        // by legacyId, with that price converted to Double; otherwise the field is null.
        subsidizedProduct = this@toOldMenuProduct.price.originalPrice?.let {
            SubsidizedProduct(this@toOldMenuProduct.legacyId, it.toDouble())
        }
        // A missing discount or missing percentage both end up as 0.0 through toNotNullable.
        discount = this@toOldMenuProduct.price.discount?.percentage.toNotNullable()
        favourite = this@toOldMenuProduct.tags.isFavourite
        image = this@toOldMenuProduct.images.imageUrls.firstOrEmpty()
        maxQuantity = this@toOldMenuProduct.maxQuantity.toNotNullable()
        requiresAgeCheck = this@toOldMenuProduct.tags.requiresAgeCheck
        customPhoto = this@toOldMenuProduct.images.isCustomized
        rating = this@toOldMenuProduct.rating.toNotNullable()
    }
}

fun MenuProduct.toCartProduct(): Product = Product(this)

/**
 * A null or empty list falls back to String.empty(); otherwise the first element is returned, e.g.
 * ["a","b"] gives "a".
 */
fun List<String>?.firstOrEmpty(): String = this.takeIf { !it.isNullOrEmpty() }?.first() ?: String.empty()
fun Double?.toNotNullable() = this ?: 0.0
fun Int?.toNotNullable() = this ?: 0
