/*
 * Turns a menu product into the display strings and flags for a discounted product cell. Set the
 * currency prefix and the bookmark flag first, because the getters read them on each call. A
 * subsidized product gives its original price as the struck price and the product price as the
 * offer. Otherwise a percentage discount on the product price is used, and with neither both price
 * strings are empty.
 */
package com.renretix.shopdetail.cells.discountproducts

import com.renretix.models.extensions.notNull
import com.renretix.models.models.shopping.product.MenuProduct
import java.text.DecimalFormat

class DiscountProductViewModel(val product: MenuProduct) {

    private var df = DecimalFormat("#.##")
    internal var currency: String = ""
    private var showFavourite = false

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun setShowFavourite(showFavourite: Boolean) {
        this.showFavourite = showFavourite
    }

    fun getProductName(): String {
        return product.name ?: ""
    }

    fun getProductDescription(): String {
        return product.description ?: ""
    }

    fun shouldShowDescription(): Boolean {
        return getProductDescription().isNotBlank()
    }

    /**
     * The title gets two lines only when there is no non-blank description below it.
     */
    fun getTittleMaxLine(): Int {
        return if (shouldShowDescription()) {
            1
        } else {
            2
        }
    }

    val itemId: String?
        get() = product.itemId

    val productId: Long
        get() = product.id.toLong()

    val imageUrl: String
        get() = product.image ?: ""

    fun getOriginalPrice(): String {
        var originalPrice = ""
        if (notNull(product.subsidizedProduct)) {
            // With "#.##" at most two decimals are kept, so 12.5 prints as "12.5" and 15.0 as
            // "15", each after the currency prefix.
            originalPrice = currency + df.format(product.subsidizedProduct.originalPrice)
        } else if (product.isAppliesDiscount) {
            originalPrice = currency + df.format(product.price.toDouble())
        }
        return originalPrice
    }

    fun getDiscountPrice(): String {
        return if (notNull(product.subsidizedProduct)) {
            currency + df.format(product.price.toDouble())
        } else {
            if (product.isAppliesDiscount) {
                currency + df.format(calculateDiscountPrice())
            } else {
                ""
            }
        }
    }

    var isFavourite: Boolean
        get() = product.favourite ?: false
        set(favourite) {
            product.setFavourite(favourite)
        }

    /**
     * Hidden when the product's favourite value is null, even if showing bookmarks is turned on.
     */
    fun showBookmark(): Boolean {
        return product.favourite != null && showFavourite
    }

    private fun calculateDiscountPrice(): Double {
        // Takes a percentage off the price: a price of 20 with a discount of 25 gives 20 - 20 * 25
        // / 100 = 15.
        return product.price - product.price * product.discount / 100
    }
}
