/*
 * Holds one cart line as a concrete CommonCartItemData. It carries product identity, prices with
 * and without discount, quantity, stock limits and the validation outcome. Fields declared var can
 * be reassigned in place after construction, while the rest change only through copy.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartItemValidation

data class CartItemData(
        override val isImageUploaded: Boolean,
        override var maxQuantity: Int?,
        override val menuProduct: MenuProduct?,
        override val missingProductOption: MissingProductOption?,
        override val prescription: String,
        override val productAmount: Double,
        override val productAmountNoDiscount: Double,
        override val productAppliesDiscount: Boolean,
        override val productDescription: String?,
        override var productGuid: String,
        override val productId: Long,
        override val productImage: String?,
        override val productName: String?,
        override val productOptions: Map<Int, Array<Int>>?,
        override val productQuantity: Int,
        override var sessionCartProductIndex: Int,
        override var stock: Int?,
        override var validationMessage: String?,
        override var validationResult: CartItemValidation?
) : CommonCartItemData {
        /**
         * The empty companion object gives extension functions a receiver, so they can be declared
         * on CartItemData.Companion.
         */
        companion object
}
