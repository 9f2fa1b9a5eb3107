/*
 * Describes the cart's contents and timing: identifier, items, quantities, warnings, pick-up
 * preparation, delivery and preorder times.
 */
package com.renretix.cart.service.contract

import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.product.MissingProductOption

interface CartInfo {
    fun cartGuid(): String
    fun cartHasProducts(): Boolean
    fun cartHasDonationProduct(): Boolean
    fun cartItemProducts(): List<CartItemData>
    fun cartTotalProductQuantity(): Int
    fun cartProductWarning(): String?
    fun cartPickUpPrepTime(): String
    fun missingProductOption(): MissingProductOption?
    fun deliveryTime(): String
    /**
     * Nullable, so null and an empty list are separate results a caller must handle.
     */
    fun cartPreorderTimes(): List<DeliveryDate>?
}
