/*
 * Gson request body for registering a terms opt-in, with each property mapped to the JSON key
 * named in its SerializedName annotation.
 */
package com.renretix.presenters.terms.api

import com.google.gson.annotations.SerializedName

class TermsAndConditionsRegisterModel {

    @SerializedName("country_id")
    var countryId: Long? = 0

    @SerializedName("ip")
    var ip: String = ""

    @SerializedName("device")
    var device: DeviceInformation = DeviceInformation()

    @SerializedName("info_app")
    var infoApp: AppInformation = AppInformation()

    @SerializedName("gps")
    var gps: String = ""
}
