package com.renretix.vouchers.domain.model

import com.renretix.vouchers.domain.model.v2.ShopModel
import tl.b_2
import java.io.Serializable

/**
 * Coupons are equal when id and isRedemption match, so a set or map keeps one coupon per pair
 * regardless of title, value or expiry.
 */
class Coupon constructor(
    @b_2("id") val id: Long,
    @b_2("isRedemption") val isRedemption: Boolean
) : Serializable {

    /**
     * Discount kinds a coupon can carry.
     */
    companion object {
        const val VALUE = "VALUE"
        const val PERCENTAGE = "PERCENTAGE"
        const val FREE_SHIPPING = "FREE_SHIPPING"
    }

    @b_2("businessTypesData")
    var businessTypesData: List<BusinessTypesDatum>? = null
        private set

    @b_2("campaignId")
    var campaignId: String? = null
        private set

    @b_2("cigarettesRestrictionEnabled")
    var cigarettesRestrictionEnabled: Boolean = false
        private set

    @b_2("cities")
    var cities: List<City>? = null
        private set

    /**
     * The serialized key is spelled "curreny", unlike the property name; payloads must use that
     * spelling to fill currency.
     */
    @b_2("curreny")
    var currency: String? = null
        private set

    @b_2("image")
    var image: String? = null
        private set

    @b_2("textToShare")
    var textToShare: String? = null
        private set

    @b_2("shareDescription")
    var shareDescription: String? = null
        private set

    @b_2("ownDelivery")
    var isOwnDelivery = false
        private set

    @b_2("termsAndConditions")
    var termsAndConditions: String? = null
        private set

    @b_2("title")
    var title: String? = null
        private set

    /**
     * Zero when the payload omits the timestamp.
     */
    @b_2("expiryDateTimestamp")
    var expiryDateTimestamp: Long = 0
        private set

    /**
     * Starts as an empty list, not null, so callers can iterate without a null check unless the
     * payload sets it to null.
     */
    @b_2("restaurants")
    var restaurants: List<ShopModel> = ArrayList()
        private set

    @b_2("attributes")
    var attributes: Attributes? = null
        private set

    /**
     * Empty string until the payload supplies a value.
     */
    @b_2("value")
    var value = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false

        if (this.id != other.id) return false
        if (this.isRedemption != other.isRedemption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + if (isRedemption) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Coupon(id=$id, isRedemption=$isRedemption)"
    }
}
