/*
 * Holds five optional string fields for a search-click tracking event, each null by default. The
 * nested builder records values through chainable setters, and build() passes them to the
 * constructor in declared order. Business type, screen type and screen name are lowercased as they
 * are set, while shop id and section name are stored unchanged.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

class ProductSearchClickedTrackingModel(
    val shopId: String? = null,
    val sectionName: String? = null,
    val businessType: String? = null,
    val screenType: String? = null,
    val screenName: String? = null
) {

    class Builder {
        private var shopId: String? = null
        private var sectionName: String? = null
        private var businessType: String? = null
        private var screenType: String? = null
        private var screenName: String? = null

        fun withShopId(shopId: String?) =
            apply { this.shopId = shopId }
        fun withSectionName(sectionName: String?) =
            apply { this.sectionName = sectionName }
        /**
         * Lowercasing follows the device default locale, so the same input can give different text
         * on devices with different locales; a null argument stays null.
         */
        fun withBusinessType(businessType: String?) =
            apply { this.businessType = businessType?.lowercase(Locale.getDefault()) }
        fun withScreeType(screenType: String?) =
            apply { this.screenType = screenType?.lowercase(Locale.getDefault()) }
        fun withScreeName(screenName: String?) =
            apply { this.screenName = screenName?.lowercase(Locale.getDefault()) }

        fun build(): ProductSearchClickedTrackingModel {
            return ProductSearchClickedTrackingModel(shopId, sectionName, businessType, screenType, screenName)
        }
    }
}
