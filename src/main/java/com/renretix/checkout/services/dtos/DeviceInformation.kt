/*
 * Holds device type, OS, agent and browser strings, each mapped by Gson to a same-named key.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * All four default to String.empty(), so a no-argument instance can be built.
 */
data class DeviceInformation(
    @SerializedName("type")
    var type: String = String.empty(),
    @SerializedName("os")
    var os: String = String.empty(),
    @SerializedName("agent")
    var agent: String = String.empty(),
    @SerializedName("browser")
    var browser: String = String.empty()
)
