/*
 * Holds two string lists that Gson maps from the JSON keys performed and available.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class UserValidationStatusResponse(
    @SerializedName("performed")
    var performed: List<String>,
    @SerializedName("available")
    var available: List<String>
)
