/*
 * Gathers search values through chained setters. Each add or is method assigns one field and
 * returns the same instance, so calls can be strung together before the fields are read. Unset
 * fields keep their defaults: empty strings, false, zero, and a shopId of -1.
 */
package com.renretix.shopdetail.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.extensions.empty

@StabilityInferred(parameters = 0)
open class SearchEvent {
    var productSearched = String.empty()
    /**
     * -1 remains when addShopId is never called.
     */
    var shopId: Long = -1
    var shopItemsQuantity = 0
    var productsSuggested = String.empty()
    var menuSection = String.empty()
    var productCategory = String.empty()
    /**
     * Kept as a string, so callers pass the index already formatted.
     */
    var productCategoryIndex = String.empty()
    var productsIds = String.empty()
    var searchIsOrganic = false
    var isSuggested = false
    var productSortingSelected = String.empty()
    var recentSearch = String.empty()

    fun addProductSearched(value: String): SearchEvent {

        this.productSearched = value
        return this
    }

    fun addShopId(shopId: Long): SearchEvent {
        this.shopId = shopId
        return this
    }

    fun addShopItemsQuantity(value: Int): SearchEvent {
        this.shopItemsQuantity = value
        return this
    }

    fun addProductsSuggested(value: String): SearchEvent {
        this.productsSuggested = value
        return this
    }

    fun addMenuSection(value: String): SearchEvent {
        this.menuSection = value
        return this
    }

    fun addProductCategory(value: String): SearchEvent {
        this.productCategory = value
        return this
    }

    fun addProductCategoryIndex(value: String): SearchEvent {
        this.productCategoryIndex = value
        return this
    }

    /**
     * Unlike the other setters, this one accepts null and then keeps the previous value instead of
     * clearing it. For example, addProductsIds("a").addProductsIds(null) leaves "a".
     */
    fun addProductsIds(value: String?): SearchEvent {
        if (value != null) {
            this.productsIds = value
        }
        return this
    }

    fun isSearchIsOrganic(value: Boolean): SearchEvent {
        this.searchIsOrganic = value
        return this
    }

    /**
     * Inside this function, this.isSuggested refers to the Boolean property, so the call stores
     * the flag rather than recursing.
     */
    fun isSuggested(value: Boolean): SearchEvent {
        this.isSuggested = value
        return this
    }

    fun addProductSortingSelected(value: String): SearchEvent {
        this.productSortingSelected = value
        return this
    }

    fun addRecentSearch(value: String): SearchEvent {
        this.recentSearch = value
        return this
    }
}
