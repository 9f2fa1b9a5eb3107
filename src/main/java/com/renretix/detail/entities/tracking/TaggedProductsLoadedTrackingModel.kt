package com.renretix.detail.entities.tracking

/**
 * Data model for the Analytics Tracking Callbacks of the "Tagged products loaded" event.
 * Use the builder interface to instance its values.
 */
class TaggedProductsLoadedTrackingModel(
        val shopId: String? = null,
        val shopName: String? = null,
        val origin: String? = null,
        val listedInfo: String? = null) {
    /**
     * Fields left unset build as null. The builder can be reused, and each build call returns a
     * new model holding the current values.
     */
    class Builder {
        private var shopId: String? = null
        private var shopName: String? = null
        private var origin: String? = null
        private var listedInfo: String? = null

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        fun withShopName(shopName: String?) = apply { this.shopName = shopName }
        fun withOrigin(origin: String?) = apply { this.origin = origin }
        fun withListedInfo(listedInfo: String?) = apply { this.listedInfo = listedInfo }

        /**
         * Positional arguments must keep the constructor order, because the compiler cannot catch
         * two String? values being swapped.
         */
        fun build() = TaggedProductsLoadedTrackingModel(shopId, shopName, origin, listedInfo )
    }
}
