/*
 * Decides whether a cart line matches a menu product by turning both into one common shape and
 * comparing those. sameAs wraps each side in AuxMenuProduct, which copies ids, count, notes, guid
 * and option groups. Option groups become AuxOptionProduct and their chosen entries become
 * AuxOptionDetail, and equality then runs down these three levels. The comparison is
 * one-directional: the menu-side copy's equals runs against the cart-side copy, so swapping the
 * two sides can change the result.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.repository.models.CartItemsResult
import com.renretix.models.extensions.isNull
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.models.results.OptionGroupsResult
import com.renretix.models.results.OptionsResult

/**
 * The menu product is the receiver of equals, so its guid, notes and option list set the rules the
 * cart line must meet.
 */
fun CartItemsResult.sameAs(menuProduct: MenuProduct): Boolean {
    val cartProduct = AuxMenuProduct(this)
    return AuxMenuProduct(menuProduct) == cartProduct
}

private class AuxMenuProduct {
    var id: Long = 0
    var options: List<AuxOptionProduct> = mutableListOf()
    var notes: String? = null
    var count = 0
    var guid: String? = null

    constructor(mp: MenuProduct) {
        id = mp.id.toLong()
        notes = mp.notes
        count = mp.count
        guid = mp.guid
        if (!mp.options.isNullOrEmpty()) {
            options = mp.options!!.map { AuxOptionProduct(it) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AuxMenuProduct) return false
        if (id != other.id) return false
        // When the menu side has a non-empty guid, the guid alone decides after the id check, and
        // count, notes and options are skipped.
        if (guid != null && guid!!.isNotEmpty() && guid != other.guid) return false
        if (guid != null && guid!!.isNotEmpty()) return true
        if (count != other.count) return false
        var actualToConfront: String? = null
        var toConfront: String? = null
        // only the first line of the notes is compared
        if (!isNull(notes)) actualToConfront = notes!!.split("\n")[0]
        if (!isNull(other.notes)) toConfront = other.notes!!.split("\n")[0]

        // If the menu side has no notes, the check fails when the cart's first line is non-empty.
        // If the menu side has notes, their first line must equal the cart's, so "no
        // onions\nextra" matches "no onions". Null menu notes with empty cart notes still pass.
        if (isNull(actualToConfront) && toConfront != null && toConfront.isNotEmpty()) return false
        if (!isNull(actualToConfront) && actualToConfront != toConfront) return false
        // Every cart option group must equal some menu option group, and extra menu groups are
        // allowed.
        if (!options.containsAll(other.options)) {
            return false
        }
        return true
    }

    inner class AuxOptionProduct {
        var id: Long = 0
        var quantity = 0
        var selectedDetails: List<AuxOptionDetail> = mutableListOf()

        constructor(menuProductOption: MenuProductOption) {
            id = menuProductOption.id.toLong()
            quantity = menuProductOption.quantity ?: 0
            if (!menuProductOption.details.isNullOrEmpty()) {
                // Only details marked selected or with a positive selected quantity take part, so
                // an option with none selected ends up with an empty detail list.
                selectedDetails = menuProductOption.details!!
                    .filter { detail: MenuProductOptionDetail -> detail.isSelected || detail.quantitySelected > 0 }
                    .map { detail: MenuProductOptionDetail -> AuxOptionDetail(detail) }
            }
        }

        constructor(optionGroupsResult: OptionGroupsResult) {
            id = optionGroupsResult.id
            quantity = optionGroupsResult.amount
            if (!optionGroupsResult.options.isNullOrEmpty()) {
                // Every option on the cart side counts as chosen, because no selection filter is
                // applied here.
                selectedDetails =
                    optionGroupsResult.options.map { AuxOptionDetail(it) }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (other !is AuxOptionProduct) return false
            if (id != other.id) return false
            // Checking containsAll both ways makes this a set comparison of detail ids: order and
            // duplicates are ignored, and quantity plays no part.
            if (!selectedDetails.containsAll(other.selectedDetails)) {
                return false
            } else if (!other.selectedDetails.containsAll(selectedDetails)) {
                return false
            }
            return true
        }

        inner class AuxOptionDetail {
            var id: Long = 0

            constructor(optionsResult: OptionsResult) {
                id = optionsResult.id
            }

            constructor(menuProductOptionDetail: MenuProductOptionDetail) {
                id = menuProductOptionDetail.id.toLong()
            }

            override fun equals(other: Any?): Boolean {
                if (other !is AuxOptionDetail) return false
                return id == other.id
            }
        }
    }

    constructor(cartItemsResult: CartItemsResult) {
        // The cart line's product becomes the id and its quantity becomes the count compared
        // against the menu product.
        id = cartItemsResult.product
        notes = cartItemsResult.notes
        count = cartItemsResult.quantity
        guid = cartItemsResult.guid
        if (!cartItemsResult.optionGroups.isNullOrEmpty()) {
            options = cartItemsResult.optionGroups!!.map { optionGroupsResult: OptionGroupsResult ->
                AuxOptionProduct(
                    optionGroupsResult
                )
            }
        }
    }
}

/** How many units the cart holds, over all its lines (a cart without lines holds none). */
fun com.renretix.models.results.GetCartResult.productQuantity(): Int = items?.sumOf { it.quantity } ?: 0
