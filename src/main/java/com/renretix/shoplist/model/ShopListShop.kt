package com.renretix.shoplist.model

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.services.dtos.shoplist.ShopDiscount

/**
 * Shop extended with list-specific fields filled by Gson from the search payload.
 */
class ShopListShop : Shop() {
    @SerializedName("discounts")
    var discounts: List<ShopDiscount>? = null
        private set

    /**
     * JSON key "distance" maps here, read as kilometres.
     */
    @SerializedName("distance")
    var distanceInKm = 0.0
        private set

    /**
     * Null when the payload carries no original shipping amount.
     */
    @SerializedName("originalShippingAmount")
    var originalShippingAmount: Double? = null
        private set

    @SerializedName("pickUpInfo")
    var pickUpInfo: PickupInfo? = null
        private set

    @SerializedName("walkingDistance")
    var walkingDistance: Double = 0.0
        private set

    @SerializedName("walkingTime")
    var walkingTime: Double = 0.0
        private set
}
