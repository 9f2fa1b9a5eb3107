/*
 * Gson-mapped reply with a reserved flag and a reservation count that defaults to zero.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

data class OfertonReservedResult(
    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("reserved")
    var reserved: Boolean
)
