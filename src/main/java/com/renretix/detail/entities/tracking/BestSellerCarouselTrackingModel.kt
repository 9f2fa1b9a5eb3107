/*
 * Carries the optional shop and section values for a best-seller carousel tracking event, all
 * nullable and null by default. The nested Builder collects them through chained with* calls, each
 * storing its argument and returning the same Builder, and build() copies the current values into
 * a new model. Calls may come in any order, and a later call to the same setter overwrites the
 * earlier value.
 */
package com.renretix.detail.entities.tracking

data class BestSellerCarouselTrackingModel(
    val shopId: String? = null,
    val shopName: String? = null,
    val businessType: String? = null,
    val currencyCode: String? = null,
    val sectionTitle: String? = null,
    val sectionProducts: String? = null
) {
    class Builder {
        private var shopId: String? = null
        private var shopName: String? = null
        private var businessType: String? = null
        private var currencyCode: String? = null
        private var sectionTitle: String? = null
        private var sectionProducts: String? = null

        fun build(): BestSellerCarouselTrackingModel = BestSellerCarouselTrackingModel(
            shopId,
            shopName,
            businessType,
            currencyCode,
            sectionTitle,
            sectionProducts
        )

        fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        fun withShopName(shopName: String?): Builder {
            this.shopName = shopName
            return this
        }

        fun withBusinessType(businessType: String?): Builder {
            // Lowercased when stored, so "Restaurant" and "RESTAURANT" both become "restaurant"; a
            // null argument stays null.
            this.businessType = businessType?.lowercase()
            return this
        }

        fun withCurrencyCode(currencyCode: String?): Builder {
            this.currencyCode = currencyCode
            return this
        }

        fun withSectionTitle(sectionTitle: String?): Builder {
            this.sectionTitle = sectionTitle
            return this
        }

        fun withSectionProducts(sectionProducts: String?): Builder {
            this.sectionProducts = sectionProducts
            return this
        }
    }
}
