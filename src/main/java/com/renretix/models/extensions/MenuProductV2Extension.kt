/*
 * Converts V2 menu models into the older MenuProduct and MenuSection types, one output element per
 * input in the same order. Sections convert their products through toOldMenuProduct. Absent
 * optional numbers become zero through toNotNullable, and empty or absent image lists become
 * String.empty() through firstOrEmpty.
 */
package com.renretix.models.extensions

import com.renretix.models.models.shopping.SubsidizedProduct
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.food.MenuSectionV2
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection

fun List<MenuProductV2>.toOldMenuProduct(): List<MenuProduct> {
    return map { menuProductV2 ->
        MenuProduct().also { oldProduct ->
            oldProduct.id = menuProductV2.legacyId
            oldProduct.itemId = menuProductV2.id
            oldProduct.name = menuProductV2.name
            oldProduct.description = menuProductV2.description
            oldProduct.price = menuProductV2.price.finalPrice
            // A subsidy record is created only when the V2 price has an original price; a null
            // originalPrice leaves subsidizedProduct null.
            oldProduct.subsidizedProduct = menuProductV2.price.originalPrice?.let { originalPrice ->
                SubsidizedProduct(menuProductV2.legacyId, originalPrice)
            }
            oldProduct.discount = menuProductV2.price.discount?.percentage.toNotNullable()
            oldProduct.favourite = menuProductV2.tags.isFavourite
            oldProduct.image = menuProductV2.images.imageUrls.firstOrEmpty()
            oldProduct.maxQuantity = menuProductV2.maxQuantity.toNotNullable()
            oldProduct.requiresAgeCheck = menuProductV2.tags.requiresAgeCheck
            oldProduct.customPhoto = menuProductV2.images.isCustomized
            oldProduct.rating = menuProductV2.rating.toNotNullable()
        }
    }
}

fun List<MenuSectionV2>.toOldMenuSection(): List<MenuSection> {
    return map { menuSectionV2 ->
        MenuSection().also { oldMenuSection ->
            oldMenuSection.id = menuSectionV2.legacyId
            oldMenuSection.products = menuSectionV2.products.toOldMenuProduct() as ArrayList<MenuProduct>
            oldMenuSection.order = menuSectionV2.index
            oldMenuSection.requiresAgeCheck = menuSectionV2.requiresAgeCheck
            oldMenuSection.sectionName = menuSectionV2.name
            oldMenuSection.sectionImage = menuSectionV2.images.firstOrEmpty()
        }
    }
}

/**
 * A null or empty list gives String.empty(); otherwise the first entry, so a list of a and b gives
 * a.
 */
fun List<String>?.firstOrEmpty() =
    if (this.isNullOrEmpty()) {
        String.empty()
    } else {
        first()
    }

/**
 * Null becomes zero, so a missing discount percentage yields 0.0.
 */
fun Double?.toNotNullable() = this ?: 0.0

fun Int?.toNotNullable() = this ?: 0
