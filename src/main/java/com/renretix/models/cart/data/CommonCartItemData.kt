/*
 * Declares the common shape of a cart item: identity, quantity, price with and without discount,
 * chosen options, display data and validation state. Only the guid, max quantity, stock, session
 * index and validation result and message are var, so implementers must let these be set after
 * creation.
 */
package com.renretix.models.cart.data

import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartItemValidation

interface CommonCartItemData {
    var productGuid: String
    val productId: Long
    val productQuantity: Int
    val productAmount: Double
    val productOptions: Map<Int, Array<Int>>?
    val productName: String?
    val productImage: String?
    val isImageUploaded: Boolean
    val productDescription: String?
    val menuProduct: MenuProduct?
    val productAppliesDiscount: Boolean
    val productAmountNoDiscount: Double
    var maxQuantity: Int?
    var stock: Int?
    val prescription: String
    var sessionCartProductIndex: Int
    var validationResult: CartItemValidation?
    var validationMessage: String?
    val missingProductOption: MissingProductOption?
}
