package com.renretix.searchx_web.businesslogic.entities

import org.json.JSONObject
import qm.b_2

sealed class GroceriesNativeEvent {

    /**
     * Wraps only the boolean outcome under the key "result".
     */
    data class AgeValidationResult(
        @b_2("result") val result: Boolean
    ) : GroceriesNativeEvent()

    data class SearchResult(
        @b_2("query") val query: String,
        @b_2("action") val action: String
    ) : GroceriesNativeEvent() {

        /**
         * Keys match the b_2 names, so this JSON mirrors the annotated field names.
         */
        fun toJsonObject(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put("query", query)
            jsonObject.put("action", action)
            return jsonObject
        }
    }

}
