/*
 * Holds the optional string values of one tracking record and fills them through a fluent Builder,
 * whose setters each store a value and return the same Builder before build copies the values into
 * an immutable instance. Every field, in both the model and the Builder, starts as null, so any
 * setter left uncalled yields null in the result. Calling a setter twice keeps only the last
 * value.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

/**
 * As a data class, two models with the same seven values are equal and have the same hash code.
 */
public data class SectionDetailClickedTrackingModel(
    val shopId: String? = null,
    val businessType: String? = null,
    val dmartCategoryId: String? = null,
    val origin: String? = null,
    val categoryId: String? = null,
    val productCategory: String? = null,
    val productCategoryIndex: String? = null
) {

    class Builder {
        private var shopId: String? = null
        private var businessType: String? = null
        private var dmartCategoryId: String? = null
        private var origin: String? = null
        private var categoryId: String? = null
        private var productCategory: String? = null
        private var productCategoryIndex: String? = null

        /**
         * Can be called more than once, and each call makes a new model from the Builder's values
         * at that moment.
         */
        fun build(): SectionDetailClickedTrackingModel = SectionDetailClickedTrackingModel(
            shopId = shopId,
            businessType = businessType,
            dmartCategoryId = dmartCategoryId,
            origin = origin,
            categoryId = categoryId,
            productCategory = productCategory,
            productCategoryIndex = productCategoryIndex
        )

        fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        fun withBusinessType(businessType: String?): Builder {
            // Lowercases with the device's default locale, so "Grocery" is stored as "grocery",
            // and a null argument stays null instead of throwing.
            this.businessType = businessType?.lowercase(Locale.getDefault())
            return this
        }

        fun withDmartCategoryId(dmartCategoryId: String?): Builder {
            this.dmartCategoryId = dmartCategoryId
            return this
        }

        fun withOrigin(origin: String?): Builder {
            this.origin = origin
            return this
        }

        fun withCategoryId(categoryId: String?): Builder {
            this.categoryId = categoryId
            return this
        }

        fun withProductCategory(productCategory: String?): Builder {
            this.productCategory = productCategory
            return this
        }

        fun withProductCategoryIndex(productCategoryIndex: String?): Builder {
            this.productCategoryIndex = productCategoryIndex
            return this
        }
    }
}
