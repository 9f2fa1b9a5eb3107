/*
 * Gson-mapped coupon record holding display text, expiry, restrictions, cities, shops and a nested
 * Attributes block, with setters private so values come from deserialization. Equality, hashing
 * and toString use only the constructor pair id and isRedemption, so a set holds one coupon per id
 * and flag whatever its other fields.
 */
package com.renretix.vouchers.domain.model

import com.renretix.vouchers.domain.model.v2.ShopModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Coupon constructor(
    @SerializedName("id") val id: Long,
    @SerializedName("isRedemption") val isRedemption: Boolean
) : Serializable {

    companion object {
        const val VALUE = "VALUE"
        const val PERCENTAGE = "PERCENTAGE"
        const val FREE_SHIPPING = "FREE_SHIPPING"
    }

    @SerializedName("businessTypesData")
    var businessTypesData: List<BusinessTypesDatum>? = null
        private set

    @SerializedName("campaignId")
    var campaignId: String? = null
        private set

    @SerializedName("cigarettesRestrictionEnabled")
    var cigarettesRestrictionEnabled: Boolean = false
        private set

    @SerializedName("cities")
    var cities: List<City>? = null
        private set

    @SerializedName("curreny")
    var currency: String? = null
        private set

    @SerializedName("image")
    var image: String? = null
        private set

    @SerializedName("textToShare")
    var textToShare: String? = null
        private set

    @SerializedName("shareDescription")
    var shareDescription: String? = null
        private set

    @SerializedName("ownDelivery")
    var isOwnDelivery = false
        private set

    @SerializedName("termsAndConditions")
    var termsAndConditions: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("expiryDateTimestamp")
    var expiryDateTimestamp: Long = 0
        private set

    @SerializedName("restaurants")
    var restaurants: List<ShopModel> = ArrayList()
        private set

    /**
     * The nested block's own equality also looks only at country id and PeyaPays.
     */
    @SerializedName("attributes")
    var attributes: Attributes? = null
        private set

    @SerializedName("value")
    var value = ""
        private set

    /**
     * Title, value and the other fields are ignored, so a refreshed copy of the same coupon equals
     * the older one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false

        if (this.id != other.id) return false
        if (this.isRedemption != other.isRedemption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For example, id 7 with isRedemption true gives 31*7+1 = 218.
        result = 31 * result + if (isRedemption) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Coupon(id=$id, isRedemption=$isRedemption)"
    }
}
