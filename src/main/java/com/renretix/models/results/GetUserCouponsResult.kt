package com.renretix.models.results

import com.renretix.models.models.coupon.Coupon
import java.io.Serializable
import kl.b_2

class GetUserCouponsResult: BaseModel(), Serializable {

    /**
     * Both lists start empty rather than null, but the nullable type still lets a null be
     * assigned.
     */
    @b_2("unavailables")
    private val unavailablesCoupons: List<Coupon>? = ArrayList()

    @b_2("availables")
    private val availablesCoupons: List<Coupon>? = ArrayList()

    override fun toString(): String {
        val sb = StringBuilder()
        return sb.toString()
    }
}
