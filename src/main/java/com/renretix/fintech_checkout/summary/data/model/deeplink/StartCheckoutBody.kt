/*
 * Request body carrying one basket id, serialized by Gson under basket_id and compared by that id
 * alone.
 */
package com.renretix.fintech_checkout.summary.data.model.deeplink

import com.google.gson.annotations.SerializedName

class StartCheckoutBody(
        @SerializedName("basket_id") private val basketId : String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartCheckoutBody) return false

        if (basketId != other.basketId) return false

        return true
    }

    override fun hashCode(): Int {
        // basketId is a non-null Kotlin type, so no null guard is used here.
        return basketId.hashCode()
    }

    override fun toString(): String {
        return "StartCheckoutBody(basketId=$basketId)"
    }
}
