/*
 * Holds the shop id and menu section for a cart-click tracking event, both nullable. Its Builder
 * stores each value from chained with* calls, and build() passes them unchanged to the model.
 */
package com.renretix.detail.entities.tracking

data class CartClickedTrackingModel(
    val shopId: String? = null,
    val menuSection: String? = null
) {
    class Builder {
        private var shopId: String? = null
        private var menuSection: String? = null

        fun build(): CartClickedTrackingModel = CartClickedTrackingModel(shopId, menuSection)

        fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        fun withMenuSection(menuSection: String?): Builder {
            this.menuSection = menuSection
            return this
        }
    }
}
