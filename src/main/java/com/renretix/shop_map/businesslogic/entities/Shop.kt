/*
 * Holds one shop's listing data (rating, delivery costs, walking distance, location, open state,
 * discounts and payment methods) as an immutable value with generated equality and copy. The
 * companion turns a raw integer open-state code, plus a closed-reason string, into boolean
 * open-state checks.
 */
package com.renretix.shop_map.businesslogic.entities

data class Shop(
    val shopId: Long,
    val name: String,
    val rating: Double,
    val isNew: Boolean,
    val logo: String?,
    val discount: Int,
    val currency: String,
    val shippingAmount: Double,
    val deliveryTime: String,
    val isShippingVariable: Boolean,
    val walkingTime: Double,
    val walkingDistance: Double,
    val deliveryByPartner: Boolean,
    val deliveryByPeya: Boolean,
    val latitude: Double,
    val longitude: Double,
    val isOpen: Boolean,
    val willOpenLater: Boolean,
    val isClosed: Boolean,
    val isClosedForDemand: Boolean,
    val businessType: String,
    val openHour: String,
    val isGoldVip: Boolean,
    val validReviewsCount: Int,
    val minDeliveryAmount: Double,
    val allCategories: String,
    val imageType: String,
    val vendorSponsoring: String?,
    val isFavorite: Boolean,
    val discounts: List<ShopDiscount>,
    val paymentMethods: List<PaymentMethod>,
    val acceptsPreOrder: Boolean
) {
    /**
     * For any code other than 1, 2 or 5, every helper here returns false.
     */
    companion object {

        /**
         * Only these two reasons make a closed shop count as closed for demand; the comparison is
         * exact and case-sensitive.
         */
        private const val porygonClose = "porygon.close"
        private const val porygonShrink = "porygon.shrink"

        private const val open = 1
        private const val openLater = 2
        private const val closed = 5

        @JvmStatic
        fun isOpen(opened: Int) = opened == open
        @JvmStatic
        fun willOpenLater(opened: Int) = opened == openLater
        @JvmStatic
        fun isClosed(opened: Int) = opened == closed
        /**
         * Example: opened 5 with porygon.shrink gives true, while opened 5 with any other reason,
         * or opened 1 with porygon.close, gives false.
         */
        @JvmStatic
        fun isClosedForDemand(opened: Int, closedReason: String) = opened == closed && (closedReason == porygonClose || closedReason == porygonShrink)
    }
}
