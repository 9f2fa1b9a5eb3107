package com.renretix.models.models.pesuasion

import com.google.gson.annotations.SerializedName

/**
 * A missing minScore stays 0.0, and messages default to empty strings.
 */
class PersuasionMessage {

    @SerializedName("minScore")
    private var minScore = 0.0

    @SerializedName("food_message")
    private var foodMessage: String? = ""

    @SerializedName("speed_message")
    private var speedMessage: String? = ""

    @SerializedName("service_message")
    private var serviceMessage: String? = ""

    /**
     * Empty companion object, kept so extension functions can attach to the class.
     */
    companion object
}
