/*
 * Holds an optional category and index, both null by default. The nested builder collects them
 * through chained setters and hands them to the constructor in build().
 */
package com.renretix.detail.entities.tracking

class ProductCategoryClickedTrackingModel(
    val productCategory: String? = null,
    val productCategoryIndex: String? = null
) {

    class Builder {
        private var productCategory: String? = null
        private var productCategoryIndex: String? = null

        /**
         * Each setter returns this builder via apply, so calls chain; any field left unset reaches
         * build() as null.
         */
        fun withProductCategory(productCategory: String?) =
            apply { this.productCategory = productCategory }
        fun withProductCategoryIndex(productCategoryIndex: String?) =
            apply { this.productCategoryIndex = productCategoryIndex }

        fun build(): ProductCategoryClickedTrackingModel {
            return ProductCategoryClickedTrackingModel(productCategory, productCategoryIndex)
        }
    }
}
