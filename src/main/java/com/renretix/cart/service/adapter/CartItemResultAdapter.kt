/*
 * Turns cart service line items into the app's cart and order models. transformToCartDataItem
 * looks for a matching product in the shared session cart and builds one from the result if none
 * matches. It then combines that product's fields with the result's into CartItemData.
 * convertToRepeatableOrder maps a whole cart result plus the chosen shop into a RepeatableOrder
 * with one detail per item. Both paths copy option groups the same way, turning notAvailable flags
 * into repeatable ones.
 */
package com.renretix.cart.service.adapter

import com.renretix.cart.service.extension.sameAs
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.CartItemsResult
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.RepeatOrderDetail
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail

class CartItemResultAdapter(private val session: Session) : CartDataAdapter<CartItemsResult> {

    /**
     * Availability value that marks an order item as not repeatable; any other value, null
     * included, counts as repeatable.
     */
    private val NO_AVAILABILITY = "NO"

    /**
     * Builds a standalone MenuProduct when the session cart has no match; null group or option
     * lists simply yield empty lists.
     */
    private fun convertToMenuProduct(item: CartItemsResult): MenuProduct {
        val options = mutableListOf<MenuProductOption>()
        item.optionGroups?.forEach { optionGroup ->
            val menuProductOption = MenuProductOption()
            menuProductOption.name = optionGroup.name
            menuProductOption.id = optionGroup.id
            menuProductOption.isRepeatable = !optionGroup.notAvailable
            // Group quantity comes from amount here, whereas convertToRepeatableOrder reads
            // quantity and also fills the min and max limits.
            menuProductOption.quantity = optionGroup.amount

            val optionDetails = mutableListOf<MenuProductOptionDetail>()
            optionGroup.options?.forEach { option ->
                val detail = MenuProductOptionDetail()
                detail.id = option.id
                detail.name = option.name
                detail.isRepeatable = !option.notAvailable
                optionDetails.add(detail)
            }
            menuProductOption.details = ArrayList(optionDetails)
            options.add(menuProductOption)
        }

        val product = MenuProduct()
        product.name = item.name
        product.id = item.product
        product.guid = item.guid
        product.count = item.quantity
        product.notes = item.notes
        // Unit price is derived from the line total, e.g. subtotal 30 for quantity 3 gives price
        // 10.
        product.price = item.subtotal / item.quantity
        product.image = item.image
        product.maxQuantity = item.maxQuantity.toNotNullable()
        product.options = ArrayList(options)

        return product
    }

    /**
     * Returns the first session cart product that sameAs matches, or null when the cart, its
     * product list or a match is absent.
     */
    private fun loadMenuProduct(item: CartItemsResult): MenuProduct? {
        session.cart?.products?.forEach { product ->
            if (item.sameAs(product)) {
                return product
            }
        }
        return null
    }

    /**
     * Builds a RepeatableOrder whose shop is the one passed in rather than anything taken from the
     * result.
     */
    fun convertToRepeatableOrder(cartResult: GetCartResult, selectedShop: Shop): RepeatableOrder {
        val newRepeatableOrder = RepeatableOrder()
        newRepeatableOrder.notes = cartResult.notes
        newRepeatableOrder.registeredDate = cartResult.registeredDate
        newRepeatableOrder.shop = selectedShop

        val details = mutableListOf<RepeatOrderDetail>()
        // items must be non-null, since the !! throws NullPointerException otherwise; a null
        // optionGroups list just leaves a detail with no groups.
        cartResult.items!!.forEach { productsItem ->
            val newDetail = RepeatOrderDetail()
            newDetail.notes = productsItem.notes
            newDetail.quantity = productsItem.quantity
            newDetail.isRepeatable = productsItem.availability != NO_AVAILABILITY

            val options = mutableListOf<MenuProductOption>()
            productsItem.optionGroups?.forEach { optionGroup ->
                val menuProductOption = MenuProductOption()
                menuProductOption.name = optionGroup.name
                menuProductOption.id = optionGroup.id
                menuProductOption.isRepeatable = !optionGroup.notAvailable
                menuProductOption.quantity = optionGroup.quantity
                // Missing limits default to 0 rather than staying null.
                menuProductOption.maxQuantity = optionGroup.maxQuantity ?: 0
                menuProductOption.minQuantity = optionGroup.minQuantity ?: 0

                val optionDetails = mutableListOf<MenuProductOptionDetail>()
                optionGroup.options?.forEach { option ->
                    val detail = MenuProductOptionDetail()
                    detail.id = option.id
                    detail.name = option.name
                    detail.isRepeatable = !option.notAvailable
                    optionDetails.add(detail)
                }
                menuProductOption.details = ArrayList(optionDetails)
                options.add(menuProductOption)
            }
            // The detail's groups use this list directly, while the product gets a new ArrayList
            // holding the same option objects.
            newDetail.optionGroups = options

            val product = MenuProduct()
            product.name = productsItem.name
            product.id = productsItem.product
            product.price = productsItem.subtotal / productsItem.quantity
            product.options = ArrayList(options)
            product.notes = productsItem.notes
            product.count = productsItem.quantity
            product.guid = productsItem.guid
            product.image = productsItem.image
            product.maxQuantity = productsItem.maxQuantity.toNotNullable()
            // The product is attached before its discount fields are set; because the detail holds
            // the same object, the later assignments still show through it.
            newDetail.product = product
            // A discount applies only when the discounted subtotal is strictly lower, e.g. 8
            // against 10 gives true, and 10 against 10 gives false.
            product.isAppliesDiscount = productsItem.subtotal < productsItem.subtotalNoDiscount
            product.priceNoDiscount = productsItem.subtotalNoDiscount

            details.add(newDetail)
        }
        newRepeatableOrder.details = ArrayList(details)
        return newRepeatableOrder
    }

    override fun transformToCartDataItem(item: CartItemsResult): CartItemData {
        // Prefer the product already in the session cart, otherwise build one from the result
        var menuProduct: MenuProduct? = loadMenuProduct(item)
        if (menuProduct.isNull()) {
            menuProduct = convertToMenuProduct(item)
        }
        // Amounts, quantity, image, guid and option groups always come from the result. Only
        // description, discount flag, prescription and image upload state come from the product,
        // with the fallbacks covering null fields. sessionCartProductIndex stays -1 and
        // productOptions stays null here.
        return CartItemData(
            productId = item.product,
            productName = item.name,
            productDescription = menuProduct?.description ?: String.empty(),
            productImage = item.image,
            productOptions = null,
            productAmountNoDiscount = item.subtotalNoDiscount,
            productAmount = item.subtotal,
            productQuantity = item.quantity,
            missingProductOption = item.missingProductOption,
            productAppliesDiscount = menuProduct?.isAppliesDiscount ?: false,
            prescription = menuProduct?.prescriptionBehaviour ?: String.empty(),
            isImageUploaded = menuProduct?.isImageUploaded ?: false,
            productGuid = item.guid,
            menuProduct = menuProduct,
            sessionCartProductIndex = -1,
            maxQuantity = item.maxQuantity,
            stock = item.stock,
            validationMessage = item.validationMessage?.body,
            notes = item.notes,
            productOptionsGroup = item.optionGroups,
            validationResult = item.validationResult)
    }
}
