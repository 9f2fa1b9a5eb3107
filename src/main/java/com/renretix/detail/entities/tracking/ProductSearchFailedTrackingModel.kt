/*
 * Holds the data recorded when a product search fails, as eleven nullable strings, plus a chained
 * builder for assembling it. Each with-method stores its argument and returns the same builder
 * through apply, so calls can be made in any order. A repeated call to a setter overwrites the
 * earlier value, and any field never set stays null in the built model.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

/**
 * As a data class, instances with equal fields compare equal and print their fields. Counts and
 * flags, such as shopItemsQuantity and isSuggested, are kept as text and never parsed.
 */
data class ProductSearchFailedTrackingModel(
    val shopId: String? = null,
    val menuSection: String? = null,
    val productSearched: String? = null,
    val shopItemsQuantity: String? = null,
    val isSuggested: String? = null,
    val searchIsOrganic: String? = null,
    val productCategory: String? = null,
    val productCategoryIndex: String? = null,
    val productsSuggested: String? = null,
    val recentSearch: String? = null,
    val businessType: String? = null
) {

    class Builder {
        private var shopId: String? = null
        private var menuSection: String? = null
        private var productSearched: String? = null
        private var shopItemsQuantity: String? = null
        private var isSuggested: String? = null
        private var searchIsOrganic: String? = null
        private var productCategory: String? = null
        private var productCategoryIndex: String? = null
        private var productsSuggested: String? = null
        private var recentSearch: String? = null
        private var businessType: String? = null

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        fun withMenuSection(menuSection: String?) = apply { this.menuSection = menuSection }
        fun withProductSearched(productSearched: String?) = apply { this.productSearched = productSearched }
        fun withShopItemsQuantity(shopItemsQuantity: String?) = apply { this.shopItemsQuantity = shopItemsQuantity }
        fun withIsSuggested(isSuggested: String?) = apply { this.isSuggested = isSuggested }
        fun withSearchIsOrganic(searchIsOrganic: String?) = apply { this.searchIsOrganic = searchIsOrganic }
        fun withProductCategory(productCategory: String?) = apply { this.productCategory = productCategory }
        fun withProductCategoryIndex(productCategoryIndex: String?) = apply { this.productCategoryIndex = productCategoryIndex }
        fun withProductsSuggested(productsSuggested: String?) = apply { this.productsSuggested = productsSuggested }
        fun withRecentSearch(recentSearch: String?) = apply { this.recentSearch = recentSearch }
        /**
         * Only businessType is normalised: it is lowercased with the device's default locale, so
         * "Grocery" is stored as "grocery". A null value passes through as null.
         */
        fun withBusinessType(businessType: String?) = apply { this.businessType = businessType?.lowercase(Locale.getDefault()) }

        /**
         * Each call copies the builder's current fields into a new model, so changing the builder
         * afterwards leaves models already built unchanged.
         */
        fun build() = ProductSearchFailedTrackingModel(
            shopId = shopId,
            menuSection = menuSection,
            productSearched = productSearched,
            shopItemsQuantity = shopItemsQuantity,
            isSuggested = isSuggested,
            searchIsOrganic = searchIsOrganic,
            productCategory = productCategory,
            productCategoryIndex = productCategoryIndex,
            productsSuggested = productsSuggested,
            recentSearch = recentSearch,
            businessType = businessType
        )
    }
}
