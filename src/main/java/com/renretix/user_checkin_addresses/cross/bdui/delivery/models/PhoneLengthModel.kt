/*
 * Gson-mapped length bounds for a phone number, with the too-short message taken from
 * min_length_error.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.models

import com.google.gson.annotations.SerializedName

internal data class PhoneLengthModel(
    val min: Int,
    val max: Int,
    @SerializedName("min_length_error") val minLengthError: String = ""
)
