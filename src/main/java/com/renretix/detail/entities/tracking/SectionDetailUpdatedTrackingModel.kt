/*
 * Carries seven optional string values for one tracking record and builds them through a Builder
 * whose setters store each argument unchanged and return the same Builder for chaining. Values
 * never set stay null, and setting a field twice keeps only the last value.
 */
package com.renretix.detail.entities.tracking

/**
 * A plain class rather than a data class, so two instances with the same values are not equal
 * under ==. It also has no generated toString, copy or component functions.
 */
public class SectionDetailUpdatedTrackingModel(
    val shopId: String? = null,
    val shopItemsQuantity: String? = null,
    val productCategory: String? = null,
    val sectionDetailsOrigin: String? = null,
    val productCategoryIndex: String? = null,
    val searched: String? = null,
    val productSortingSelected: String? = null
) {

    /**
     * Mirrors the constructor's values as private mutable state, which only the with setters
     * change.
     */
    class Builder {
        private var shopId: String? = null
        private var shopItemsQuantity: String? = null
        private var productCategory: String? = null
        private var sectionDetailsOrigin: String? = null
        private var productCategoryIndex: String? = null
        private var searched: String? = null
        private var productSortingSelected: String? = null

        /**
         * Each call returns a fresh instance holding the Builder's current values, and the Builder
         * can keep being changed and built again afterwards.
         */
        fun build(): SectionDetailUpdatedTrackingModel = SectionDetailUpdatedTrackingModel(
            shopId = shopId,
            shopItemsQuantity = shopItemsQuantity,
            productCategory = productCategory,
            sectionDetailsOrigin = sectionDetailsOrigin,
            productCategoryIndex = productCategoryIndex,
            searched = searched,
            productSortingSelected = productSortingSelected
        )

        fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        fun withShopItemsQuantity(shopItemsQuantity: String?): Builder {
            this.shopItemsQuantity = shopItemsQuantity
            return this
        }

        fun withProductCategory(productCategory: String?): Builder {
            this.productCategory = productCategory
            return this
        }

        fun withSectionDetailsOrigin(sectionDetailsOrigin: String?): Builder {
            this.sectionDetailsOrigin = sectionDetailsOrigin
            return this
        }

        fun withProductCategoryIndex(productCategoryIndex: String?): Builder {
            this.productCategoryIndex = productCategoryIndex
            return this
        }

        fun withSearched(searched: String?): Builder {
            this.searched = searched
            return this
        }

        fun withProductSortingSelected(productSortingSelected: String?): Builder {
            this.productSortingSelected = productSortingSelected
            return this
        }
    }
}
