package com.renretix.shoplist.model

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.services.dtos.shoplist.ShopDiscount

/**
 * Shop extended with list-specific fields filled by Gson from the search payload (the original
 * shipping amount and the walking distance and time are Shop's own fields, under the same keys).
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

    @SerializedName("pickUpInfo")
    var pickUpInfo: PickupInfo? = null
        private set
}
