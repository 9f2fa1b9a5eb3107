/*
 * Data class carrying the values of a product click, with one property per value and a default for
 * each, so callers set only what they know. Each property has a matching ProductListAttr constant.
 */
package com.renretix.productlist.businesslogic.tracking.data

import com.renretix.models.extensions.empty

/**
 * Defaults are zero, false or String.empty(), except shopOpen and hasDescription, which default to
 * true. productHasPhoto is a String, unlike the Boolean sectionHasPhoto.
 */
data class ProductListClicked(
    val shopId: Long = 0,
    val shopOpen: Boolean = true,
    val shopClosePreOrder: Boolean = false,
    val shopName: String = String.empty(),
    val productSku: Long = 0L,
    val productName: String = String.empty(),
    val productUnitSalePrice: Double = 0.0,
    val productUnitPrice: Double = 0.0,
    val productCategory: String = String.empty(),
    val productCategoryIndex: Int = 0,
    val productIsMostOrdered: Boolean = false,
    val productHasPhoto: String = String.empty(),
    val clickLocation: String = String.empty(),
    val upSellingItem: Boolean = false,
    val productTaxRate: Double = 0.0,
    val menuSection: String = String.empty(),
    val discount: Double = 0.0,
    val hasDescription: Boolean = true,
    val productIndex: Int = 0,
    val sectionHasPhoto: Boolean = false,
    val productLimitQuantity: Int = 0,
    val productSearched: String = String.empty(),
    val searchIsSuggested: Boolean = false,
    val origin: String = String.empty(),
    val searchIsOrganic: Boolean = false,
)
