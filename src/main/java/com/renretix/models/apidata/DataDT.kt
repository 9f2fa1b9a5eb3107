package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName

/**
 * Install attribution sent along with login and registration.
 */
class DataDT {
    @SerializedName("rawTracking")
    var rawTracking: String? = null

    @SerializedName("gclid")
    var gclid: String? = null

    @SerializedName("clickDate")
    var clickDate: String? = null
}
