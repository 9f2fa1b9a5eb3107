/*
 * Wraps a menu product already held by the app as CartItemData, taking names, counts and flags
 * straight from it.
 */
package com.renretix.cart.service.adapter

import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct

class MenuProductAdapter : CartDataAdapter<MenuProduct> {
    override fun transformToCartDataItem(item: MenuProduct): CartItemData {
        // Both amounts come from calculateMenuProductTotal, the no-discount one with false and the
        // regular one with the default argument. Fields that only a cart service result carries,
        // such as guid, stock and validation, are left empty or null, and sessionCartProductIndex
        // is -1.
        return CartItemData(
            productId = item.id,
            productName = item.name,
            productDescription = item.description,
            productImage = item.image,
            productOptions = null,
            productAmountNoDiscount = item.calculateMenuProductTotal(false),
            productAmount = item.calculateMenuProductTotal(),
            productQuantity = item.count,
            missingProductOption = null,
            productAppliesDiscount = item.isAppliesDiscount,
            prescription = item.prescriptionBehaviour ?: String.empty(),
            isImageUploaded = item.isImageUploaded,
            productGuid = String.empty(),
            menuProduct = item,
            sessionCartProductIndex = -1,
            maxQuantity = item.maxQuantity,
            stock = null,
            validationMessage = null,
            notes = item.notes,
            productOptionsGroup = emptyList(),
            validationResult = null)
    }
}
