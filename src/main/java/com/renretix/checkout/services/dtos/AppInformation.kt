/*
 * Holds the app's install date, name and version, which Gson maps to snake_case keys.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * Each field defaults to String.empty(), so a no-argument instance can be built.
 */
data class AppInformation(
    @SerializedName("app_install_date")
    var appInstallDate: String = String.empty(),
    @SerializedName("app")
    var app: String = String.empty(),
    @SerializedName("app_version")
    var appVersion: String = String.empty()
)
