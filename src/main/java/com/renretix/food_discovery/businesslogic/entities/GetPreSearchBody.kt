/*
 * Request body for pre-search, annotated for Gson. A section name wraps Data, which nests a
 * Context holding location, area, country, origin and business type, plus an optional vendorId and
 * contextVariables.
 */
package com.renretix.food_discovery.businesslogic.entities


import com.google.gson.annotations.SerializedName

data class GetPreSearchBody(
    private val section: String,
    private val data: Data
) {
    data class Data(
        private val context: Context,
        private val vendorId: String?,
        private val contextVariables: ContextVariables?
    ) {
        /**
         * vendorId appears both here and in Data, and only this one defaults to null.
         */
        data class Context(
            private val location: Location,
            private val locationArea: String,
            @SerializedName("country_code")
            private val countryCode: String,
            private val origin: String,
            private val businessType: String,
            private val vendorId: String? = null
        ) {
            /**
             * Coordinates here are Strings, while the null-page body uses Doubles.
             */
            data class Location(
                private val latitude: String,
                private val longitude: String
            )
        }
    }
}
