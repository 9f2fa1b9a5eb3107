/*
 * Gson reads and writes these by their SerializedName text; value holds a separate numeric code.
 */
package com.renretix.home.enums

import com.google.gson.annotations.SerializedName

enum class VerticalGender(val value: Int) {
    @SerializedName("MALE") MALE(0), @SerializedName("FEMALE") FEMALE(
        1
    )
}
