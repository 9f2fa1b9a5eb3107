/*
 * Pairs a card with a device id, which Gson maps to the key "device".
 */
package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName

data class GarsatiaData(
    @field:SerializedName("card")
    var card: Card? = null,
    @field:SerializedName("device")
    var deviceId: String? = null
) {
    companion object {
        /**
         * Exposed to Java as a static field rather than a getter.
         */
        @JvmField
        val METHOD_TYPE = "card"
    }
}
