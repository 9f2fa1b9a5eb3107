/*
 * Holds the string fields of a shop-detail paging tracking event. All of them are nullable and
 * default to null. The nested Builder collects values through chained setters, and build() copies
 * them by position into the data class. Of the setters, only the business type setter changes its
 * input: it lowercases it.
 */
package com.renretix.detail.entities.tracking

/**
 * Data model for the Analytics Tracking Callbacks of the "Shop Detail Expanded Paging" event.
 * Use the builder interface to instance its values.
 */
internal data class ShopDetailExpandedPagingTrackingModel(
        val shopId: String? = null,
        val businessType: String? = null,
        val menuSection: String? = null,
        val productSearched: String? = null,
        val pagination: String? = null,
        val pageItemsQuantity: String? = null,
        val page: String? = null
) {
    /**
     * Each with* call stores its argument and returns the same builder through apply, so calls
     * chain. Any field never set stays null in the built model.
     */
    class Builder {

        private var shopId: String? = null
        private var businessType: String? = null
        private var menuSection: String? = null
        private var productSearched: String? = null
        private var pagination: String? = null
        private var pageItemsQuantity: String? = null
        private var page: String? = null

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }

        /**
         * The safe call keeps null as null. Kotlin's lowercase() ignores the device locale, so
         * "Restaurant" becomes "restaurant".
         */
        fun withBusinessType(businessType: String?) =
                apply { this.businessType = businessType?.lowercase() }

        fun withMenuSection(menuSection: String?) = apply { this.menuSection = menuSection }

        fun withProductSearched(productSearched: String?) = apply { this.productSearched = productSearched }

        fun withPagination(pagination: String?) = apply { this.pagination = pagination }

        fun withPageItemsQuantity(pageItemsQuantity: String?) = apply { this.pageItemsQuantity = pageItemsQuantity }

        fun withPage(page: String?) = apply { this.page = page }

        /**
         * Arguments are passed by position. Every parameter is String?, so this order must match
         * the constructor, or values would land in the wrong fields without a compile error.
         */
        fun build() = ShopDetailExpandedPagingTrackingModel(
                shopId,
                businessType,
                menuSection,
                productSearched,
                pagination,
                pageItemsQuantity,
                page)
    }
}
