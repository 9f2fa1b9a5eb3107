/*
 * Serializable country record. Gson maps its code and phone fields from snake_case JSON keys, and
 * id defaults to zero when left out of a Kotlin constructor call.
 */
package com.renretix.useraccount.v2.domain.model

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

import java.io.Serializable

data class Country(
    val id: Long = 0L,
    @SerializedName("short_name") val code: String?,
    val name: String?,
    @SerializedName("phone_prefix") val phonePrefix: String?,
    @SerializedName("phone_placeholder") val phonePlaceholder: String?
) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    val flagUrl: String? = String.empty()
}
