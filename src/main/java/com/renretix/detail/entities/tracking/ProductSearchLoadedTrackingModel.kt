/*
 * Holds the data recorded when a product search loads, with a chained builder whose setters store
 * values until build creates the model.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

/**
 * This is a plain class, so instances compare by identity. The suggestion list keeps the reference
 * passed in, and both the list and its entries may be null.
 */
class ProductSearchLoadedTrackingModel(
    val shopId: String? = null,
    val suggestedSearchList: List<String?>? = null,
    val organic: String? = null,
    val businessType: String? = null
) {

    class Builder {
        private var shopId: String? = null
        private var suggestedSearchList: List<String?>? = null
        private var organic: String? = null
        private var businessType: String? = null

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        fun withOrganic(organic: String?) = apply { this.organic = organic }
        fun withSuggestedSearchList(suggestedSearchList: List<String?>?) =
            apply { this.suggestedSearchList = suggestedSearchList }

        /**
         * As in the failed-search builder, only this field is lowercased with the default locale.
         */
        fun withBusinessType(businessType: String?) =
            apply { this.businessType = businessType?.lowercase(Locale.getDefault()) }

        fun build() = ProductSearchLoadedTrackingModel(
            shopId = shopId,
            suggestedSearchList = suggestedSearchList,
            organic = organic,
            businessType = businessType
        )
    }
}
