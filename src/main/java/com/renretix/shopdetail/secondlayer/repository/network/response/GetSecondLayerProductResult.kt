/*
 * Holds one product parsed by Gson from a JSON response, with each property bound to its key by
 * SerializedName. Every property is mutable and has a default of zero, false or empty string. That
 * default stays in place when the key is missing, because Gson builds the object with the
 * no-argument constructor and then fills in the fields it finds.
 */
package com.renretix.shopdetail.secondlayer.repository.network.response

import com.google.gson.annotations.SerializedName

class GetSecondLayerProductResult() {

        @SerializedName("id")
        var id: Long = 0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("index")
        var index: Int = 0

        @SerializedName("price")
        var price = 0.0

        @SerializedName("isPriceFrom")
        var isPriceFrom = false

        @SerializedName("hasCustomPhoto")
        var hasCustomPhoto = false

        @SerializedName("isDeleted")
        var isDeleted = false

        @SerializedName("image")
        var image: String = ""

        @SerializedName("integrationCode")
        var integrationCode: String = ""

        @SerializedName("rating")
        var rating = 0

        @SerializedName("requiresAgeCheck")
        var requiresAgeCheck = false

        @SerializedName("enabled")
        var enabled = false

        @SerializedName("applyDiscount")
        var applyDiscount = false
}
