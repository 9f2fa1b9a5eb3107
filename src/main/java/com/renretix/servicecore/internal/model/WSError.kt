package com.renretix.servicecore.internal.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed service call: its [code], the [errorCategory] (built from a
 * BasicError's cause), the messages to show and the [errorDetail] (the BasicError's message).
 */
class WSError(
    @SerializedName("code") val code: String? = null,
    cause: String? = null,
    @SerializedName("messages") val messages: List<String>? = null,
    message: String? = null,
) {
    @SerializedName("errorCategory")
    val errorCategory: String? = cause

    @SerializedName("errorDetail")
    val errorDetail: String? = message
}
