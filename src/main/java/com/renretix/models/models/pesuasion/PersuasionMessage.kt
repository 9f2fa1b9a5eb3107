package com.renretix.models.models.pesuasion

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.renretix.models.fwf.FwfResult

/**
 * A missing minScore stays 0.0, and messages default to empty strings.
 */
class PersuasionMessage {

    @SerializedName("minScore")
    var minScore = 0.0

    @SerializedName("food_message")
    var foodMessage: String? = ""

    @SerializedName("speed_message")
    var speedMessage: String? = ""

    @SerializedName("service_message")
    var serviceMessage: String? = ""

    companion object {
        /**
         * The messages and minimum score that the persuasion flag's variation object carries; null
         * without a variation object or when it does not read as a message.
         */
        @JvmStatic
        fun getPersuasionMessage(flag: FwfResult): PersuasionMessage? {
            val variationObject = flag.variationObject ?: return null
            return try {
                val gson = Gson()
                gson.fromJson(gson.toJsonTree(variationObject), PersuasionMessage::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
