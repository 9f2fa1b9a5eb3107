/*
 * Serializable pair of a numeric value and a name, read from JSON value and name.
 */
package com.renretix.models.models.location

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class CountryValue : Serializable {
    @SerializedName("value")
    private var value = 0.0

    @SerializedName("name")
    private var name: String? = null
}
