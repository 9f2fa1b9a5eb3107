/*
 * Holds device type, OS, agent and browser strings; Gson maps each field to the JSON key in its
 * annotation.
 */
package com.renretix.presenters.terms.api

import com.google.gson.annotations.SerializedName

class DeviceInformation {

    @SerializedName("type")
    var type: String = ""

    @SerializedName("os")
    var os: String = ""

    @SerializedName("agent")
    var agent: String = ""

    @SerializedName("browser")
    var browser: String = ""
}
