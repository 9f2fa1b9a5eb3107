/*
 * Holds one state's name, description, time and enabled and transitional flags, each exposed to
 * Gson under its own name.
 */
package com.renretix.orderstatus.services.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateResponse {

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("transitional")
    var transitional: Boolean = false
        /**
         * Outside code can read transitional but not assign it; Gson fills it through reflection.
         */
        private set
}
