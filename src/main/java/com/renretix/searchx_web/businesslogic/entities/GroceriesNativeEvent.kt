/*
 * Models native events as a closed set of cases: an age-validation boolean and a search query with
 * its action, which can be turned into an org.json object.
 */
package com.renretix.searchx_web.businesslogic.entities

import org.json.JSONObject
import com.google.gson.annotations.SerializedName

sealed class GroceriesNativeEvent {

    data class AgeValidationResult(
        @SerializedName("result") val result: Boolean
    ) : GroceriesNativeEvent()

    data class SearchResult(
        @SerializedName("query") val query: String,
        @SerializedName("action") val action: String
    ) : GroceriesNativeEvent() {

        /**
         * Keys match the @SerializedName names, so this JSON mirrors the annotated field names.
         */
        fun toJsonObject(): JSONObject {
            // Action is non-null here, unlike in EventDetail, so both keys are always put.
            val jsonObject = JSONObject()
            jsonObject.put("query", query)
            jsonObject.put("action", action)
            return jsonObject
        }
    }

}
