/*
 * Card payment payload for Gson, where deviceId is serialized under the JSON key device.
 */
package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class GarsatiaData(
    @SerializedName("card")
    var card: Card? = null,
    @SerializedName("device")
    var deviceId: String? = null
) {
    companion object {
        /**
         * Java reads this as a plain static field instead of calling a getter.
         */
        @JvmField
        val METHOD_TYPE = "card"
    }
}
