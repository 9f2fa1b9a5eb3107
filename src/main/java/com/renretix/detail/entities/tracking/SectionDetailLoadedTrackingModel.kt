/*
 * Describes one tracking record with nine optional string values and a list of numeric content
 * ids, put together through a chained Builder whose setters each return the same Builder. Uncalled
 * setters leave the strings null and the id list empty, so build always succeeds even when no
 * values are set. Only the business type is changed on its way in, and all other values pass
 * through as given.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

/**
 * As a data class, equality and hash code cover all ten values, including the contents of the id
 * list.
 */
public data class SectionDetailLoadedTrackingModel(
    val shopId: String? = null,
    val categoryId: String? = null,
    val dmartCategoryId: String? = null,
    val businessType: String? = null,
    val shopItemsQuantity: String? = null,
    val productCategory: String? = null,
    val sectionDetailsOrigin: String? = null,
    val productCategoryIndex: String? = null,
    val sectionImageType: String? = null,
    val contentIds: List<Long> = ArrayList()
) {

    class Builder {
        private var shopId: String? = null
        private var categoryId: String? = null
        private var dmartCategoryId: String? = null
        private var businessType: String? = null
        private var shopItemsQuantity: String? = null
        private var productCategory: String? = null
        private var sectionDetailsOrigin: String? = null
        private var productCategoryIndex: String? = null
        private var sectionImageType: String? = null
        /**
         * Each Builder starts with its own empty list, and every build shares that same list until
         * withContentIds replaces it.
         */
        private var contentIds: List<Long> = ArrayList()

        /**
         * Each call returns a new model, so two calls with no setter in between give equal models.
         */
        fun build(): SectionDetailLoadedTrackingModel = SectionDetailLoadedTrackingModel(
            shopId = shopId,
            categoryId = categoryId,
            dmartCategoryId = dmartCategoryId,
            businessType = businessType,
            shopItemsQuantity = shopItemsQuantity,
            productCategory = productCategory,
            sectionDetailsOrigin = sectionDetailsOrigin,
            productCategoryIndex = productCategoryIndex,
            sectionImageType = sectionImageType,
            contentIds = contentIds
        )

        fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        fun withCategoryId(categoryId: String?): Builder {
            this.categoryId = categoryId
            return this
        }

        fun withDmartCategoryId(dmartCategoryId: String?): Builder {
            this.dmartCategoryId = dmartCategoryId
            return this
        }

        fun withBusinessType(businessType: String?): Builder {
            // Lowercased with the default locale, so "Pharmacy" is stored as "pharmacy", and a
            // null argument is kept as null.
            this.businessType = businessType?.lowercase(Locale.getDefault())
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

        /**
         * Keeps the given list reference without copying it, so later changes to a mutable list
         * passed here show up in the built model. Unlike the other setters, this one does not
         * accept null.
         */
        fun withContentIds(value: List<Long>): Builder {
            this.contentIds = value
            return this
        }

        fun withSectionImageType(sectionImageType: String?): Builder {
            this.sectionImageType = sectionImageType
            return this
        }
    }
}
