/*
 * Holds the user's coupons in two lists, read from the "availables" and "unavailables" keys; both
 * start empty, and the object is Serializable.
 */
package com.renretix.models.results

import com.renretix.models.models.coupon.Coupon
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class GetUserCouponsResult: BaseModel(), Serializable {

    @SerializedName("unavailables")
    private val unavailablesCoupons: List<Coupon>? = ArrayList()

    @SerializedName("availables")
    private val availablesCoupons: List<Coupon>? = ArrayList()

    override fun toString(): String {
        val sb = StringBuilder()
        return sb.toString()
    }
}
