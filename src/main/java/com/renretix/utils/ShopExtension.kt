/*
 * Turns cart item results into menu products and decides whether a shop needs a cash amount. The
 * conversion builds new lists for each option group and its options. This means the product and
 * every option always hold a list that may be empty but is never null.
 */
package com.renretix.utils

import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.models.results.CartItemsResult
import kotlin.jvm.JvmStatic

/**
 * JvmStatic lets Java call these members as static methods on ShopExtension.
 */
object ShopExtension {

    /**
     * Functions to [CartItemsResult]:
     * [convertToMenuProduct]
     */

    @JvmStatic
    fun convertToMenuProduct(item: CartItemsResult): MenuProduct {
        // This list stays empty when the item has no option groups.
        val menuProductOptions = ArrayList<MenuProductOption>()

        if (item.optionGroups != null) {
            for (optionGroupsResult in item.optionGroups) {
                val menuProductOption = MenuProductOption()
                menuProductOption.name = optionGroupsResult.name
                menuProductOption.id = optionGroupsResult.id
                menuProductOption.isRepeatable = !optionGroupsResult.notAvailable
                menuProductOption.quantity = optionGroupsResult.amount

                val menuProductOptionDetailList = ArrayList<MenuProductOptionDetail>()

                if (optionGroupsResult.options != null) {
                    for (optionsResult in optionGroupsResult.options) {
                        val menuOptionDetail = MenuProductOptionDetail()
                        menuOptionDetail.id = optionsResult.id
                        menuOptionDetail.name = optionsResult.name
                        menuOptionDetail.isRepeatable = !optionsResult.notAvailable
                        menuProductOptionDetailList.add(menuOptionDetail)
                    }
                }
                menuProductOption.details = menuProductOptionDetailList
                menuProductOptions.add(menuProductOption)
            }
        }
        val menuProduct = MenuProduct()
        menuProduct.name = item.name
        // The product id is taken from the cart item's product field.
        menuProduct.id = item.product
        menuProduct.guid = item.guid
        menuProduct.count = item.quantity
        menuProduct.notes = item.notes
        // The unit price comes from the line subtotal. For example, a subtotal of 300 with a
        // quantity of 3 gives 100.
        menuProduct.price = item.subtotal / item.quantity
        menuProduct.options = menuProductOptions
        return menuProduct
    }

    /**
     * This is true only when the method is a cash type and the shop flags a mandatory payment
     * amount. Any other combination returns false.
     */
    @JvmStatic
    fun isCashMandatory(shop: Shop, paymentMethod: PaymentMethod): Boolean = paymentMethod.isCashType && shop.mandatoryPaymentAmount

}
