/*
 * Gson-mapped phone prefix option: the JSON iso field lands in code, beside flag, label and
 * prefix. The empty companion lets companion extensions attach.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.models

import com.google.gson.annotations.SerializedName

data class PhonePrefixModel(
    @SerializedName("iso") val code: String,
    @SerializedName("flag") val flag: String,
    @SerializedName("label") val label: String,
    @SerializedName("prefix") val prefix: String
) {
    companion object
}
