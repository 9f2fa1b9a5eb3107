package com.renretix.models.models.shopdetail

import java.util.ArrayList

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.renretix.models.fwf.FwfResult

/**
 * Options stays null, not empty, when the JSON has no "options" key.
 */
class FeedbackButtonFwfResult {
    @JvmField
    @SerializedName("options")
    var options: ArrayList<FeedbackButtonMessage>? = null

    companion object {
        /**
         * The feedback button's options that the flag's variation object carries; null without a
         * variation object or when it does not read as options.
         */
        @JvmStatic
        fun getFeedbackButtonFwfResult(fwfResult: FwfResult?): FeedbackButtonFwfResult? {
            val variationObject = fwfResult?.variationObject ?: return null
            return try {
                val gson = Gson()
                gson.fromJson(gson.toJsonTree(variationObject), FeedbackButtonFwfResult::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
