/*
 * Holds the display data for a vendor card: its name, an optional rating, tags, new and plus
 * flags, occasion details and image URLs. The nested classes group these values, and every field
 * has a default, so a card can be built from whatever values are known.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM

import com.renretix.fenix.businesscomponents.food.DeliveryETA
import com.renretix.fenix.businesscomponents.food.DeliveryFEE

/**
 * Unlike its nested classes, this is not a data class, so instances compare by identity and have
 * no copy().
 */
public class FenixVendorCardMUiModel(
    public val vendorName: String = "",
    public val rating: Float? = null,
    public val tags: Tags? = null,
    public val isNew: Boolean = false,
    public val isPlus: Boolean = false,
    public val occasionInfo: OccasionInfo? = null,
    public val images: Images? = null,
) {
    public data class Tags(
        public val discount: String? = null,
        public val isPartnership: Boolean = false,
    )

    public data class Images(
        public val thumbnailURL: String = "",
        public val headerURL: String = "",
    )

    /**
     * Plain delivery, pickup and fee strings default to empty, while the ETA and fee variant
     * objects default to null.
     */
    public data class OccasionInfo(
        public val accessibility: Accessibility? = null,
        public val deliveryTime: String = "",
        public val deliveryETAVariant: DeliveryETA? = null,
        public val deliveryFeeVariant: DeliveryFEE? = null,
        public val pickupTime: String = "",
        public val distance: String = "",
        public val deliveryFee: String = "",
        public val deliveryFeeWithDiscount: String = "",
        public val hasSurgeFee: Boolean = false,
    ) {
        /**
         * These fee values are nullable, unlike the non-null fee strings in OccasionInfo.
         */
        public data class Accessibility(
            public val deliveryFeeValue: String? = null,
            public val deliveryFeeWithDiscountValue: String? = null,
        )
    }
}
