/*
 * A Gson-mapped login button with a required order and optional type and style.
 */
package com.renretix.useraccount.v2.infrastructure.model.configurable

import com.google.gson.annotations.SerializedName

internal data class LoginButtonResponse(
    @SerializedName("order") val order: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("style") val style: String?
)
