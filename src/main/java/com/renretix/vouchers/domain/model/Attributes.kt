/*
 * Gson-mapped coupon attribute block whose values come from JSON keys such as "CountryId" and
 * "MOV" and can only be set inside the class. Equality, hashing and toString use only the country
 * id and the PeyaPays flag, so two instances with different discount values still compare equal.
 */
package com.renretix.vouchers.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Attributes constructor(
    @SerializedName("CountryId")
    private var countryId: Long,
    @SerializedName("PeyaPays")
    val peyaPays: Boolean,
) : Serializable {
    @SerializedName("Description")
    private var description: String? = null
    @SerializedName("DiscountAmount")
    var discountAmount = 0.0
        private set

    @SerializedName("DiscountType")
    var discountType: String? = null
        private set

    @SerializedName("isOnlinePayment")
    var isOnlinePayment = false
        private set

    @SerializedName("MaxDiscount")
    var maxDiscount = 0.0
        private set

    // TODO THIS COULD BE A STRING?
    @SerializedName("MOV")
    var mov: Double = 0.0
        private set


    /**
     * Compares only countryId and peyaPays, and must stay in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attributes) return false

        if (this.countryId != other.countryId) return false
        if (this.peyaPays != other.peyaPays) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countryId.hashCode()
        // Adds the flag as 1 or 0; for example, countryId 5 with the flag true gives 31*5+1 = 156.
        result = 31 * result + if (peyaPays) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Attributes(countryId=$countryId, peyaPays=$peyaPays)"
    }
}
