/*
 * Request body with a gender id, which Gson writes under the JSON key "id", plus an optional
 * description.
 */
package com.renretix.my_account.services.model

import com.google.gson.annotations.SerializedName

data class GenderRequest(
    @SerializedName("id") val genderId: String,
    val description: String?,
)
