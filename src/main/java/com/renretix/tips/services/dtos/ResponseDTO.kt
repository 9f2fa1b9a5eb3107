/*
 * Gson response model with a nullable enabled flag and an optional nested configuration.
 */
package com.renretix.tips.services.dtos

import com.google.gson.annotations.SerializedName

data class ResponseDTO(

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("configuration")
    val configuration: ConfigurationDTO? = null
)
