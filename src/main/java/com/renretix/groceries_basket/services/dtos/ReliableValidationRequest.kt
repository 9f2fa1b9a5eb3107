/*
 * Request body that sends the dni and birthDate strings, which Gson serializes under those keys.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ReliableValidationRequest(
    @SerializedName("dni")
    private var dni: String = "",
    @SerializedName("birthDate")
    private var birthDate: String = ""
)
