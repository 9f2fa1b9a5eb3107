/*
 * Gson-mapped response body with an optional code and optional list of messages.
 */
package com.renretix.my_account.core.infrastructure.representation

import com.google.gson.annotations.SerializedName

class StandardResponse(
    @SerializedName("code") var code: String?,
    @SerializedName("messages") var messages: List<String>?
)
