package com.renretix.cart.service.adapter

import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct

/**
 * Builds cart data straight from a menu product that has not been through the cart service yet.
 */
class MenuProductAdapter : CartDataAdapter<MenuProduct> {
    override fun transformToCartDataItem(item: MenuProduct): CartItemData {
        return CartItemData(
            product = item.id,
            name = item.name,
            description = item.description,
            image = item.image,
            null,
            price = item.calculateMenuProductTotal(), totalNoDiscount = item.calculateMenuProductTotal(false),
            count = item.count, isAppliesDiscount = item.isAppliesDiscount,
            prescriptionBehaviour = item.prescriptionBehaviour ?: String.empty(),
            isImageUploaded = item.isImageUploaded,
            guid = String.empty(), menuProduct = item, maxQuantity = item.maxQuantity,
            notes = item.notes)
    }
}
