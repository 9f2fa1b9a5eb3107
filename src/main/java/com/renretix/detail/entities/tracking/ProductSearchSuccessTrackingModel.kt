/*
 * Holds the values of one product-search tracking event as nullable strings, and provides a fluent
 * Builder that collects them one at a time before producing the immutable model. Callers chain the
 * with* setters in any order and then call build, and any field never set stays null. Only
 * businessType is altered on the way in, being lowercased, while every other value passes through
 * unchanged.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

/**
 * As a data class, two instances holding the same fourteen values compare equal and share a hash
 * code, and copy can change single fields after build. Every property defaults to null, so the
 * constructor can also be called directly with named arguments for just the fields needed.
 */
data class ProductSearchSuccessTrackingModel(
    val shopId: String? = null,
    val menuSection: String? = null,
    val productSearched: String? = null,
    val shopItemsQuantity: String? = null,
    val isSuggested: String? = null,
    val searchIsOrganic: String? = null,
    val productCategory: String? = null,
    val productCategoryIndex: String? = null,
    val productSortingSelected: String? = null,
    val recentSearch: String? = null,
    val businessType: String? = null,
    val productSku: String? = null,
    val screenType: String? = null,
    val screenName: String? = null
) {
    /**
     * Mutable accumulator: each setter returns this same Builder through apply so calls chain, and
     * a later call to the same setter overwrites the earlier value, null included.
     */
    class Builder {
        private var shopId: String? = null
        private var menuSection: String? = null
        private var productSearched: String? = null
        private var shopItemsQuantity: String? = null
        private var isSuggested: String? = null
        private var searchIsOrganic: String? = null
        private var productCategory: String? = null
        private var productCategoryIndex: String? = null
        private var productSortingSelected: String? = null
        private var recentSearch: String? = null
        private var businessType: String? = null
        private var productSku: String? = null
        private var screenType: String? = null
        private var screenName: String? = null

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        fun withMenuSection(menuSection: String?) = apply { this.menuSection = menuSection }
        fun withProductSearched(productSearched: String?) = apply { this.productSearched = productSearched }
        fun withShopItemsQuantity(shopItemsQuantity: String?) = apply { this.shopItemsQuantity = shopItemsQuantity }
        fun withIsSuggested(isSuggested: String?) = apply { this.isSuggested = isSuggested }
        fun withSearchIsOrganic(searchIsOrganic: String?) = apply { this.searchIsOrganic = searchIsOrganic }
        fun withProductCategory(productCategory: String?) = apply { this.productCategory = productCategory }
        fun withProductCategoryIndex(productCategoryIndex: String?) = apply { this.productCategoryIndex = productCategoryIndex }
        fun withProductSortingSelected(productSortingSelected: String?) = apply { this.productSortingSelected = productSortingSelected }
        fun withRecentSearch(recentSearch: String?) = apply { this.recentSearch = recentSearch }
        fun withBusinessType(businessType: String?) = apply { this.businessType = businessType?.lowercase(Locale.getDefault()) }
        fun withProductSku(productSku: String?) = apply { this.productSku = productSku }
        fun withScreenType(screenType: String?) = apply { this.screenType = screenType }
        fun withScreenName(screenName: String?) = apply { this.screenName = screenName }

        /**
         * Reads the builder's current values without resetting them, so build can be called again
         * after further setters to get another, independent model.
         */
        fun build(): ProductSearchSuccessTrackingModel {
            return ProductSearchSuccessTrackingModel(
                shopId = shopId,
                menuSection = menuSection,
                productSearched = productSearched,
                shopItemsQuantity = shopItemsQuantity,
                isSuggested = isSuggested,
                searchIsOrganic = searchIsOrganic,
                productCategory = productCategory,
                productCategoryIndex = productCategoryIndex,
                productSortingSelected = productSortingSelected,
                recentSearch = recentSearch,
                businessType = businessType,
                productSku = productSku,
                screenType = screenType,
                screenName = screenName
            )
        }
    }
}
