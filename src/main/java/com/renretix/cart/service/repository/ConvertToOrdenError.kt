/*
 * Error body for cart-to-order calls, read by Gson: the JSON "message" field, or "code" when no
 * message is present, fills message, which code() and message() both return.
 */
package com.renretix.cart.service.repository

import com.google.gson.annotations.SerializedName
import com.renretix.servicecore.internal.core.errors.BasicError

internal data class ConvertToOrdenError(
    @SerializedName("cause")
    private val cause: String = "",

    @SerializedName("message", alternate = ["code"])
    private val message: String = ""
) : BasicError {

    override fun cause(): String {
        return cause
    }

    override fun code(): String {
        return message
    }

    override fun message(): String {
        return message
    }
}
