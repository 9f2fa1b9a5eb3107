/*
 * Serializable country with its code, name, phone prefix and placeholder, read from snake_case
 * JSON keys. flagUrl sits outside the constructor, so equals and copy ignore it.
 */
package com.renretix.useraccount.v1.domain.model

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import java.io.Serializable

data class Country(
    val id: Long = 0L,
    @SerializedName("short_name") val code: String?,
    val name: String?,
    @SerializedName("phone_prefix") var phonePrefix: String?,
    @SerializedName("phone_placeholder") var phonePlaceholder: String?
) : Serializable {
    var flagUrl: String? = String.empty()
}
